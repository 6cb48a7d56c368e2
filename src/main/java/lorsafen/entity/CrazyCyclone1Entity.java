/*
 * Registers a ridden creature entity type and, on the client, a renderer that draws it with a box
 * model and one fixed texture. The static entity type is built once and handed to the mod's
 * element list by initElements. registerModels receives the model registry event because the
 * constructor subscribes this object to the mod event bus. CustomEntity holds the creature's
 * behaviour: attribute values, damage filtering, sounds, and calls into two procedure classes on
 * death and each tick, each call passing a map of named values. Its travel override is steered by
 * the first entry of func_184188_bt(). ModelCrazy_Cyclone builds two root part trees once and
 * draws them, and every box goes through the mirror-setting addBoxHelper overload.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
import lorsafen.procedures.CrazyCyclone1EntityDiesProcedure;
import lorsafen.procedures.CrazyCyclone1OnEntityTickUpdateProcedure;

/**
 * Instantiated with the mod's elements instance; the only per-instance work is event bus
 * registration and supplying the shared static entity type.
 */
@OtakuWorldModElements.ModElement.Tag
public class CrazyCyclone1Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once when the class loads and shared by the supplier in initElements, the renderer
	 * registration and the packet constructor of CustomEntity. setCustomClientFactory points at
	 * the (SpawnEntity, World) constructor, so client copies are created from the spawn packet.
	 * The same "crazy_cyclone_1" string is passed to func_206830_a and used as the registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)

			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 0.6f))
					.func_206830_a("crazy_cyclone_1").setRegistryName("crazy_cyclone_1");
	/**
	 * The 423 is passed straight to the superclass and not used anywhere else in this class.
	 */
	public CrazyCyclone1Entity(OtakuWorldModElements instance) {
		super(instance, 423);
		// Without this registration, the @SubscribeEvent method registerModels would never receive
		// ModelRegistryEvent, and no renderer would be bound to the entity type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than the type itself; it returns the same static instance on
		// every call.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only; each call of the factory creates a fresh model. The 0.5f is MobRenderer's
		// shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelCrazy_Cyclone(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/crazy_cyclone_1.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used by the custom client factory; it ignores the packet contents and delegates with the
		 * shared static type, so client and server instances share one EntityType.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These three calls run once per instance in the constructor, before any goals or
			// attributes set by the overrides below are used.
			field_70728_aV = 0;
			
			func_94061_f(false);

			func_110163_bv();

		}

		@Override
		public IPacket<?> func_213297_N() {

			// Forge's spawning packet is what lets the client side build the entity through the
			// custom client factory instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Runs after the superclass so its goals stay registered; priority 1 places SwimGoal
			// ahead of any goal registered with a larger number.
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {

			// Returns false for every distance, so the argument is never read.
			return false;
		}

		@Override
		public double func_70042_X() {
			// Shifts the superclass value down by a fixed 0.2; a superclass value of 0.75 becomes
			// 0.55.
			return super.func_70042_X() + -0.2;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Called after the superclass drop logic, so this extra stack is added on top of
			// whatever the superclass produced.
			func_199701_a_(new ItemStack(Blocks.field_150350_a));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {

			// Looked up by name in the Forge sound registry on each call rather than cached; the
			// argument ds is not consulted, so every damage source plays the same sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {

			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity && source.func_76364_f() instanceof PotionEntity)
				return false;
			else if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass runs first; the procedure is then called with only x, y, z and world
			// in its map, with no entry for the entity or the damage source.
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
				// The map values are boxed Doubles and a World, so the procedure must cast by key;
				// a key renamed here will not be found there.
				$_dependencies.put("world", field_70170_p);
				CrazyCyclone1EntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The superclass tick runs first, and then the tick procedure receives a map whose
			// only key is "entity".
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CrazyCyclone1OnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The superclass must run first so the standard attributes exist. Three values are set
			// only if their attribute is already present, while field_111264_e is registered when
			// missing, so the unconditional set at the end never sees null. The 0.5 set on
			// field_111263_d is read back each ridden tick in the travel method below.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		// While ridden, the entity follows the rider's rotation and forward input
		@Override
		public void func_213352_e(Vec3d dir) {
			// The first list entry is treated as the rider; null when the list is empty.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// Yaw is copied from the rider, and the previous yaw is set equal to it so there
				// is no interpolated turn between ticks. Pitch is halved: a rider pitch of 40
				// becomes 20.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// Scales func_70689_ay() by 0.15; the else branch restores this field to 0.02F.
				this.field_70747_aH = (float) this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				// Set to 1 while ridden and back to 0.5F when not ridden; both values live in the
				// same field.
				this.field_70138_W = 1;
				// Only a LivingEntity rider supplies movement input, taken from its
				// field_191988_bg; with any other rider the rotation is still copied but the
				// superclass travel is not called, so the entity does not move that tick.
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = 0;
					// Strafe and vertical input are fixed at 0, so only the forward value reaches
					// the superclass.
					super.func_213352_e(new Vec3d(strafe, 0, forward));
				}
				// The previous value is saved before the update below. The new value eases toward
				// four times the horizontal distance moved since the last tick, capped at 1.
				// Moving 0.1 on x and 0 on z gives 0.4, so from 0 the value becomes 0 + 0.4 × 0.4
				// = 0.16. Moving 0.3 gives 1.2, which is capped to 1.0, giving 0.4.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				float f4 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4;
				if (f4 > 1.0F)
					f4 = 1.0F;
				this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
				// Accumulates without bound: each ridden tick adds the eased value from the line
				// above.
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// When not ridden, the two fields are reset and the superclass receives the
				// original direction unchanged.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}

	}

	/**
	 * Part trees are built once in the constructor. func_225597_a_ is empty, so every part keeps
	 * the angles set here on every frame.
	 */
	public static class ModelCrazy_Cyclone extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone2;
		public ModelCrazy_Cyclone() {
			// Both fields are set before any ModelRenderer is created from this model. The texture
			// offsets passed to addBoxHelper below fall within this 128 by 128 area.
			field_78090_t = 128;
			field_78089_u = 128;

			cuerpo = new ModelRenderer(this);
			// Box coordinates for cuerpo are relative to this point. Every box passes mirror false
			// explicitly, so the renderer's mirror flag ends up false.
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 25, 26, 3.0F, -2.0F, -11.0F, 1, 1, 23, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 48, 50, 4.0F, -6.0F, -11.0F, 1, 4, 10, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 39, 63, 4.0F, -7.0F, -1.0F, 1, 5, 7, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 54, 50, -5.0F, -8.0F, 6.0F, 1, 6, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 18, 61, 4.0F, -8.0F, 6.0F, 1, 6, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 69, 69, -5.0F, -9.0F, 7.0F, 1, 7, 5, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 29, 70, 4.0F, -9.0F, 7.0F, 1, 7, 5, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 18, 63, -5.0F, -7.0F, -1.0F, 1, 5, 7, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 25, 25, -5.0F, -6.0F, -11.0F, 1, 4, 10, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 50, -4.0F, -7.0F, -11.0F, 8, 1, 10, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 43, 18, -4.0F, -8.0F, -1.0F, 8, 1, 7, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 50, 34, -4.0F, -10.0F, 7.0F, 8, 1, 5, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 27, 18, -4.0F, -9.0F, 6.0F, 8, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 25, -4.0F, -2.0F, -11.0F, 1, 1, 23, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 66, 11, 5.0F, -6.0F, 5.0F, 2, 6, 5, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 71, 35, 7.0F, -5.0F, 5.0F, 1, 5, 5, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 15, 41, 8.0F, -3.0F, 6.0F, 1, 3, 3, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 50, 40, 5.0F, -5.0F, 4.0F, 2, 5, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 50, 26, 5.0F, -5.0F, 10.0F, 2, 5, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 10, 65, 5.0F, -3.0F, 11.0F, 2, 3, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 65, 5.0F, -3.0F, 3.0F, 2, 3, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 49, 5.0F, -7.0F, 6.0F, 2, 1, 3, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 8, 40, -7.0F, -7.0F, 6.0F, 2, 1, 3, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 48, 64, -7.0F, -3.0F, 3.0F, 2, 3, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 64, 0, -7.0F, -3.0F, 11.0F, 2, 3, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 25, 39, -7.0F, -5.0F, 10.0F, 2, 5, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 40, -7.0F, -5.0F, 4.0F, 2, 5, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 27, 0, -9.0F, -3.0F, 6.0F, 1, 3, 3, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 69, 22, -8.0F, -5.0F, 5.0F, 1, 5, 5, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 65, 0, -7.0F, -6.0F, 5.0F, 2, 6, 5, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 0, -1.0F, -5.0F, -11.0F, 2, 2, 23, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 37, 30, -8.0F, -4.0F, 0.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 27, 61, -10.0F, -3.0F, 0.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 44, 44, -9.5F, -1.0F, 0.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 8, 44, -9.5F, -1.0F, -2.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 10, 61, -10.0F, -3.0F, -3.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 37, 26, -8.0F, -4.0F, -3.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 12, 29, -8.0F, -4.0F, -9.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 38, 59, -10.0F, -3.0F, -9.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 33, 39, -9.5F, -1.0F, -8.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 33, 41, -9.5F, -1.0F, -5.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 61, -10.0F, -3.0F, -6.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 25, 29, -8.0F, -4.0F, -6.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 53, 8.0F, -3.0F, -6.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 32, 0, 8.5F, -1.0F, -5.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 18, 33, 8.5F, -1.0F, -8.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 26, 54, 8.0F, -3.0F, -9.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 25, 5.0F, -4.0F, -9.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 12, 25, 5.0F, -4.0F, -3.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 56, 0, 8.0F, -3.0F, -3.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 31, 33, 8.5F, -1.0F, -2.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 37, 20, 8.5F, -1.0F, 0.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 56, 4, 8.0F, -3.0F, 0.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 25, 25, 5.0F, -4.0F, 0.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 29, 5.0F, -4.0F, -6.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 12, 5, -2.0F, -6.0F, 12.0F, 4, 4, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 15, -3.0F, -7.0F, 13.0F, 6, 6, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 60, 50, -4.0F, -8.0F, 15.0F, 8, 8, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 27, 0, -5.0F, -9.0F, 17.0F, 10, 9, 9, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 55, 64, -3.0F, -10.0F, 26.0F, 6, 10, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 12, 0, -2.0F, -7.0F, 27.0F, 4, 4, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 50, 50, 3.0F, -8.0F, 26.0F, 1, 7, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 5, 4.0F, -6.0F, 26.0F, 1, 3, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 16, 15, -4.0F, -8.0F, 26.0F, 1, 7, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 0, -5.0F, -6.0F, 26.0F, 1, 3, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 26, 50, -4.0F, -10.0F, 18.0F, 8, 1, 8, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 50, 26, -3.0F, -11.0F, 19.0F, 6, 1, 7, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 25, 5.0F, -7.0F, 16.0F, 1, 5, 10, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 0, -6.0F, -7.0F, 16.0F, 1, 5, 10, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 28, 59, -7.0F, -6.0F, 18.0F, 1, 3, 8, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 61, 6.0F, -6.0F, 18.0F, 1, 3, 8, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 0, 73, -0.5F, -22.0F, 12.0F, 1, 16, 1, 0.0F, false);
			// A depth of 0 on the x axis makes this box a flat 0 × 7 × 10 panel.
			CrazyCyclone1Entity.addBoxHelper(cuerpo, 5, 65, 0.0F, -22.0F, 13.0F, 0, 7, 10, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -4.0F, -11.0F);
			setRotationAngle(bone, -0.3491F, 0.0F, 0.0F);
			// bone is never drawn directly by func_225598_a_; it is attached to cuerpo here, and
			// its boxes are placed relative to its own pivot of (0, -4, -11).
			cuerpo.func_78792_a(bone);
			CrazyCyclone1Entity.addBoxHelper(bone, 33, 39, -1.0F, -1.158F, -3.7397F, 2, 2, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			// cabeza is a second root rather than a child of cuerpo, so it has its own pivot and
			// angle and must be drawn separately in func_225598_a_.
			cabeza.func_78793_a(0.0F, 18.0F, -12.0F);
			setRotationAngle(cabeza, 0.4363F, 0.0F, 0.0F);
			CrazyCyclone1Entity.addBoxHelper(cabeza, 0, 5, -2.0F, 0.0F, -10.0F, 1, 1, 4, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cabeza, 25, 39, 2.0F, -1.0F, -6.0F, 1, 2, 6, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cabeza, 37, 45, -3.0F, 1.0F, -3.0F, 1, 1, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cabeza, 0, 57, 2.0F, 1.0F, -3.0F, 1, 1, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cabeza, 0, 40, -3.0F, -1.0F, -6.0F, 1, 2, 6, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cabeza, 0, 0, 1.0F, 0.0F, -10.0F, 1, 1, 4, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cabeza, 26, 50, 1.0F, -1.0F, -11.0F, 1, 1, 3, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cabeza, 42, 18, -2.0F, -1.0F, -11.0F, 1, 1, 3, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cabeza, 27, 20, -2.0F, -1.0F, -8.0F, 4, 1, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(cabeza, 50, 40, -3.0F, -2.0F, -6.0F, 6, 1, 6, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -1.0F, -1.0F);
			setRotationAngle(bone2, -0.8727F, 0.0F, 0.0F);
			// bone2 hangs from cabeza the same way bone hangs from cuerpo, so it takes cabeza's
			// pivot and angle in addition to its own -0.8727.
			cabeza.func_78792_a(bone2);
			CrazyCyclone1Entity.addBoxHelper(bone2, 38, 63, -4.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(bone2, 0, 33, -7.0F, -0.5F, -0.5F, 3, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(bone2, 25, 33, -8.0F, -3.5F, -0.5F, 2, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(bone2, 6, 0, -7.0F, -2.5F, -0.5F, 1, 2, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(bone2, 6, 6, 6.0F, -2.5F, -0.5F, 1, 2, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(bone2, 12, 33, 6.0F, -3.5F, -0.5F, 2, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(bone2, 27, 6, 4.0F, -0.5F, -0.5F, 3, 1, 1, 0.0F, false);
			CrazyCyclone1Entity.addBoxHelper(bone2, 41, 39, 3.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the two roots are drawn, with identical light, overlay and colour values; bone
			// and bone2 appear only through their parents.
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Overwrites all three fields, so a part that needs only one axis still gets 0 written
			// to the other two.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set on the renderer itself before the box is added and is not restored
		// afterwards, so it persists for later boxes. Texture offsets are moved from the front of
		// this method's parameter list to the end of func_217178_a's parameters, and every box is
		// given the empty name "".
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
