/*
 * Defines a hostile flower creature registered as "cannon_flower", together with its client
 * renderer and block model. Constructing the element subscribes it to the mod event bus;
 * initElements hands the shared entity type to the element list, and registerModels (client only)
 * binds that type to a MobRenderer built on ModelCannon_Flower and one texture. CustomEntity sets
 * up its goals, attributes and damage filtering, and when its ranged goal fires it delegates the
 * shot to CannonFlowerBoomItem.shoot. The model draws a fixed body and a head part that follows
 * the creature's yaw and pitch each frame.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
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
import lorsafen.item.CannonFlowerBoomItem;

@OtakuWorldModElements.ModElement.Tag
public class CannonFlowerEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Single shared type used by both constructors, the element list and the renderer. The client
	 * factory routes spawn packets to the packet constructor, which in turn resolves back to this
	 * same static type. It tracks within 64 blocks and sends updates every 3 ticks.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1.5f, 3f)).func_206830_a("cannon_flower").setRegistryName("cannon_flower");
	/**
	 * Registering on the mod event bus is what lets registerModels receive the ModelRegistryEvent;
	 * without it no renderer is bound and the entity cannot be drawn on the client.
	 */
	public CannonFlowerEntity(OtakuWorldModElements instance) {
		super(instance, 443);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Supplied lazily, so the list reads the static type only when registration runs.
		elements.entities.add(() -> entity);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer gets a new model instance with a 1f shadow size, and every instance
		// resolves to the same texture regardless of the entity passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelCannon_Flower(), 1f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/cannon_flower.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client-side path: the packet itself is not read here, and construction falls through to
		 * the main constructor using the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Both construction paths reach this body, so these setup calls run on server and client
		 * alike.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client builds the entity through the custom
			// client factory, that is, the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Super's goals are kept, and the ones below are added on top of them.
			super.func_184651_r();
			// Targeting goals go into field_70715_bh and action goals into field_70714_bg; a lower
			// number wins when goals in the same selector compete. Here the creature picks the
			// nearest MonsterEntity as a target first and only falls back to HurtByTargetGoal at
			// priority 4.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			// Ranged attack at priority 1 outranks melee at 2, so melee runs only when this goal
			// cannot start. The arguments give move speed 1.25, 20 ticks between shots and a
			// 10-block range.
			this.field_70714_bg.func_75776_a(1,new RangedAttackGoal(this,1.25,20,10.0f){
				// keeps running only while the start condition still holds
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, whatever the closest player's position.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Sound is looked up by name in the registry on each call rather than cached; the cast
			// assumes the registry's value type.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Same registry lookup as the hurt sound, keyed by the generic death name.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source.func_94541_c())
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Super runs first so the inherited attributes exist before their values are
			// overwritten.
			super.func_110147_ax();
			// The first three attributes are set only when already present, so a missing one is
			// skipped rather than causing a null dereference.
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			// The last two are registered when absent, which makes the unconditional set call that
			// follows safe; its values are 50 and then 100.
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(50);
			if (func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
			func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Every ranged shot is handed to the item's shoot method with this creature as
			// shooter; flval is not used.
			CannonFlowerBoomItem.shoot(this, target);
		}
	}

	/**
	 * Box model on a 256 by 256 texture sheet. cuerpo is the fixed body, and petalo holds the head
	 * together with its two tilted child parts bone and bone2.
	 */
	public static class ModelCannon_Flower extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer petalo;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		public ModelCannon_Flower() {
			field_78090_t = 256;
			field_78089_u = 256;
			cuerpo = new ModelRenderer(this);
			// Pivot sits 24 units down, so the body's box coordinates are measured from there and
			// mostly use negative y to rise above it.
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(cuerpo, 88, 94, -8.0F, -31.0F, -7.6F, 16, 30, 16, 0.0F, false);
			addBoxHelper(cuerpo, 32, 49, 5.0F, -33.0F, 9.0F, 2, 32, 2, 0.0F, false);
			addBoxHelper(cuerpo, 73, 0, -7.0F, -27.0F, -11.0F, 2, 26, 2, 0.0F, false);
			addBoxHelper(cuerpo, 0, 92, -3.0F, -22.0F, -11.0F, 2, 21, 2, 0.0F, false);
			addBoxHelper(cuerpo, 77, 51, 1.0F, -27.0F, -11.0F, 2, 26, 2, 0.0F, false);
			addBoxHelper(cuerpo, 8, 92, 5.0F, -22.0F, -11.0F, 2, 21, 2, 0.0F, false);
			addBoxHelper(cuerpo, 0, 49, 1.0F, -38.0F, 9.0F, 2, 37, 2, 0.0F, false);
			addBoxHelper(cuerpo, 24, 49, -3.0F, -33.0F, 9.0F, 2, 32, 2, 0.0F, false);
			addBoxHelper(cuerpo, 8, 49, -7.0F, -36.0F, 9.0F, 2, 35, 2, 0.0F, false);
			addBoxHelper(cuerpo, 61, 51, 8.0F, -30.0F, -1.0F, 2, 29, 2, 0.0F, false);
			addBoxHelper(cuerpo, 69, 51, 8.0F, -28.0F, 3.0F, 2, 27, 2, 0.0F, false);
			addBoxHelper(cuerpo, 16, 49, 8.0F, -36.0F, 7.0F, 2, 35, 2, 0.0F, false);
			addBoxHelper(cuerpo, 90, 51, 8.0F, -25.0F, -5.0F, 2, 24, 2, 0.0F, false);
			addBoxHelper(cuerpo, 81, 0, 8.0F, -27.0F, -9.0F, 2, 26, 2, 0.0F, false);
			addBoxHelper(cuerpo, 53, 53, -10.0F, -30.0F, -5.0F, 2, 29, 2, 0.0F, false);
			addBoxHelper(cuerpo, 65, 0, -10.0F, -28.0F, 7.0F, 2, 27, 2, 0.0F, false);
			addBoxHelper(cuerpo, 45, 49, -10.0F, -33.0F, 3.0F, 2, 32, 2, 0.0F, false);
			addBoxHelper(cuerpo, 89, 0, -10.0F, -25.0F, -1.0F, 2, 24, 2, 0.0F, false);
			addBoxHelper(cuerpo, 98, 51, -10.0F, -22.0F, -9.0F, 2, 21, 2, 0.0F, false);
			addBoxHelper(cuerpo, 0, 94, -11.0F, -1.0F, -11.0F, 22, 1, 22, 0.0F, false);
			petalo = new ModelRenderer(this);
			// The head's pivot is the point it turns about when func_225597_a_ changes its angles.
			petalo.func_78793_a(0.0F, -6.0F, 0.0F);
			addBoxHelper(petalo, 0, 0, -8.0F, -23.0F, -43.6F, 16, 16, 33, 0.0F, false);
			addBoxHelper(petalo, 156, 127, -11.0F, -26.0F, -46.0F, 22, 22, 3, 0.0F, false);
			addBoxHelper(petalo, 45, 84, -11.0F, -4.0F, -45.0F, 5, 3, 1, 0.0F, false);
			addBoxHelper(petalo, 67, 51, 8.0F, -32.0F, -45.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(petalo, 0, 29, 6.0F, -29.0F, -45.0F, 5, 3, 1, 0.0F, false);
			addBoxHelper(petalo, 23, 16, -1.0F, -31.0F, -45.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(petalo, 12, 29, -2.0F, -29.0F, -45.0F, 5, 3, 1, 0.0F, false);
			addBoxHelper(petalo, 71, 0, 0.0F, -32.0F, -45.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(petalo, 25, 28, 7.0F, -31.0F, -45.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(petalo, 75, 51, -8.0F, -32.0F, -45.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(petalo, 53, 49, -9.0F, -31.0F, -45.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(petalo, 65, 29, -10.0F, -29.0F, -45.0F, 5, 3, 1, 0.0F, false);
			addBoxHelper(petalo, 24, 87, -10.0F, -1.0F, -45.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(petalo, 36, 83, -9.0F, 1.0F, -45.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(petalo, 16, 86, 6.0F, -1.0F, -45.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(petalo, 79, 0, -1.0F, 1.0F, -45.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(petalo, 77, 28, -3.0F, -4.0F, -45.0F, 5, 3, 1, 0.0F, false);
			addBoxHelper(petalo, 8, 86, -2.0F, -1.0F, -45.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(petalo, 24, 83, 5.0F, -4.0F, -45.0F, 5, 3, 1, 0.0F, false);
			addBoxHelper(petalo, 82, 79, 7.0F, 1.0F, -45.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(petalo, 82, 94, 11.0F, -9.0F, -45.0F, 3, 5, 1, 0.0F, false);
			addBoxHelper(petalo, 24, 31, -17.0F, -8.0F, -45.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(petalo, 26, 19, -16.0F, -9.0F, -45.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(petalo, 61, 82, -14.0F, -26.0F, -45.0F, 3, 5, 1, 0.0F, false);
			addBoxHelper(petalo, 26, 23, -16.0F, -25.0F, -45.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(petalo, 28, 31, -17.0F, -16.0F, -45.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(petalo, 35, 86, -16.0F, -17.0F, -45.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(petalo, 89, 26, -14.0F, -18.0F, -45.0F, 3, 5, 1, 0.0F, false);
			addBoxHelper(petalo, 6, 49, -17.0F, -24.0F, -45.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(petalo, 90, 77, -14.0F, -10.0F, -45.0F, 3, 5, 1, 0.0F, false);
			addBoxHelper(petalo, 22, 49, 16.0F, -23.0F, -45.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(petalo, 66, 94, 11.0F, -17.0F, -45.0F, 3, 5, 1, 0.0F, false);
			addBoxHelper(petalo, 90, 83, 14.0F, -16.0F, -45.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(petalo, 14, 49, 16.0F, -15.0F, -45.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(petalo, 16, 92, 14.0F, -24.0F, -45.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(petalo, 74, 94, 11.0F, -25.0F, -45.0F, 3, 5, 1, 0.0F, false);
			addBoxHelper(petalo, 90, 94, 14.0F, -8.0F, -45.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(petalo, 30, 49, 16.0F, -7.0F, -45.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(petalo, 0, 0, -7.0F, -22.0F, -48.0F, 14, 14, 2, 0.0F, false);
			addBoxHelper(petalo, 0, 16, -5.0F, -20.0F, -51.0F, 10, 10, 3, 0.0F, false);
			addBoxHelper(petalo, 69, 80, -3.0F, -18.0F, -52.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(petalo, 45, 51, 4.0F, -25.0F, -43.0F, 2, 2, 41, 0.0F, false);
			addBoxHelper(petalo, 120, 154, -6.0F, -7.0F, -43.0F, 2, 2, 27, 0.0F, false);
			addBoxHelper(petalo, 165, 32, 6.0F, -7.0F, -43.0F, 2, 2, 20, 0.0F, false);
			addBoxHelper(petalo, 0, 155, 2.0F, -7.0F, -43.0F, 2, 2, 27, 0.0F, false);
			addBoxHelper(petalo, 172, 68, -2.0F, -7.0F, -43.0F, 2, 2, 20, 0.0F, false);
			addBoxHelper(petalo, 120, 120, 8.0F, -11.0F, -43.0F, 2, 2, 32, 0.0F, false);
			addBoxHelper(petalo, 156, 100, 8.0F, -15.0F, -43.0F, 2, 2, 25, 0.0F, false);
			addBoxHelper(petalo, 61, 12, 8.0F, -19.0F, -43.0F, 2, 2, 37, 0.0F, false);
			addBoxHelper(petalo, 138, 68, 8.0F, -23.0F, -43.0F, 2, 2, 30, 0.0F, false);
			addBoxHelper(petalo, 102, 0, -8.0F, -25.0F, -43.0F, 2, 2, 34, 0.0F, false);
			addBoxHelper(petalo, 0, 49, -4.0F, -25.0F, -43.0F, 2, 2, 41, 0.0F, false);
			addBoxHelper(petalo, 0, 117, 0.0F, -25.0F, -43.0F, 2, 2, 34, 0.0F, false);
			addBoxHelper(petalo, 90, 51, -10.0F, -21.0F, -43.0F, 2, 2, 37, 0.0F, false);
			addBoxHelper(petalo, 151, 154, -10.0F, -9.0F, -43.0F, 2, 2, 25, 0.0F, false);
			addBoxHelper(petalo, 38, 117, -10.0F, -13.0F, -43.0F, 2, 2, 32, 0.0F, false);
			addBoxHelper(petalo, 131, 36, -10.0F, -17.0F, -43.0F, 2, 2, 30, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 1.0F, -9.0F);
			// 0.3491 radians is about 20 degrees of tilt about x, taken relative to petalo.
			setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
			// Attached as a child, so it inherits petalo's transform and is drawn through petalo
			// rather than on its own.
			petalo.func_78792_a(bone);
			addBoxHelper(bone, 56, 151, -8.0F, -11.0F, 1.0F, 16, 15, 16, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -6.0F, -10.0F);
			// 1.0472 radians is about 60 degrees about x, again relative to the parent head.
			setRotationAngle(bone2, 1.0472F, 0.0F, 0.0F);
			petalo.func_78792_a(bone2);
			addBoxHelper(bone2, 140, 0, -8.0F, -9.0F, -1.52F, 16, 16, 16, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the two root parts are drawn; bone and bone2 render as children of petalo.
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			petalo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Angles arrive in degrees and are converted to radians; for example, a yaw of 90
			// divided by 180/π gives about 1.5708. Only petalo turns, so the body stays fixed
			// while the head follows both yaw and pitch.
			this.petalo.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.petalo.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps the renderer's current mirror flag by passing it back in unchanged. Every call in
		// this model, though, uses the other overload with false.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
									 float delta, boolean mirror) {
		// The mirror flag is set on the renderer before the box is added, so it applies to this
		// box and stays set for later boxes unless changed again. Texture offsets u and v pick the
		// box's region on the texture sheet.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
