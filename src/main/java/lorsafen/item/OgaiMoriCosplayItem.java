/*
 * Defines one armor material and registers four armor pieces on it (HEAD, CHEST, LEGS and FEET),
 * all placed in the cosplay item group. All four pieces share a single anonymous IArmorMaterial.
 * Each piece is queued in elements.items as a supplier, so no item is built until that supplier
 * runs. After registration Forge fills the four static fields from their ObjectHolder ids, which
 * must match the setRegistryName calls below. Each piece picks its texture from the slot being
 * rendered: layer 2 for LEGS, layer 1 for every other slot.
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
public class OgaiMoriCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge replaces this null with the item registered as otaku_world:ogai_mori_cosplay_helmet.
	 * Before registration the field reads null, and if the id and the registry name differ it
	 * stays null.
	 */
	@ObjectHolder("otaku_world:ogai_mori_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:ogai_mori_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:ogai_mori_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:ogai_mori_cosplay_boots")
	public static final Item boots = null;
	public OgaiMoriCosplayItem(OtakuWorldModElements instance) {
		super(instance, 371);
	}

	@Override
	public void initElements() {
		// One material instance backs all four pieces below, so changing a value here changes
		// every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base value by the slot's index and multiplies it by 55: index 0 gives
				// 13*55 = 715, 1 gives 825, 2 gives 880 and 3 gives 605. An index outside 0 to 3
				// throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 55;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index scheme as above but with no scaling, so index 2 returns 15
				// directly.
				return new int[]{4, 10, 15, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 100;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// The resulting ingredient matches a stack of any one of these six blocks.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196567_aW), new ItemStack(Blocks.field_196568_aX), new ItemStack(Blocks.field_196602_ba)});
			}

			// OnlyIn(Dist.CLIENT) keeps this method on the client side only, so code running on a
			// dedicated server must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ogai_mori_cosplay";
			}

			public float func_200901_e() {
				return 3F;
			}
		};
		// The lambda captures armormaterial and builds a new anonymous ArmorItem only when the
		// supplier is invoked, not during initElements.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				// The path depends on the slot argument, not on the piece's own slot. Rendering in
				// LEGS yields otaku_world:textures/models/armor/ogai_mori_layer_2.png, and any
				// other slot yields ogai_mori_layer_1.png.
				return "otaku_world:textures/models/armor/ogai_mori_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ogai_mori_cosplay_helmet"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/ogai_mori_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ogai_mori_cosplay_chestplate"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/ogai_mori_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ogai_mori_cosplay_leggings"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/ogai_mori_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ogai_mori_cosplay_boots"));
	}
}
