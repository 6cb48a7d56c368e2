/*
 * Registers a four-piece armor set built from flat textures. A single anonymous IArmorMaterial
 * supplies the shared numbers, and initElements queues one ArmorItem supplier per slot, all
 * capturing that material. Forge then injects the registered items into the four static fields by
 * name. Each piece's texture depends only on the slot being drawn: LEGS maps to layer 2 and the
 * others to layer 1.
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
public class KojiroHyugaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Final and null in source; Forge sets it reflectively once the matching item is registered,
	 * so reads before that see null.
	 */
	@ObjectHolder("otaku_world:kojiro_hyuga_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:kojiro_hyuga_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:kojiro_hyuga_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:kojiro_hyuga_cosplay_boots")
	public static final Item boots = null;
	public KojiroHyugaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 379);
	}

	@Override
	public void initElements() {
		// Created once per initElements call and shared by reference across all four pieces.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index selects an entry, which is then scaled by 25; index 0 gives 13 *
				// 25 = 325. The array has four entries, so an index above 3 throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot lookup; index 1 gives 4.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Five block stacks, and any one of them satisfies the ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL),
						new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT),
						new ItemStack(Blocks.field_196570_aZ), new ItemStack(Blocks.field_196602_ba));
			}

			// Marked client-only, so Forge removes it from dedicated servers and server code must
			// not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "kojiro_hyuga_cosplay";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// Wrapped in a supplier, so the item and its registry name are created only when the
		// registry calls the lambda.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A LEGS slot gives kojiro_hyuga_layer_2.png and any other slot gives layer_1, so
				// the helmet renders from layer 1.
				return "otaku_world:textures/models/armor/kojiro_hyuga_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kojiro_hyuga_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/kojiro_hyuga_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kojiro_hyuga_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/kojiro_hyuga_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kojiro_hyuga_cosplay_leggings"));
		// The boots follow the same slot rule, drawing from layer 1 because FEET is not LEGS.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties()
				.func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/kojiro_hyuga_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kojiro_hyuga_cosplay_boots"));
	}
}
