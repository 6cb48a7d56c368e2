/*
 * Defines a four-piece armor set that shares one anonymous IArmorMaterial, registering each piece
 * through a supplier added to elements.items so construction waits until that list is consumed.
 * Every piece overrides only getArmorTexture, choosing between two layer files by the slot passed
 * in, and Forge injects the registered pieces into the four static fields.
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
public class AtsushiNakajimaCosplayItem extends OtakuWorldModElements.ModElement {
    /**
     * Each field stays null until Forge matches its registry name, so read these only after
     * registration.
     */
    @ObjectHolder("otaku_world:atsushi_nakajima_cosplay_helmet")
    public static final Item helmet = null;
    @ObjectHolder("otaku_world:atsushi_nakajima_cosplay_chestplate")
    public static final Item body = null;
    @ObjectHolder("otaku_world:atsushi_nakajima_cosplay_leggings")
    public static final Item legs = null;
    @ObjectHolder("otaku_world:atsushi_nakajima_cosplay_boots")
    public static final Item boots = null;
    public AtsushiNakajimaCosplayItem(OtakuWorldModElements instance) {
        super(instance, 364);
    }

    @Override
    public void initElements() {
        // Shared by all four pieces; a change here applies to every piece.
        IArmorMaterial armormaterial = new IArmorMaterial() {

            public int func_200896_a(EquipmentSlotType slot) {
                // The slot's index selects a base multiplied by 25: index 0 gives 13 * 25 = 325,
                // index 3 gives 11 * 25 = 275, and indices beyond 3 throw.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
            }

            public int func_200902_b(EquipmentSlotType slot) {
                // Unscaled per-slot values from the same index, for example 4 at index 1.
                return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 40;
            }

            public SoundEvent func_200899_b() {
                return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            public Ingredient func_200898_c() {
                // Matches any of these four block stacks; three of them also appear in the Asta
                // set's list.
                return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196602_ba));
            }

            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "atsushi_nakajima_cosplay";
            }

            public float func_200901_e() {
                return 0;
            }
        };
        // The supplier defers building the item, and each call to it creates a new ArmorItem
        // instance.
        elements.items.add(() ->
                new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
                    @Override
                    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                        // Decided by the slot argument rather than by the piece: LEGS gives
                        // atsushi_nakajima_layer_2.png, every other slot
                        // atsushi_nakajima_layer_1.png.
                        return "otaku_world:textures/models/armor/atsushi_nakajima_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
                    }
                }.setRegistryName("atsushi_nakajima_cosplay_helmet"));
        elements.items.add(() ->
                new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
                    @Override
                    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                        return "otaku_world:textures/models/armor/atsushi_nakajima_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
                    }
                }.setRegistryName("atsushi_nakajima_cosplay_chestplate"));
        elements.items.add(() ->
                new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
                    @Override
                    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                        return "otaku_world:textures/models/armor/atsushi_nakajima_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
                    }
                }.setRegistryName("atsushi_nakajima_cosplay_leggings"));
        // All four overrides are identical, so any change to the texture path must be made in each
        // of them.
        elements.items.add(() ->
                new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
                    @Override
                    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                        return "otaku_world:textures/models/armor/atsushi_nakajima_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
                    }
                }.setRegistryName("atsushi_nakajima_cosplay_boots"));

    }

}
