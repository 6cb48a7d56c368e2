/*
 * Registers a four-piece cosplay armor set whose head piece draws a custom block model, while the
 * other three pieces use layered armor textures. initElements builds one shared armor material and
 * queues the pieces as suppliers. On the client, the head's getArmorModel builds a fresh
 * BipedModel whose head part is replaced by the cabeza renderer of a new ModelPelo_largo. That
 * model assembles its geometry through the static addBoxHelper overloads and converts head yaw and
 * pitch from degrees to radians.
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

/**
 * Mod Element Item para otaku_world
 */
@OtakuWorldModElements.ModElement.Tag
public class TerrenceGrandchesterCosplayItem extends OtakuWorldModElements.ModElement {

    /**
     * Forge fills these fields from the otaku_world ids set with setRegistryName below, and they
     * read null until then.
     */
    @ObjectHolder("otaku_world:terrence_grandchester_cosplay_helmet")
    public static final Item helmet = null;
    @ObjectHolder("otaku_world:terrence_grandchester_cosplay_chestplate")
    public static final Item body = null;
    @ObjectHolder("otaku_world:terrence_grandchester_cosplay_leggings")
    public static final Item legs = null;
    @ObjectHolder("otaku_world:terrence_grandchester_cosplay_boots")
    public static final Item boots = null;

    public TerrenceGrandchesterCosplayItem(OtakuWorldModElements instance) {
        super(instance, 373);
    }

    @Override
    public void initElements() {

        IArmorMaterial armormaterial = new IArmorMaterial() {

            public int func_200896_a(EquipmentSlotType slot) {
                // Uses the Taro table but scales by 25, so slot index 2 gives 16 * 25 = 400.
                // Indices outside 0..3 throw ArrayIndexOutOfBoundsException.
                return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
            }

            public int func_200902_b(EquipmentSlotType slot) {
                // Returns unscaled per-index values: index 2 yields 6, and index 0 or 3 yields 3.
                return new int[] { 3, 4, 6, 3 }[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 40;
            }

            public SoundEvent func_200899_b() {
                return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            public Ingredient func_200898_c() {
                return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL),
                        new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT),
                        new ItemStack(Blocks.field_196568_aX), new ItemStack(Blocks.field_196602_ba));
            }

            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "terrence_grandchester_cosplay";
            }

            public float func_200901_e() {
                return 0;
            }

        };
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
                new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            // Runs only on the client. Each call builds a new BipedModel and swaps its head
            // renderer for the head of a fresh ModelPelo_largo, so no renderer state is shared
            // between wearers.
            @OnlyIn(Dist.CLIENT)
            public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
                    BipedModel default1) {
                BipedModel armorModel = new BipedModel(1);
                // cabeza is private to the nested class, but the enclosing class and its anonymous
                // subclasses may still read it under Java's nested-access rules.
                armorModel.field_78116_c = new TerrenceGrandchesterCosplayItem.ModelPelo_largo().cabeza;
                // This and the next two assignments copy per-wearer flags from the living entity
                // and from default1 onto the new model. Without them the model would keep its
                // constructor defaults.
                armorModel.field_228270_o_ = living.func_225608_bj_();
                armorModel.field_217113_d = default1.field_217113_d;
                armorModel.field_217114_e = living.func_70631_g_();
                return armorModel;
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // The head returns one hair texture whatever the slot or layer type, unlike the
                // slot-based paths of the other pieces.
                return "otaku_world:textures/terrence_hair.png";
            }
        }.setRegistryName("terrence_grandchester_cosplay_helmet"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
                new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // For chest, legs and feet, LEGS gives terrence_grandchester_layer_2.png and every
                // other slot gives layer_1.png.
                return "otaku_world:textures/models/armor/terrence_grandchester_layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("terrence_grandchester_cosplay_chestplate"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
                new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "otaku_world:textures/models/armor/terrence_grandchester_layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("terrence_grandchester_cosplay_leggings"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
                new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "otaku_world:textures/models/armor/terrence_grandchester_layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("terrence_grandchester_cosplay_boots"));
    }

    /**
     * A single-part model in which all geometry hangs off cabeza, which the render method draws
     * and the angle setter rotates.
     */
    public static class ModelPelo_largo extends EntityModel<Entity> {

        private final ModelRenderer cabeza;

        public ModelPelo_largo() {
            // Both fields are set to 64 before cabeza is created, because the ModelRenderer
            // constructor reads them from this model.
            field_78090_t = 64;
            field_78089_u = 64;
            cabeza = new ModelRenderer(this);
            // Places the pivot at (0, 24, 0); the box coordinates below are relative to it.
            cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
            // The first box spans x -5..5, y -10..0 and z -5..5, with texture offset (0, 44). The
            // second is a 10 x 8 x 1 slab over y 0..8 and z 4..5, at offset (40, 55). Both pass
            // mirror false explicitly.
            TerrenceGrandchesterCosplayItem.addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
            TerrenceGrandchesterCosplayItem.addBoxHelper(cabeza, 40, 55, -5.0F, 0.0F, 4.0F, 10, 8, 1, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red,
                float green, float blue, float alpha) {
            // Hands the whole draw to cabeza with the caller's light, overlay and colour.
            cabeza.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
        }

        /**
         * Writes the three values into the renderer's fields unconverted, in the same units that
         * func_225597_a_ stores after its conversion.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {
            // degrees to radians
            this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            // Dividing by 180/π (about 57.2958) turns a pitch of 45 into about 0.785. limbSwing
            // and the other inputs are ignored.
            this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
            int dy, int dz, float delta) {
        // Passes the renderer's current mirror flag, so the flag is left unchanged.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
            int dy, int dz, float delta, boolean mirror) {
        // The flag stays set on the renderer after the box is added, so a later call through the
        // shorter overload inherits it.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
