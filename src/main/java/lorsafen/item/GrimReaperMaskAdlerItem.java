/*
 * Builds one armor material inline and registers a single head-slot ArmorItem from it, so the
 * material's four-entry per-slot tables are only ever read for the head slot. Registration is
 * deferred through a supplier, and Forge later injects the registered item into the helmet field
 * under the same name.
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
 * Registers only a helmet: the mask Louis drops.
 */
@OtakuWorldModElements.ModElement.Tag
public class GrimReaperMaskAdlerItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the registered item; the path must stay equal to the registry name
	 * set on the ArmorItem, or this field stays null.
	 */
	@ObjectHolder("otaku_world:grim_reaper_mask_adler_helmet")
	public static final Item helmet = null;
	public GrimReaperMaskAdlerItem(OtakuWorldModElements instance) {
		super(instance, 1393);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table by the slot's index and scales it by 25; an index of
				// 3 gives 11 * 25 = 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196602_ba));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "grim_reaper_mask_adler";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same layer_1 texture whatever the slot, type or entity asked for.
				return "otaku_world:textures/models/armor/grim_reaper_mask_adler_layer_1.png";
			}
		}.setRegistryName("grim_reaper_mask_adler_helmet"));
	}
}
