/*
 * Registers four cosplay armor pieces that share one armor material. The material uses the same
 * slot tables and constant values as the Terrence set but returns a six-stack Ingredient, and the
 * pieces use their own layered textures. The pieces are queued as suppliers in elements.items, and
 * Forge fills the static @ObjectHolder fields once items with matching ids are registered.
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
public class TetsuoShimaCosplayItem extends OtakuWorldModElements.ModElement {

    /**
     * Each field stays null until Forge injects the item registered under the matching otaku_world
     * id.
     */
    @ObjectHolder("otaku_world:tetsuo_shima_cosplay_helmet")
    public static final Item helmet = null;
    @ObjectHolder("otaku_world:tetsuo_shima_cosplay_chestplate")
    public static final Item body = null;
    @ObjectHolder("otaku_world:tetsuo_shima_cosplay_leggings")
    public static final Item legs = null;
    @ObjectHolder("otaku_world:tetsuo_shima_cosplay_boots")
    public static final Item boots = null;

    public TetsuoShimaCosplayItem(OtakuWorldModElements instance) {
        super(instance, 328);
    }

    @Override
    public void initElements() {

        IArmorMaterial armormaterial = new IArmorMaterial() {

            public int func_200896_a(EquipmentSlotType slot) {
                // Picks the slot index's table entry and multiplies by 25, so index 1 gives 15 *
                // 25 = 375. Indices outside 0..3 throw ArrayIndexOutOfBoundsException.
                return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
            }

            public int func_200902_b(EquipmentSlotType slot) {
                // Index 2 yields 6, and indices 0 and 3 yield 3.
                return new int[] { 3, 4, 6, 3 }[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 40;
            }

            public SoundEvent func_200899_b() {
                return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            public Ingredient func_200898_c() {
                // Builds a new Ingredient of six block stacks on each call, one more than the Taro
                // and Terrence materials.
                return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL),
                        new ItemStack(Blocks.field_196570_aZ), new ItemStack(Blocks.field_196602_ba),
                        new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196567_aW),
                        new ItemStack(Blocks.field_196564_aT));
            }

            // Forge strips this from dedicated-server builds, so only client code can call it. It
            // returns a constant name.
            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "tetsuo_shima_cosplay";
            }

            public float func_200901_e() {
                return 0;
            }

        };
        // The supplier defers building the ArmorItem. setRegistryName must match the @ObjectHolder
        // id for the helmet field to be filled.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
                new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // LEGS selects tetsuo_shima_layer_2.png and any other slot selects layer_1.png.
                // The same logic is copied into each piece.
                return "otaku_world:textures/models/armor/tetsuo_shima_layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("tetsuo_shima_cosplay_helmet"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
                new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "otaku_world:textures/models/armor/tetsuo_shima_layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("tetsuo_shima_cosplay_chestplate"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
                new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "otaku_world:textures/models/armor/tetsuo_shima_layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("tetsuo_shima_cosplay_leggings"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
                new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "otaku_world:textures/models/armor/tetsuo_shima_layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("tetsuo_shima_cosplay_boots"));
    }
}
