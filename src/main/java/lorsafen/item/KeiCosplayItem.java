/*
 * Registers a four-piece armor set. One anonymous IArmorMaterial holds the shared numbers, and
 * initElements queues four ArmorItem suppliers, one per equipment slot, that all use it. Forge
 * later fills the four static fields with the registered items by name. Each piece picks its
 * texture from the slot being drawn, so the LEGS slot gets the second layer file and every other
 * slot the first.
 */
package lorsafen.item;

import net.minecraft.block.Blocks;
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
public class KeiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item into this final field after registration; until then it
	 * reads null, so nothing may use it earlier.
	 */
	@ObjectHolder("otaku_world:kei_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:kei_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:kei_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:kei_cosplay_boots")
	public static final Item boots = null;
	public KeiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 330);
	}

	@Override
	public void initElements() {
		// Built once per initElements call and captured by all four suppliers, so changing a value
		// here changes every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four entries, and the result is multiplied by 25;
				// an index of 2 gives 16 * 25 = 400. An index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same index lookup as above, but unscaled; index 2 gives 6.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// The ingredient matches any one of the four listed block stacks.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196569_aY),
						new ItemStack(Blocks.field_196560_aP), new ItemStack(Blocks.field_196568_aX),
						new ItemStack(Blocks.field_196602_ba));
			}

			// Forge strips this method from the dedicated server, so only client-side code may
			// call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "kei_cosplay";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// The item is constructed inside the supplier, so creation and setRegistryName happen when
		// the registry invokes it, not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot yields kei_layer_2.png; every other slot yields
				// kei_layer_1.png, so this helmet is drawn from layer 1.
				return "otaku_world:textures/models/armor/kei_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kei_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/kei_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kei_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/kei_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kei_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties()
				.func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/kei_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kei_cosplay_boots"));
	}
}
