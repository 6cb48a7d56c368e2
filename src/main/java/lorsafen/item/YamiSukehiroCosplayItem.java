/*
 * Builds one anonymous armor material and registers four armor pieces (head, chest, legs and feet)
 * on it, all in the CosplayItemGroup tab. The material is created once in initElements and
 * captured by all four suppliers, so a change to any of its values affects every piece. Each piece
 * overrides getArmorTexture to pick between two yami_sukehiro texture layers depending on the slot
 * being drawn.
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

/**
 * Yami Sukehiro's four-piece cosplay set; dropped by Yami Sukehiro.
 */
@OtakuWorldModElements.ModElement.Tag
public class YamiSukehiroCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills each of these four fields with the piece registered under the matching name;
	 * before item registration they are null.
	 */
	@ObjectHolder("otaku_world:yami_sukehiro_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:yami_sukehiro_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:yami_sukehiro_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:yami_sukehiro_cosplay_boots")
	public static final Item boots = null;
	public YamiSukehiroCosplayItem(OtakuWorldModElements instance) {
		super(instance, 1391);
	}

	@Override
	public void initElements() {
		// One material serves all four pieces, so its values vary by slot, not by item.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks the slot's entry from a four-entry table and multiplies it by 55. For
				// example, the entry at index 0 gives 13 * 55 = 715, and the one at index 2 gives
				// 16 * 55 = 880.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 55;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The same slot lookup as above, without scaling; index 1 yields 10.
				return new int[]{4, 10, 15, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 100;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Any one of these six block stacks counts as the material's ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196567_aW), new ItemStack(Blocks.field_196568_aX), new ItemStack(Blocks.field_196602_ba));
			}

			// Client-only, so this method is absent on a dedicated server and must not be reached
			// from server-side code.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "yami_sukehiro_cosplay";
			}

			public float func_200901_e() {
				return 3F;
			}
		};
		// The four pieces differ only in slot and registry name; the texture override is copied
		// into each.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				// Only a leggings-slot request gets layer 2; helmet, chestplate and boots resolve
				// to yami_sukehiro_layer_1.png.
				return "otaku_world:textures/models/armor/yami_sukehiro_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yami_sukehiro_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/yami_sukehiro_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yami_sukehiro_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/yami_sukehiro_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yami_sukehiro_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/yami_sukehiro_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yami_sukehiro_cosplay_boots"));
	}
}
