/*
 * Defines a four-piece armor set backed by one shared IArmorMaterial created in initElements. Each
 * piece is queued as a supplier of an anonymous ArmorItem, and the static fields are filled by
 * Forge through @ObjectHolder once items with the matching registry names exist. The material's
 * per-slot values come from four-element arrays indexed by slot.func_188454_b(). Its repair
 * ingredient is built from six block fields of the FluorescentStone item classes.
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
public class FluorescentArmorItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the matching item; body, legs and boots follow the same rule.
	 */
	@ObjectHolder("otaku_world:fluorescent_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:fluorescent_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:fluorescent_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:fluorescent_armor_boots")
	public static final Item boots = null;
	public FluorescentArmorItem(OtakuWorldModElements instance) {
		super(instance, 326);
	}

	@Override
	public void initElements() {
		// All four pieces capture this single instance, so its values apply to the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Scales the base value by 300. Index 1 gives 15 * 300 = 4500 and index 2 gives 16
				// * 300 = 4800; an index outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 300;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Values run from 12 to 35 across the four indexes, with index 2 returning 35.
				return new int[]{12, 25, 35, 15}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// The six block fields are read each time this method runs, so the Ingredient
				// reflects whatever those fields hold at that moment.
				return Ingredient.func_193369_a(new ItemStack(FluorescentStoneItem.block),
						new ItemStack(FluorescentStone2Item.block), new ItemStack(FluorescentStone3Item.block),
						new ItemStack(FluorescentStone4Item.block), new ItemStack(FluorescentStone5Item.block),
						new ItemStack(FluorescentStone6Item.block));
			}

			// @OnlyIn limits this method to the client distribution.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "fluorescent_armor";
			}

			public float func_200901_e() {
				// The int literal 5 widens to 5.0F for the float return type.
				return 5;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When the helmet is called with HEAD, anything other than LEGS yields
				// fluorescent_layer_1.png.
				return "otaku_world:textures/models/armor/fluorescent_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fluorescent_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When called with CHEST this resolves to layer_1, like the helmet.
				return "otaku_world:textures/models/armor/fluorescent_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fluorescent_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When the leggings are called with LEGS the ternary picks 2, giving
				// fluorescent_layer_2.png.
				return "otaku_world:textures/models/armor/fluorescent_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fluorescent_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When the boots are called with FEET they fall to layer_1.
				return "otaku_world:textures/models/armor/fluorescent_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fluorescent_armor_boots"));
	}
}
