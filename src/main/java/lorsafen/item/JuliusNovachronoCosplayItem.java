/*
 * Registers a four-piece armor set that uses the same pattern as the other cosplay elements: one
 * IArmorMaterial built in initElements is shared by four ArmorItem suppliers. Each supplier sets a
 * registry name that the ObjectHolder fields are later injected from. None of the pieces supplies
 * a custom model; all four draw from the julius_novachrono layer_1 and layer_2 textures.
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
public class JuliusNovachronoCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the item registered under this exact name, which must match the
	 * helmet supplier's setRegistryName.
	 */
	@ObjectHolder("otaku_world:julius_novachrono_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:julius_novachrono_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:julius_novachrono_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:julius_novachrono_cosplay_boots")
	public static final Item boots = null;

	public JuliusNovachronoCosplayItem(OtakuWorldModElements instance) {
		// Gives the base element its own fixed number, 360, which differs from the numbers passed
		// by the sibling elements.
		super(instance, 360);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Same four-entry table as the other sets, but multiplied by 55; index 1 gives 15
				// * 55 = 825.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 55;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The value for a slot is read straight from this table without a multiplier, so
				// index 2 gives 15.
				return new int[] { 4, 10, 15, 5 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 100;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL),
						new ItemStack(Blocks.field_196559_aO), new ItemStack(Blocks.field_196560_aP),
						new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196563_aS),
						new ItemStack(Blocks.field_196565_aU), new ItemStack(Blocks.field_196568_aX));
			}

			// Client-only, so on a dedicated server this method is not present.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "julius_novachrono_cosplay";
			}

			public float func_200901_e() {
				return 3f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet has no texture of its own, so it falls back to the same layer_1 file
				// as the chestplate and boots.
				return "otaku_world:textures/models/armor/julius_novachrono_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("julius_novachrono_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/julius_novachrono_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("julius_novachrono_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For the leggings worn in the LEGS slot, this resolves to
				// julius_novachrono_layer_2.png.
				return "otaku_world:textures/models/armor/julius_novachrono_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("julius_novachrono_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/julius_novachrono_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("julius_novachrono_cosplay_boots"));
	}
}
