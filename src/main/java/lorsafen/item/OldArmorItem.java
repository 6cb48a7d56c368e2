/*
 * Registers a four-piece armor set on one shared material, repaired with the mod's OldStoneBlock,
 * and shows the pieces in the cosplay item group. It uses the same structure as the cosplay armor
 * element: an anonymous IArmorMaterial, one deferred supplier per piece added to elements.items,
 * and ObjectHolder fields that Forge fills after registration. Those ids must match each
 * setRegistryName. Textures come from old_layer_1 or old_layer_2 depending on the slot being
 * rendered.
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
import lorsafen.block.OldStoneBlock;
import lorsafen.itemgroup.CosplayItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class OldArmorItem extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as otaku_world:old_armor_helmet, so read
	 * it only after item registration.
	 */
	@ObjectHolder("otaku_world:old_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:old_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:old_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:old_armor_boots")
	public static final Item boots = null;
	public OldArmorItem(OtakuWorldModElements instance) {
		super(instance, 325);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Uses the same base table as the cosplay material but scales it by 75: index 0
				// gives 975, 1 gives 1125, 2 gives 1200 and 3 gives 825. Any index outside 0 to 3
				// throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 75;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot values, indexed the same way as the table above, so index 1
				// returns 20.
				return new int[]{5, 20, 23, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 30;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// OldStoneBlock.block is read each time this method runs, not when the material
				// object is created.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(OldStoneBlock.block)});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "old_armor";
			}

			public float func_200901_e() {
				return 3F;
			}
		};
		// Every supplier here captures the same armormaterial, so all four pieces reference one
		// material object.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				// When slot is LEGS the path ends in old_layer_2.png; for HEAD, CHEST and FEET it
				// ends in old_layer_1.png.
				return "otaku_world:textures/models/armor/old_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("old_armor_helmet"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/old_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("old_armor_chestplate"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/old_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("old_armor_leggings"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/old_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("old_armor_boots"));
	}
}
