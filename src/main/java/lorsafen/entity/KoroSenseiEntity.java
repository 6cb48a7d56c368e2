/*
 * Defines a boss-style hostile mob by registering its entity type and a spawn egg, a client-side
 * cuboid model with its renderer, and the server-side entity behaviour. The element constructor
 * subscribes the instance to the mod event bus so that registerModels runs on the client during
 * model registration, while initElements hands suppliers for the type and egg to the shared
 * element lists. The static entity type is built once at class load and is reused by both
 * CustomEntity constructors, the spawn egg and the renderer. CustomEntity equips fixed gear, adds
 * goals and attributes, and passes death, right-click and per-tick events to procedure classes as
 * maps of named values. It also drives a yellow boss bar from its health ratio.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import lorsafen.OtakuWorldModElements;
import lorsafen.item.AntiSenseiMaterialFragmentItem;
import lorsafen.item.AntiSenseiMaterialItem;
import lorsafen.item.KoroSenseiCosplayItem;
import lorsafen.procedures.KoroSenseiEntityDiesProcedure;
import lorsafen.procedures.KoroSenseiOnEntityTickUpdateProcedure;
import lorsafen.procedures.KoroSenseiRightClickedOnEntityProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KoroSenseiEntity extends OtakuWorldModElements.ModElement {

    /**
     * Built once when the class loads, so the constructors, the egg and the renderer all share
     * this one type. The custom client factory lets the client build the entity from the spawn
     * packet through the packet constructor. The 64 and 3 set how far away and how often tracking
     * updates are sent, and 0.6 by 1.8 is the hitbox width and height.
     */
    public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
        .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
        .func_220321_a(0.6f, 1.8f)).func_206830_a("koro_sensei").setRegistryName("koro_sensei");

    public KoroSenseiEntity(OtakuWorldModElements instance) {
        super(instance, 408);

        // Registering on the mod event bus is what lets the subscribed registerModels method
        // receive the model-registry event; without it no renderer would be attached to the type.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);

    }

    @Override
    public void initElements() {
        elements.entities.add(() -> entity);
        // The egg spawns the shared static type, and the two integers are its two egg colours.
        // Each call of the supplier creates a new egg item.
        elements.items.add(() -> new SpawnEggItem(entity, -923574, -14342875, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
            .setRegistryName("koro_sensei_spawn_egg"));
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {

        // Client only: attaches a renderer factory to the type, and each call builds a fresh model
        // and renderer with a 0.5 shadow radius.
        RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
            return new MobRenderer(renderManager, new ModelKoro_Sensei(), 0.5f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Every instance uses the same texture; the entity argument is ignored.
                    return new ResourceLocation("otaku_world:textures/koro_sensei.png");
                }
            };
        });
    }

    /**
     * Cuboid model for a 64 by 64 texture sheet. Top-level parts are placed by rotation points,
     * some carry fixed tilts, and three child bones hang off the arms and head so that they
     * inherit the parent's pose.
     */
    public static class ModelKoro_Sensei extends EntityModel<Entity> {
        private final ModelRenderer pied1;
        private final ModelRenderer pied2;
        private final ModelRenderer pieIz1;
        private final ModelRenderer piez2;
        private final ModelRenderer cuerpo;
        private final ModelRenderer brazod;
        private final ModelRenderer bone2;
        private final ModelRenderer brazod2;
        private final ModelRenderer bone3;
        private final ModelRenderer cabeza;
        private final ModelRenderer bone;

        public ModelKoro_Sensei() {
            // Texture width and height must match the image so that each box's texU and texV
            // offsets map to the right pixels.
            field_78090_t = 64;
            field_78089_u = 64;

            pied1 = new ModelRenderer(this);
            // Box offsets are relative to this rotation point; for example, the first foot box at
            // offset -2, 0, 1 starts at -4, 20, 1 in model space.
            pied1.func_78793_a(-2.0F, 20.0F, 0.0F);
            addBoxHelper(pied1, 52, 36, -2.0F, 0.0F, 1.0F, 3, 2, 2, 0.0F, false);
            addBoxHelper(pied1, 32, 52, -2.0F, 0.0F, -3.0F, 3, 2, 2, 0.0F, false);
            addBoxHelper(pied1, 13, 36, -2.0F, 2.0F, -8.0F, 3, 2, 7, 0.0F, false);
            addBoxHelper(pied1, 0, 33, -2.0F, 2.0F, 1.0F, 3, 2, 7, 0.0F, false);

            pied2 = new ModelRenderer(this);
            pied2.func_78793_a(-4.0F, 23.0F, 0.0F);
            addBoxHelper(pied2, 46, 27, -4.0F, -1.0F, 1.0F, 4, 2, 3, 0.0F, false);
            addBoxHelper(pied2, 13, 46, -4.0F, -1.0F, -4.0F, 4, 2, 3, 0.0F, false);

            pieIz1 = new ModelRenderer(this);
            pieIz1.func_78793_a(2.0F, 20.0F, 0.0F);
            addBoxHelper(pieIz1, 52, 5, -1.0F, 0.0F, 1.0F, 3, 2, 2, 0.0F, false);
            addBoxHelper(pieIz1, 50, 32, -1.0F, 0.0F, -3.0F, 3, 2, 2, 0.0F, false);
            addBoxHelper(pieIz1, 30, 18, -1.0F, 2.0F, 1.0F, 3, 2, 7, 0.0F, false);
            addBoxHelper(pieIz1, 25, 9, -1.0F, 2.0F, -8.0F, 3, 2, 7, 0.0F, false);

            piez2 = new ModelRenderer(this);
            piez2.func_78793_a(4.0F, 23.0F, 0.0F);
            addBoxHelper(piez2, 43, 16, 0.0F, -1.0F, 1.0F, 4, 2, 3, 0.0F, false);
            addBoxHelper(piez2, 42, 0, 0.0F, -1.0F, -4.0F, 4, 2, 3, 0.0F, false);

            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
            addBoxHelper(cuerpo, 26, 29, -4.0F, -7.0F, -2.0F, 8, 9, 4, 0.0F, false);
            addBoxHelper(cuerpo, 0, 16, -4.5F, 2.0F, -3.0F, 9, 11, 6, 0.0F, false);

            brazod = new ModelRenderer(this);
            brazod.func_78793_a(-4.0F, 3.0F, 0.0F);
            // 0.2618 rad is about 15 degrees around Z, tilting brazod sideways; brazod2 uses the
            // negative value so the two lean symmetrically.
            setRotationAngle(brazod, 0.0F, 0.0F, 0.2618F);
            addBoxHelper(brazod, 30, 44, -5.0F, -3.0F, -1.5F, 5, 5, 3, 0.0F, false);
            addBoxHelper(brazod, 16, 51, -2.0F, 2.0F, -1.0F, 2, 7, 2, 0.0F, false);
            addBoxHelper(brazod, 24, 0, -1.5F, 9.0F, -0.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(brazod, 33, 18, -1.5F, 11.0F, -5.5F, 1, 2, 1, 0.0F, false);
            addBoxHelper(brazod, 22, 47, -1.5F, 13.0F, -5.5F, 1, 1, 5, 0.0F, false);
            addBoxHelper(brazod, 8, 51, -5.0F, 2.0F, -1.0F, 2, 7, 2, 0.0F, false);
            addBoxHelper(brazod, 43, 44, -11.0F, 14.0F, -0.5F, 6, 1, 1, 0.0F, false);
            addBoxHelper(brazod, 42, 52, -11.0F, 10.0F, -0.5F, 1, 4, 1, 0.0F, false);
            addBoxHelper(brazod, 43, 21, -12.0F, 9.0F, -1.5F, 3, 1, 3, 0.0F, false);
            addBoxHelper(brazod, 0, 42, -11.0F, 8.0F, -1.5F, 1, 1, 1, 0.0F, false);
            addBoxHelper(brazod, 38, 9, -11.0F, 8.0F, 0.5F, 1, 1, 1, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(-4.0F, 9.0F, 0.0F);
            setRotationAngle(bone2, 0.0F, 0.0F, 0.2618F);
            // As a child of brazod, its rotation point is relative to brazod and its 15-degree
            // tilt adds to the parent's, about 30 degrees in total; it is drawn through brazod,
            // not by the render method.
            brazod.func_78792_a(bone2);
            addBoxHelper(bone2, 4, 0, -0.5F, -0.5F, -0.5F, 1, 6, 1, 0.0F, false);

            brazod2 = new ModelRenderer(this);
            brazod2.func_78793_a(4.0F, 3.0F, 0.0F);
            setRotationAngle(brazod2, 0.0F, 0.0F, -0.2618F);
            addBoxHelper(brazod2, 38, 8, 0.0F, -3.0F, -1.5F, 5, 5, 3, 0.0F, false);
            addBoxHelper(brazod2, 0, 49, 3.0F, 2.0F, -1.0F, 2, 7, 2, 0.0F, false);
            addBoxHelper(brazod2, 0, 16, 0.5F, 9.0F, -0.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(brazod2, 30, 22, 0.5F, 11.0F, -5.5F, 1, 2, 1, 0.0F, false);
            addBoxHelper(brazod2, 45, 38, 0.5F, 13.0F, -5.5F, 1, 1, 5, 0.0F, false);
            addBoxHelper(brazod2, 47, 47, 0.0F, 2.0F, -1.0F, 2, 7, 2, 0.0F, false);
            addBoxHelper(brazod2, 30, 27, 5.0F, 14.0F, -0.5F, 6, 1, 1, 0.0F, false);
            addBoxHelper(brazod2, 13, 35, 10.0F, 10.0F, -0.5F, 1, 4, 1, 0.0F, false);
            addBoxHelper(brazod2, 24, 18, 9.0F, 9.0F, -1.5F, 3, 1, 3, 0.0F, false);
            addBoxHelper(brazod2, 36, 7, 10.0F, 8.0F, -1.5F, 1, 1, 1, 0.0F, false);
            addBoxHelper(brazod2, 32, 7, 10.0F, 8.0F, 0.5F, 1, 1, 1, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(1.0F, 9.0F, 0.0F);
            setRotationAngle(bone3, 0.0F, 0.0F, -0.2618F);
            // Same child arrangement as bone2, mirrored through the negative angle, so bone3 moves
            // with brazod2.
            brazod2.func_78792_a(bone3);
            addBoxHelper(bone3, 0, 0, 2.5F, 0.5F, -0.5F, 1, 6, 1, 0.0F, false);

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
            addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
            addBoxHelper(cabeza, 0, 42, -2.0F, -11.0F, -2.0F, 4, 3, 4, 0.0F, false);
            addBoxHelper(cabeza, 13, 33, 0.0F, -13.0F, -1.0F, 5, 1, 1, 0.0F, false);
            addBoxHelper(cabeza, 0, 33, 4.0F, -12.0F, -1.0F, 1, 6, 1, 0.0F, false);

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, -10.0F, 0.0F);
            // 0.7854 rad is 45 degrees about Y, so the 6 by 1 by 6 plate sits diagonally; as a
            // child of cabeza it follows the head's yaw and pitch.
            setRotationAngle(bone, 0.0F, 0.7854F, 0.0F);
            cabeza.func_78792_a(bone);
            addBoxHelper(bone, 24, 0, -3.0F, -2.0F, -3.0F, 6, 1, 6, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
                float blue, float alpha) {
            // Only the eight top-level parts are drawn here; bone, bone2 and bone3 are rendered
            // through their parents.
            pied1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pied2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pieIz1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            piez2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            brazod2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Sets absolute angles in radians. It is called only while the model is built, and the
         * animation method below overwrites only X angles (plus Y for cabeza), so the Z tilts and
         * bone's Y turn set here persist.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Legs swing as the cosine of limbSwing scaled by limbSwingAmount, with pied1 and
            // pied2 in one phase and pieIz1 and piez2 negated, so the sides alternate. For
            // limbSwing 0 and amount 1, pied1 gets 1 rad and pieIz1 gets -1 rad; an amount of 0
            // leaves every leg at 0.
            this.pied2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.pieIz1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Arms use the slower 0.6662 frequency, and the added pi puts brazod opposite brazod2.
            // At limbSwing 0 and amount 1, brazod gets cos(pi) = -1 and brazod2 gets cos(0) = 1.
            this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.pied1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Dividing degrees by 180/pi gives radians; a yaw of 90 becomes about 1.571.
            this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.piez2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.brazod2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // This overload passes on the renderer's current mirror flag, so the box inherits whatever
        // an earlier call left there.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
            boolean mirror) {
        // The flag is stored on the renderer before the box is added, so it stays in effect for
        // later boxes added through the overload without a flag. The box is unnamed, sized dx by
        // dy by dz, grown by delta, and textured from texU, texV.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

    public static class CustomEntity extends MonsterEntity {

        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The custom client factory calls this with the spawn packet, which is not read; the
            // entity is built from the shared static type instead.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 2150;
            // Keeps AI enabled and marks the entity persistent, which together with the despawn
            // override below keeps it in the world.
            func_94061_f(false);
            func_110163_bv();
            // Every instance starts with items in both hands and all four armour slots, read from
            // static fields of other item classes, so those fields must already hold their items
            // when an entity is created.
            func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(AntiSenseiMaterialFragmentItem.block));
            func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(AntiSenseiMaterialItem.block));
            func_184201_a(EquipmentSlotType.HEAD, new ItemStack(KoroSenseiCosplayItem.helmet));
            func_184201_a(EquipmentSlotType.CHEST, new ItemStack(KoroSenseiCosplayItem.body));
            func_184201_a(EquipmentSlotType.LEGS, new ItemStack(KoroSenseiCosplayItem.legs));
            func_184201_a(EquipmentSlotType.FEET, new ItemStack(KoroSenseiCosplayItem.boots));
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawning packet is what reaches the packet constructor through the custom
            // client factory.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // The base goals are kept, and lower numbers win when goals compete.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 2));
            this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, (double) 4, true));
            // HurtByTargetGoal goes into the separate target selector, so it picks whoever hurt
            // the entity as the target for the melee goal. Its number only orders it among target
            // goals.
            this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
            // Each look goal watches entities of one other mod class within 6 blocks.
            this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, NagisaShiotaEntity.CustomEntity.class, (float) 6));
            this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, KarmaAkabaneEntity.CustomEntity.class, (float) 6));
            this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, KaedeKayanoEntity.CustomEntity.class, (float) 6));
            this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, KaedeKayanoCellEntity.CustomEntity.class, (float) 6));
            this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, TadaomiKarasumaEntity.CustomEntity.class, (float) 6));
            this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, IrinaJelavicEntity.CustomEntity.class, (float) 6));
            this.field_70714_bg.func_75776_a(13, new LookAtGoal(this, ItonaHoribeEntity.CustomEntity.class, (float) 6));
            // The two door goals differ only by the flag passed.
            this.field_70714_bg.func_75776_a(14, new OpenDoorGoal(this, true));
            this.field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, false));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            // Returning false stops despawning by distance, matching the persistence set in the
            // constructor.
            return false;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            // After the base drops, one AntiSenseiMaterialItem stack is always added, whatever the
            // looting level or recentlyHitIn.
            this.func_199701_a_((new ItemStack(AntiSenseiMaterialItem.block)));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The generic hurt sound is looked up by registry name on every call rather than held
            // in a field.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        // Immune to thrown potions and fall damage
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Only the immediate source is checked, so any thrown potion entity is blocked whoever
            // threw it; fall damage is matched by identity with the shared constant. Returning
            // false means the hit deals no damage.
            if (source.func_76364_f() instanceof PotionEntity)
                return false;
            if (source == DamageSource.field_76379_h)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        public void func_70645_a(DamageSource source) {
            // Base death handling runs first. The procedure then receives only the position and
            // the world under the keys x, y, z and world.
            super.func_70645_a(source);
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Entity sourceentity = source.func_76346_g();
            Entity entity = this;
            {
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", field_70170_p);
                KoroSenseiEntityDiesProcedure.executeProcedure($_dependencies);
            }
        }

        @Override
        public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
            ItemStack itemstack = sourceentity.func_184586_b(hand);
            boolean retval = true;
            // The base result is discarded: after running the procedure, the method always reports
            // the interaction as handled.
            super.func_184645_a(sourceentity, hand);
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Entity entity = this;
            {
                // The right-click procedure receives only the clicking player under the key
                // "entity".
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", sourceentity);
                KoroSenseiRightClickedOnEntityProcedure.executeProcedure($_dependencies);
            }
            return retval;
        }

        @Override
        public void func_70030_z() {
            // Runs after the base tick on every tick, handing the procedure only this entity under
            // the key entity.
            super.func_70030_z();
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Entity entity = this;
            {
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                KoroSenseiOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
            }
        }

        @Override
        protected void func_110147_ax() {
            // Movement speed, max health and armour are set only when present. Attack damage,
            // knockback resistance and attack knockback are registered first when missing, so the
            // unconditional get that follows cannot return null.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1020);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(250);
            if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
            this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(50);
            if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
            this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(10);
        }

        @Override
        public boolean func_184222_aU() {
            // Returning false classes the entity as a boss, in line with the boss bar below.
            return false;
        }

        /**
         * Created during construction, so the bar title comes from the display name at that
         * moment.
         */
        private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.YELLOW, BossInfo.Overlay.PROGRESS);

        @Override
        public void func_184178_b(ServerPlayerEntity player) {
            super.func_184178_b(player);
            // Players join the bar when they start tracking the entity and leave it when tracking
            // stops, so only players tracking it see the bar.
            this.bossInfo.func_186760_a(player);
        }

        @Override
        public void func_184203_c(ServerPlayerEntity player) {
            super.func_184203_c(player);
            this.bossInfo.func_186761_b(player);
        }

        @Override
        public void func_70619_bc() {
            super.func_70619_bc();
            // Progress is current health over max health, refreshed on each AI update; for
            // example, 510 of 1020 gives 0.5.
            this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        }
    }
}
