/*
 * Defines a four-piece armor set whose pieces all share one IArmorMaterial built inside
 * initElements. Each piece is an anonymous ArmorItem subclass queued as a supplier on
 * elements.items, so construction waits until that supplier runs. Forge then fills the helmet,
 * body, legs and boots fields through @ObjectHolder by matching each setRegistryName value. The
 * material's per-slot numbers come from fixed four-element arrays indexed by slot.func_188454_b().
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
public class FinralRoulacaseCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the item whose registry name matches this key; body, legs and boots
	 * work the same way.
	 */
	@ObjectHolder("otaku_world:finral_roulacase_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:finral_roulacase_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:finral_roulacase_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:finral_roulacase_cosplay_boots")
	public static final Item boots = null;
	public FinralRoulacaseCosplayItem(OtakuWorldModElements instance) {
		super(instance, 354);
	}

	@Override
	public void initElements() {
		// All four supplier lambdas capture this one instance, so a change here affects every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base value by slot index and scales it by 25. An index of 2 gives 16 *
				// 25 = 400, and an index outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index scheme with no multiplier: index 2 returns 6, and indexes 0
				// and 3 both return 3.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Any one of these four block stacks satisfies the returned Ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196561_aQ), new ItemStack(Blocks.field_196564_aT),
						new ItemStack(Blocks.field_196568_aX), new ItemStack(Blocks.field_196569_aY));
			}

			// @OnlyIn limits this method to the client distribution, so server-side code cannot
			// call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "finral_roulacase_cosplay";
			}

			public float func_200901_e() {
				return 0.0F;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only a LEGS slot selects layer_2, so when the helmet is called with its own HEAD
				// slot it resolves to finral_roulacase_layer_1.png.
				return "otaku_world:textures/models/armor/finral_roulacase_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("finral_roulacase_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When called with CHEST this resolves to layer_1, the same file the helmet and
				// boots use.
				return "otaku_world:textures/models/armor/finral_roulacase_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("finral_roulacase_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When the leggings are called with LEGS the ternary picks 2, giving
				// finral_roulacase_layer_2.png.
				return "otaku_world:textures/models/armor/finral_roulacase_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("finral_roulacase_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// FEET is not LEGS, so the boots share the layer_1 texture.
				return "otaku_world:textures/models/armor/finral_roulacase_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("finral_roulacase_cosplay_boots"));
	}
}
