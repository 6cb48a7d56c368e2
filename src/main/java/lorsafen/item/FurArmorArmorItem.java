/*
 * Defines a four-piece armor set sharing one IArmorMaterial created in initElements. Each piece is
 * queued as a supplier of an anonymous ArmorItem, and Forge fills the static fields through
 * @ObjectHolder once items with the matching registry names are registered. Per-slot values come
 * from four-element arrays indexed by slot.func_188454_b(), and the material's ingredient comes
 * from FurItem.block.
 */
package lorsafen.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.CosplayItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class FurArmorArmorItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the item with this key; body, legs and boots work alike.
	 */
	@ObjectHolder("otaku_world:fur_armor_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:fur_armor_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:fur_armor_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:fur_armor_armor_boots")
	public static final Item boots = null;
	public FurArmorArmorItem(OtakuWorldModElements instance) {
		super(instance, 323);
	}

	@Override
	public void initElements() {
		// All four supplier lambdas capture this one instance, so its values apply to every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Scales the base value by 5. Index 2 gives 16 * 5 = 80, index 3 gives 11 * 5 =
				// 55, and an index outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 5;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Index 2 returns 3, and indexes 0 and 3 both return 1.
				return new int[]{1, 2, 3, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Builds a single-entry Ingredient from FurItem.block as that field stands when
				// this method runs.
				return Ingredient.func_193369_a(new ItemStack(FurItem.block));
			}

			// @OnlyIn limits this method to the client distribution.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "fur_armor_armor";
			}

			public float func_200901_e() {
				// The int literal 0 widens to 0.0F for the float return type.
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When the helmet is called with HEAD, anything other than LEGS yields
				// fur_armor_layer_1.png.
				return "otaku_world:textures/models/armor/fur_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fur_armor_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When called with CHEST this resolves to layer_1, the same file as the helmet.
				return "otaku_world:textures/models/armor/fur_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fur_armor_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When the leggings are called with LEGS the ternary picks 2, giving
				// fur_armor_layer_2.png.
				return "otaku_world:textures/models/armor/fur_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fur_armor_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When the boots are called with FEET they share layer_1 with the helmet and chest
				// piece.
				return "otaku_world:textures/models/armor/fur_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fur_armor_armor_boots"));
	}
}
