/*
 * Registers a four-piece armor set, helmet through boots, that shares one IArmorMaterial and picks
 * between two texture layers by slot. initElements builds the material once and queues one
 * supplier per slot. Each supplier constructs an ArmorItem subclass whose only override is
 * getArmorTexture, so none supplies a custom model. Forge fills the four static Item fields by
 * registry name through @ObjectHolder.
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
public class KarmaAkabaneCosplayItem extends OtakuWorldModElements.ModElement {

	/**
	 * Forge assigns these final fields reflectively once registration runs; until then they read
	 * null.
	 */
	@ObjectHolder("otaku_world:karma_akabane_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:karma_akabane_cosplay_chestplate")
	public static final Item body = null;

	@ObjectHolder("otaku_world:karma_akabane_cosplay_leggings")
	public static final Item legs = null;

	@ObjectHolder("otaku_world:karma_akabane_cosplay_boots")
	public static final Item boots = null;

	public KarmaAkabaneCosplayItem(OtakuWorldModElements instance) {
		super(instance, 334);

	}

	@Override
	public void initElements() {
		// One instance, captured by all four suppliers below.
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// Array entry by func_188454_b index times 35; index 2 gives 16 * 35 = 560, and an
				// index outside 0 to 3 throws.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled lookup; index 2 gives 8.
				return new int[] { 3, 6, 8, 4 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 60;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A new array and five new block ItemStacks are created on every call.
				return Ingredient
						.func_193369_a(new ItemStack[] { new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196563_aS),
								new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196570_aZ),
								new ItemStack(Blocks.field_196602_ba) });
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "karma_akabane_cosplay";
			}

			public float func_200901_e() {
				return 1f;
			}
		};
		// Queues a supplier, so the helmet is built only when the supplier is invoked.
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Only a LEGS slot argument picks layer 2; the helmet worn in HEAD gets
						// karma_akabane_layer_1.png.
						return "otaku_world:textures/models/armor/karma_akabane_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
								+ ".png";
					}
				}.setRegistryName("karma_akabane_cosplay_helmet"));

		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Worn in CHEST this also resolves to layer_1.
						return "otaku_world:textures/models/armor/karma_akabane_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
								+ ".png";
					}
				}.setRegistryName("karma_akabane_cosplay_chestplate"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The leggings worn in LEGS are the one case that yields
						// karma_akabane_layer_2.png.
						return "otaku_world:textures/models/armor/karma_akabane_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
								+ ".png";
					}
				}.setRegistryName("karma_akabane_cosplay_leggings"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Boots worn in FEET fall to the else branch and get layer_1.
						return "otaku_world:textures/models/armor/karma_akabane_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
								+ ".png";
					}
				}.setRegistryName("karma_akabane_cosplay_boots"));
	}

}
