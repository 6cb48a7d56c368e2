/*
 * Registers a four-piece cosplay set (helmet, chestplate, leggings and boots) for
 * CosplayItemGroup.tab, all sharing one material object that is created at the start of
 * initElements. Each piece is queued in elements.items as a supplier that builds an anonymous
 * ArmorItem and names it. The static fields are final and null in the source, and Forge's
 * ObjectHolder injection assigns them from the otaku_world registry once registration has
 * happened. Textures come from a two-file scheme chosen by slot.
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
public class RyoIshizakiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Holder names must match "otaku_world:" plus the registry names set below, because a mismatch
	 * leaves the field null.
	 */
	@ObjectHolder("otaku_world:ryo_ishizaki_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:ryo_ishizaki_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:ryo_ishizaki_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:ryo_ishizaki_cosplay_boots")
	public static final Item boots = null;
	public RyoIshizakiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 376);
	}

	@Override
	public void initElements() {
		// All four pieces reference this single instance. Both per-slot methods index a four-entry
		// table by slot.func_188454_b(), which therefore has to return 0 to 3.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Each entry is scaled by 15: 13 becomes 195, 15 becomes 225, 16 becomes 240 and
				// 11 becomes 165.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled lookup, for example index 1 returns 3 and index 3 also returns 3.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Built from six block stacks, any of which satisfies the ingredient. This is the
				// longest list in these material definitions.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196559_aO), new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196567_aW), new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196602_ba));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ryo_ishizaki_cosplay";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// Wrapping the construction in a supplier delays building the item until elements.items is
		// consumed. setRegistryName runs on the new object, so the name is in place before the
		// supplier hands it back.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot maps to ryo_ishizaki_layer_2.png. HEAD, CHEST and FEET share
				// ryo_ishizaki_layer_1.png, so both texture files must exist under
				// textures/models/armor.
				return "otaku_world:textures/models/armor/ryo_ishizaki_layer_"+(slot==EquipmentSlotType.LEGS?"2":"1")+".png";
			}
		}.setRegistryName("ryo_ishizaki_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/ryo_ishizaki_layer_"+(slot==EquipmentSlotType.LEGS?"2":"1")+".png";
			}
		}.setRegistryName("ryo_ishizaki_cosplay_chestplate"));
		// The leggings use the same override as the other pieces, and the LEGS check is what gives
		// them the second layer file.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/ryo_ishizaki_layer_"+(slot==EquipmentSlotType.LEGS?"2":"1")+".png";
			}
		}.setRegistryName("ryo_ishizaki_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/ryo_ishizaki_layer_"+(slot==EquipmentSlotType.LEGS?"2":"1")+".png";
			}
		}.setRegistryName("ryo_ishizaki_cosplay_boots"));
	}
}
