/*
 * Registers four cosplay armor pieces (head, chest, legs, feet) that share one armor material
 * built inside initElements. The material maps each slot's index to fixed numbers and returns an
 * Ingredient of five block stacks. Each piece is an anonymous ArmorItem that picks its texture by
 * slot. The pieces are queued as suppliers in elements.items, and Forge later fills the static
 * @ObjectHolder fields once items with matching otaku_world ids are registered.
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
 * Mod Element Item para otaku_world
 */
@OtakuWorldModElements.ModElement.Tag
public class TaroMisakiCosplayItem extends OtakuWorldModElements.ModElement {

    /**
     * Forge injects the item registered under each otaku_world id into these fields by reflection,
     * and they read null until then.
     */
    @ObjectHolder("otaku_world:taro_misaki_cosplay_helmet")
    public static final Item helmet = null;
    @ObjectHolder("otaku_world:taro_misaki_cosplay_chestplate")
    public static final Item body = null;
    @ObjectHolder("otaku_world:taro_misaki_cosplay_leggings")
    public static final Item legs = null;
    @ObjectHolder("otaku_world:taro_misaki_cosplay_boots")
    public static final Item boots = null;

    public TaroMisakiCosplayItem(OtakuWorldModElements instance) {
        super(instance, 375);
    }

    @Override
    public void initElements() {

        // All four pieces share this one material instance, so a change here alters the whole set
        // at once.
        IArmorMaterial armormaterial = new IArmorMaterial() {

            // Indexes a four-entry table by the slot's index and scales the result by 15. Index 2
            // gives 16 * 15 = 240 and index 3 gives 11 * 15 = 165. An index outside 0..3 throws
            // ArrayIndexOutOfBoundsException.
            public int func_200896_a(EquipmentSlotType slot) {
                return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 15;
            }

            // Uses the same slot indexing without scaling, so index 2 yields 4 and index 0 yields
            // 2. The Terrence and Tetsuo sets use 3, 4, 6, 3 instead.
            public int func_200902_b(EquipmentSlotType slot) {
                return new int[] { 2, 3, 4, 3 }[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 20;
            }

            public SoundEvent func_200899_b() {
                return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            // Builds a new Ingredient on every call, matching any of the five block stacks.
            public Ingredient func_200898_c() {
                return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL),
                        new ItemStack(Blocks.field_196559_aO), new ItemStack(Blocks.field_196564_aT),
                        new ItemStack(Blocks.field_196567_aW), new ItemStack(Blocks.field_196563_aS));
            }

            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "taro_misaki_cosplay";
            }

            public float func_200901_e() {
                return 0;
            }

        };
        // The supplier defers building the ArmorItem until elements.items is read. The registry
        // name set at the end must match the @ObjectHolder id above, or the helmet field is never
        // filled.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
                new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // Returns layer_2 when the LEGS slot is asked for and layer_1 for any other slot,
                // so HEAD gives taro_misaki_layer_1.png. The same override is repeated on all four
                // pieces.
                return "otaku_world:textures/models/armor/taro_misaki_layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("taro_misaki_cosplay_helmet"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
                new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "otaku_world:textures/models/armor/taro_misaki_layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("taro_misaki_cosplay_chestplate"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
                new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "otaku_world:textures/models/armor/taro_misaki_layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("taro_misaki_cosplay_leggings"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
                new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "otaku_world:textures/models/armor/taro_misaki_layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("taro_misaki_cosplay_boots"));
    }
}
