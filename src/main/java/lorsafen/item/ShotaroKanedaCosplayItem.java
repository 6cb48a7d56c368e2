/*
 * Registers a four-piece armor set (HEAD, CHEST, LEGS, FEET) in the cosplay tab. All four pieces
 * share one anonymous armor material built inside initElements. Each piece is queued as a supplier
 * on the shared elements list, so nothing is built until that supplier is called. The four static
 * fields are filled by Forge's ObjectHolder injection from the annotated registry names once
 * registration has run. Every piece takes its texture path from the slot argument.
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
public class ShotaroKanedaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Holder fields start as null and Forge sets them afterwards. The registry names given by
	 * setRegistryName below must equal these paths after the otaku_world namespace for injection
	 * to find them.
	 */
	@ObjectHolder("otaku_world:shotaro_kaneda_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:shotaro_kaneda_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:shotaro_kaneda_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:shotaro_kaneda_cosplay_boots")
	public static final Item boots = null;

	public ShotaroKanedaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 327);
	}

	@Override
	public void initElements() {
		// This single material instance is captured by all four suppliers, so any change to it
		// applies to every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index selects one of four entries, which is then multiplied by 25. An
				// index of 2 gives 16 * 25 = 400. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same slot indexing without scaling: index 2 gives 6 and index 3
				// gives 3.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Any one of the three listed blocks matches this ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196570_aZ), new ItemStack(Blocks.field_196562_aR),
						new ItemStack(Blocks.field_196602_ba));
			}

			// Marked client-only, so the method is absent from a dedicated server build and
			// server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "shotaro_kaneda_cosplay";
			}

			public float func_200901_e() {
				return 0f;
			}
		};
		// The lambda defers construction until the supplier is invoked; the cast and
		// setRegistryName run only at that point.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path depends on the slot argument, not on which piece this is. LEGS yields
				// shotaro_kaneda_layer_2.png and every other slot yields layer_1. The four
				// overrides are identical, so a path change must be made in each.
				return "otaku_world:textures/models/armor/shotaro_kaneda_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shotaro_kaneda_cosplay_helmet"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/shotaro_kaneda_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shotaro_kaneda_cosplay_chestplate"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/shotaro_kaneda_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shotaro_kaneda_cosplay_leggings"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/shotaro_kaneda_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shotaro_kaneda_cosplay_boots"));
	}
}
