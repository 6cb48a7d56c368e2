/*
 * Defines a four-piece armor set built like the Atsushi Nakajima set but with its own material
 * values: a larger scale, higher slot values, a higher third integer and a nonzero final float.
 * All pieces share the material and pick a layer texture by slot; each is built lazily by a
 * supplier in elements.items and injected by Forge into the static fields.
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
public class AtsushiPartialTigerCosplayItem extends OtakuWorldModElements.ModElement {

	@ObjectHolder("otaku_world:atsushi_partial_tiger_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:atsushi_partial_tiger_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:atsushi_partial_tiger_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:atsushi_partial_tiger_cosplay_boots")
	public static final Item boots = null;
	public AtsushiPartialTigerCosplayItem(OtakuWorldModElements instance) {
		super(instance, 365);
	}

	@Override
	public void initElements() {
		// One material object for all four pieces.
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// Scaled by 35 instead of 25: index 2 gives 16 * 35 = 560 where the other sets
				// give 400; indices above 3 throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Index 2 yields 8 here, against 6 in the other sets.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 60;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// The same four block stacks as in the Atsushi Nakajima set's material.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196602_ba));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "atsushi_partial_tiger_cosplay";
			}

			public float func_200901_e() {
				// The only material among these sets whose final float is 1 rather than 0.
				return 1;
			}
		};
		elements.items.add(() ->
				new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Texture files use the prefix atsushi_nakajima_partial_tiger_layer_, not
						// the registry prefix; a LEGS slot gives the _2 file and any other slot
						// the _1 file.
						return "otaku_world:textures/models/armor/" + "atsushi_nakajima_partial_tiger_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("atsushi_partial_tiger_cosplay_helmet"));
		elements.items.add(() ->
				new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "otaku_world:textures/models/armor/" + "atsushi_nakajima_partial_tiger_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("atsushi_partial_tiger_cosplay_chestplate"));
		elements.items.add(() ->
				new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "otaku_world:textures/models/armor/" + "atsushi_nakajima_partial_tiger_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("atsushi_partial_tiger_cosplay_leggings"));
		elements.items.add(() ->
				new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// All four overrides build the same path, so renaming the texture means
						// editing each of them.
						return "otaku_world:textures/models/armor/" + "atsushi_nakajima_partial_tiger_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("atsushi_partial_tiger_cosplay_boots"));

	}

}
