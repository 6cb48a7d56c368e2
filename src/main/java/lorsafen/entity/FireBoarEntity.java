/*
 * Defines a tameable boar creature in the monster spawn category, with its spawn egg, natural
 * spawns, renderer, glow layer and box model. The static `entity` type is built when the class
 * loads and is shared by every step. The constructor subscribes this element to the mod event bus,
 * `initElements` queues the type and egg, `init` adds spawn entries, and the client-only
 * `registerModels` binds the renderer. `CustomEntity` holds the behaviour (equipment, goals,
 * attributes, taming, drops), and `ModelFire_Boar` draws it with the helper `addBoxHelper` at the
 * end.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import lorsafen.OtakuWorldModElements;
import lorsafen.item.BoarMeatItem;
import lorsafen.item.CookedBoarMeatItem;
import lorsafen.item.MagicEssenceItem;
import lorsafen.item.MagicFragmentItem;

@OtakuWorldModElements.ModElement.Tag
public class FireBoarEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Both the server factory and the custom client factory create `CustomEntity`, so either side
	 * builds the same class. Tracking range is 64, the update interval is 3 and the hitbox is 2.5
	 * wide by 1.5 tall. The id "fire_boar" is used for both the type string and the registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(2.5f, 1.5f))
					.func_206830_a("fire_boar").setRegistryName("fire_boar");
	public FireBoarEntity(OtakuWorldModElements instance) {
		super(instance, 439);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Suppliers are queued rather than objects. The egg item is constructed only when its
		// supplier runs, and each call makes a new instance bound to the shared `entity` type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10529725, -10868194, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("fire_boar_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome's key is compared with a fixed set of ids; a bare id such as
		// "forest" takes the default "minecraft" namespace, so it matches the vanilla biome.
		// Checking the same id twice leaves `biomeCriteria` true and changes nothing.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Matching biomes get one monster-category entry with weight 5 and a group size of
			// exactly 1. Every biome not matched was already skipped by the `continue` above.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		}
		// Placement is registered once, after the loop, for the type as a whole: ground placement
		// on the motion-blocking-no-leaves heightmap, filtered by `MonsterEntity::func_223324_d`.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client. The factory builds a fresh `MobRenderer` with a shadow size of
		// 0.8 and a new model for each render manager it is given.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelFire_Boar(), 0.8f) {
				{
					// The instance initializer adds the glow layer while the renderer is being
					// constructed, so the layer is present from the first frame.
					this.func_177094_a(new GlowingLayer<>(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/fire_boar.png");
				}
			};
		});
	}
	/**
	 * Draws the parent renderer's model a second time with the glow texture. It passes the
	 * constant 15728640 instead of `packedLightIn`, so this pass does not follow the world light
	 * at the entity. Colour and alpha are fixed at 1.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> entityRendererIn) {
			super(entityRendererIn);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The buffer is looked up on every render call, using the render type that
			// `func_228652_i_` builds for the glow texture.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("otaku_world:textures/fire_boar_glow.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}
	/**
	 * The living boar. Items accepted by `func_70877_b` drive taming and healing in
	 * `func_184645_a`, and `func_90011_a` creates offspring through the same shared type.
	 */
	public static class CustomEntity extends TameableEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side constructor, reached through `setCustomClientFactory`; it ignores the
			// packet and delegates with the shared type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Every construction, including offspring from `func_90011_a`, sets these fields and
			// fills all six hand and armour slots with the stacks below.
			field_70728_aV = 15;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(BoarMeatItem.block));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(CookedBoarMeatItem.block));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151014_N));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151065_br));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151072_bj));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(MagicFragmentItem.block));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries an `FMLPlayMessages.SpawnEntity`, which the packet
			// constructor above accepts on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent goals are added first. Priorities run from 1 to 25, one per line, across
			// both selectors: `field_70714_bg` gets movement, look, follow and melee goals, and
			// `field_70715_bh` gets most target goals. Only the order within each selector
			// matters.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new FollowOwnerGoal(this, 1, 3f, 8f, false));
			this.field_70714_bg.func_75776_a(4, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new OwnerHurtTargetGoal(this));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, ShotaroKanedaEntity.CustomEntity.class, true, true));
			// Each target goal passes `true, true` for the sight and nearby checks. Players are
			// targeted along with a series of other mod entity classes.
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, AstaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, BlackAstaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, YunoEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new NearestAttackableTargetGoal(this, AngryLegoshiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, NoelleSilvaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, NoelleSilvaValkyrieEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new NearestAttackableTargetGoal(this, YamiSukehiroEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new NearestAttackableTargetGoal(this, SecreSwallowtailEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new NearestAttackableTargetGoal(this, FinralRoulacaseEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new NearestAttackableTargetGoal(this, AngryLegoshiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20,
					new NearestAttackableTargetGoal(this, NozelSilvaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(21,
					new NearestAttackableTargetGoal(this, FuegoleonVermillionEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(22,
					new NearestAttackableTargetGoal(this, MereoleonaVermillionEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(23,
					new NearestAttackableTargetGoal(this, LeopoldVermillionEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(24,
					new NearestAttackableTargetGoal(this, JuliusNovachronoEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(25,
					new NearestAttackableTargetGoal(this, AngryLegoshiEntity.CustomEntity.class, true, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the parent's drops, one boar meat stack is always added, whatever the looting
			// level or `recentlyHitIn`.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(BoarMeatItem.block));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up in the Forge registry by id on every call,
			// not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack);
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// With an accepted item and health below the maximum, a food item heals by
						// its food value; otherwise the next branch heals a flat 4. For example,
						// health 10 of a maximum 17 with a non-food item becomes 14. At full
						// health both branches are skipped and the parent handles the click.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) item.func_219967_s().func_221466_a());
							retval = true;
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = true;
						} else {
							retval = super.func_184645_a(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// There is a one-in-three roll (`nextInt(3) == 0`), and taming happens only if
					// Forge's tame event does not cancel it. Success broadcasts status 7 and
					// failure status 6. Either way `func_110163_bv` runs and the click counts as
					// handled.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					this.func_110163_bv();
					retval = true;
				} else {
					retval = super.func_184645_a(sourceentity, hand);
					// `func_110163_bv` runs only when the parent reports that it handled the
					// interaction.
					if (retval)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// The parent attributes are set up first. The first three values are applied only if
			// the parent registered them (speed 0.3, health 17, then 0). The last three are
			// registered when missing and then set to 8, 10 and 3, so they are never null when
			// set.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(17);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
			this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(3);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The partner argument is not read. The child is a new instance of the shared type in
			// this world, initialised with `SpawnReason.BREEDING` and the difficulty at the
			// child's own fresh position.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(this.field_70170_p);
			retval.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(retval)), SpawnReason.BREEDING, null,
					null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if (MagicEssenceItem.block == stack.func_77973_b())
				return true;
			return false;
		}
	}
	/**
	 * A 128 by 128 textured box model. `bone` and `bone2` are children of `cabeza`, so the head
	 * carries them through its transform and they are not rendered on their own. Both horn angles
	 * are in radians: 0.4363 is about 25 degrees and -0.2618 about -15 degrees.
	 */
	public static class ModelFire_Boar extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer piernadi;
		private final ModelRenderer piernadd;
		private final ModelRenderer piernati;
		private final ModelRenderer piernatd;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer cola;

		public ModelFire_Boar() {
			field_78090_t = 128;
			field_78089_u = 128;

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 10.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 0, -8.0F, -8.0F, -9.0F, 16, 13, 27, 0.0F, false);

			piernadi = new ModelRenderer(this);
			piernadi.func_78793_a(5.0F, 8.0F, -5.0F);
			addBoxHelper(piernadi, 24, 69, 0.0F, 0.0F, -3.0F, 6, 16, 6, 0.0F, false);

			piernadd = new ModelRenderer(this);
			piernadd.func_78793_a(-5.0F, 8.0F, -5.0F);
			addBoxHelper(piernadd, 48, 75, -6.0F, 0.0F, -3.0F, 6, 16, 6, 0.0F, false);

			piernati = new ModelRenderer(this);
			piernati.func_78793_a(5.0F, 8.0F, 14.0F);
			addBoxHelper(piernati, 59, 0, 0.0F, 0.0F, -3.0F, 6, 16, 6, 0.0F, false);

			piernatd = new ModelRenderer(this);
			piernatd.func_78793_a(-5.0F, 8.0F, 14.0F);
			addBoxHelper(piernatd, 0, 68, -6.0F, 0.0F, -3.0F, 6, 16, 6, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 5.0F, -9.0F);
			addBoxHelper(cabeza, 0, 40, -7.0F, -8.0F, -14.0F, 14, 14, 14, 0.0F, false);
			addBoxHelper(cabeza, 44, 56, -7.0F, -1.0F, -26.0F, 14, 7, 12, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 6.0F, -21.0F);
			// Attaching `bone` to `cabeza` before adding its boxes makes the horns follow the
			// head's yaw and pitch set in `func_225597_a_`.
			cabeza.func_78792_a(bone);
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(bone, 62, 40, 7.0F, -10.0F, -1.0F, 2, 9, 3, 0.0F, false);
			addBoxHelper(bone, 0, 40, -9.0F, -10.0F, -1.0F, 2, 9, 3, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -7.0F, -6.0F);
			cabeza.func_78792_a(bone2);
			setRotationAngle(bone2, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(bone2, 0, 0, -8.0F, -3.0F, -1.0F, 1, 5, 3, 0.0F, false);
			addBoxHelper(bone2, 14, 0, 7.0F, -3.0F, -1.0F, 1, 5, 3, 0.0F, false);
			addBoxHelper(bone2, 42, 42, -2.0F, -5.0F, -6.0F, 4, 6, 6, 0.0F, false);

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 6.0F, 18.0F);
			addBoxHelper(cola, 0, 0, -1.0F, -12.0F, 0.0F, 2, 16, 10, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int light, int overlay, float red, float green,
				float blue, float alpha) {
			cuerpo.func_228309_a_(matrixStack, vertexBuilder, light, overlay, red, green, blue, alpha);
			piernadi.func_228309_a_(matrixStack, vertexBuilder, light, overlay, red, green, blue, alpha);
			piernadd.func_228309_a_(matrixStack, vertexBuilder, light, overlay, red, green, blue, alpha);
			piernati.func_228309_a_(matrixStack, vertexBuilder, light, overlay, red, green, blue, alpha);
			piernatd.func_228309_a_(matrixStack, vertexBuilder, light, overlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, vertexBuilder, light, overlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, vertexBuilder, light, overlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly. Because `func_225597_a_` never touches `bone`
		 * or `bone2`, the angles set in the constructor stay in place.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.piernadi.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
			this.piernati.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.piernadd.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.piernatd.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			this.cola.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}


	/**
	 * This overload keeps whatever mirror flag the renderer already has.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The mirror flag stays set on the renderer after the call, so later boxes added through
		// the overload above inherit it. The texture offsets move to the end of the underlying
		// call's arguments.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
