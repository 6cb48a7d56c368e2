/*
 * Defines a four-piece armor set sharing one anonymous IArmorMaterial, each piece registered
 * through a supplier added to elements.items so construction waits until that list is consumed. On
 * the client, the helmet alone swaps in a custom model: getArmorModel builds a fresh BipedModel,
 * replaces one part with the cabeza renderer of a new ModelAsta_Head, and copies state from the
 * wearer and the default model. The other pieces pick a layer texture by slot. ModelAsta_Head adds
 * its boxes through the static addBoxHelper overloads, which set the renderer's mirror flag before
 * each box.
 */
package lorsafen.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
public class AstaCosplayItem extends OtakuWorldModElements.ModElement {
    /**
     * Each of these four fields stays null until Forge matches its registry name, so read them
     * only after registration.
     */
    @ObjectHolder("otaku_world:asta_cosplay_helmet")
    public static final Item helmet = null;
    @ObjectHolder("otaku_world:asta_cosplay_chestplate")
    public static final Item body = null;
    @ObjectHolder("otaku_world:asta_cosplay_leggings")
    public static final Item legs = null;
    @ObjectHolder("otaku_world:asta_cosplay_boots")
    public static final Item boots = null;

    public AstaCosplayItem(OtakuWorldModElements instance) {
        super(instance, 346);
    }

    @Override
    public void initElements() {
        // One material object is shared by all four pieces, so changing any value here changes
        // every piece.
        IArmorMaterial armormaterial = new IArmorMaterial() {

            public int func_200896_a(EquipmentSlotType slot) {
                // The slot's index picks one of four bases scaled by 25: index 2 gives 16 * 25 =
                // 400. An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
            }

            public int func_200902_b(EquipmentSlotType slot) {
                // Same indexing without scaling, so index 2 gives 6.
                return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 40;
            }

            public SoundEvent func_200899_b() {
                return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            public Ingredient func_200898_c() {
                // Any one of these five block stacks matches the Ingredient.
                return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196568_aX), new ItemStack(Blocks.field_196567_aW), new ItemStack(Blocks.field_196602_ba), new ItemStack(Blocks.field_196564_aT));
            }

            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "asta_cosplay";
            }

            public float func_200901_e() {
                return 0;
            }
        };
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            // Returns a new BipedModel and a new ModelAsta_Head on every call rather than reusing
            // one; default_ is only read from, never returned.
            @OnlyIn(Dist.CLIENT)
            @Override
            public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel default_) {
                BipedModel armorModel = new BipedModel(1.0F);
                // cabeza is private to ModelAsta_Head but reachable here because both are nested
                // in AstaCosplayItem.
                armorModel.field_78116_c = new ModelAsta_Head().cabeza;
                // This line and the next two copy per-call state from living and from default_, so
                // the returned model reflects this wearer rather than the model's defaults.
                armorModel.field_228270_o_ = living.func_225608_bj_();
                armorModel.field_217113_d = default_.field_217113_d;
                armorModel.field_217114_e = living.func_70631_g_();
                return armorModel;
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // The helmet uses one texture at a fixed path, not the layered files the other
                // three pieces choose.
                return "otaku_world:textures/asta_head.png";
            }
        }.setRegistryName("asta_cosplay_helmet"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // The choice uses the slot argument, not this item's own slot: LEGS yields
                // asta_layer_2.png and any other slot asta_layer_1.png, so the chestplate and
                // boots share layer 1.
                return "otaku_world:textures/models/armor/asta_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("asta_cosplay_chestplate"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "otaku_world:textures/models/armor/asta_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("asta_cosplay_leggings"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "otaku_world:textures/models/armor/asta_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("asta_cosplay_boots"));
    }

    /**
     * Model used for the helmet: one ModelRenderer holding two boxes, drawn and rotated as a unit.
     */
    public static class ModelAsta_Head extends EntityModel<Entity> {
        private final ModelRenderer cabeza;

        public ModelAsta_Head() {
            field_78090_t = 64;
            field_78089_u = 64;

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 23.0F, 0.0F);
            // The first box is 10 by 10 by 10 from y = -9, spanning -9 to 1; the second, 1 by 2 by
            // 1 from y = -11, ends at -9 and so sits directly above it. Both pass mirror false
            // explicitly.
            addBoxHelper(cabeza, 0, 44, -5.0F, -9.0F, -5.0F, 10, 10, 10, 0.0F, false);
            addBoxHelper(cabeza, 0, 0, -1.0F, -11.0F, 0.0F, 1, 2, 1, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Draws only cabeza, forwarding every argument unchanged.
            cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the same fields that func_225597_a_ sets, y from yaw and x from pitch, plus a
         * third.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180 / π converts degrees to radians: a netHeadYaw of 90 becomes about
            // 1.571. Limb, age and entity arguments are ignored, so only the two head angles move
            // the model.
            cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays set on the renderer after the call, so it also applies to boxes added
        // later through the shorter overload.
        renderer.field_78809_i = mirror;
        // Texture coordinates, which callers pass first, go last in this call.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
