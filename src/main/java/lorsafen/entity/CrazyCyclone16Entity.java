/*
 * Defines a rideable creature for the mod: its entity type, its behaviour on the server side and
 * the block model and texture used to draw it on the client. The element registers itself on the
 * mod event bus, adds the type to the shared entity list in initElements and binds a MobRenderer
 * when models are registered. CustomEntity routes its tick and death callbacks into two procedure
 * classes through string-keyed maps. Its movement override hands steering to its first passenger.
 * ModelCrazy_Cyclone builds two root part trees from boxes through the static addBoxHelper
 * overloads and draws those two roots.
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
import lorsafen.procedures.CrazyCyclone16EntityDiesProcedure;
import lorsafen.procedures.CrazyCyclone16OnEntityTickUpdateProcedure;

/**
 * The tag annotation together with the (instance, 438) super call is how this element is handed to
 * OtakuWorldModElements; the meaning of 438 is fixed there, not here.
 */
@OtakuWorldModElements.ModElement.Tag
public class CrazyCyclone16Entity extends OtakuWorldModElements.ModElement {

	/**
	 * Built once when the class loads and shared by both CustomEntity constructors. The client
	 * factory lets a spawn packet from the server be turned into a client instance. The string
	 * given to func_206830_a matches the registry name, and the tracking range of 64 and update
	 * interval of 3 govern how far away and how often clients are told about it.
	 */
	public static EntityType entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CrazyCyclone16Entity.CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CrazyCyclone16Entity.CustomEntity::new).func_220320_c().func_220321_a(0.6f, 0.6f).func_206830_a("crazy_cyclone_16").setRegistryName("crazy_cyclone_16");

	public CrazyCyclone16Entity(OtakuWorldModElements instance) {
		super(instance, 438);

		// Registering this instance on the mod bus is what makes registerModels below receive
		// ModelRegistryEvent; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// A supplier rather than the value itself is stored, so the list reads the static type
		// only when it is consumed.
		elements.entities.add(() -> entity);
	}

	/**
	 * Client only, so the renderer and model classes are touched solely where they exist; the 0.5
	 * argument is the shadow size passed to MobRenderer.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new CrazyCyclone16Entity.ModelCrazy_Cyclone(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// A new ResourceLocation is built on every call; every instance shares this
					// one texture whatever entity is passed.
					return new ResourceLocation("otaku_world:textures/crazy_cyclone_16.png");
				}
			};
		});
	}
	/**
	 * Server and client instances both come from this class. The overrides make it immune to some
	 * damage, let a player mount it by interacting, and hand control to that rider.
	 */
	public static class CustomEntity extends CreatureEntity {

		/**
		 * Path for the client factory: the packet is ignored and the shared static type is used,
		 * so both sides build an identical instance.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(CrazyCyclone16Entity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The instance's AI flag is explicitly set to false through func_94061_f and
			// func_110163_bv is called before any goals run; field_70728_aV is zeroed here as
			// well.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Returning the Forge spawning packet is needed for the custom client factory above to be
		 * used when this entity appears on a client.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 places the swim goal in the selector after whatever goals the super call
			// registered; it is the only goal added here.
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Always false whatever distance is passed, so the distance to the nearest player never
		 * changes the answer.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public double func_70042_X() {
            // Lowers the value from the superclass by 0.2; for example a base of 0.5 becomes 0.3.
            return super.func_70042_X() + -0.2D;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the normal drops and adds one extra stack built from
			// Blocks.field_150350_a.
			this.func_199701_a_(new ItemStack(Blocks.field_150350_a));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// Both sounds are looked up by name in the Forge registry on each call rather than
			// being cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Refuses two kinds of damage before the normal handling runs; returning false means the
		 * hit is not applied.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Checks the immediate source entity, so any hit whose direct carrier is a thrown
			// potion is ignored, whatever the potion.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// Compared by identity with the shared constant, so only that exact source object is
			// refused; every other source goes to the superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * The super call runs first, so the procedure sees the entity after the normal death
		 * handling. Position is read at the moment of death.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = CrazyCyclone16Entity.CustomEntity.this.func_226277_ct_();
			double y = CrazyCyclone16Entity.CustomEntity.this.func_226278_cu_();
			double z = CrazyCyclone16Entity.CustomEntity.this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The procedure takes its inputs by these exact keys: x, y, z and world; a renamed
				// or missing key leaves the procedure without that value.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				CrazyCyclone16EntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * The super result is discarded and true is always returned, so an interaction with any
		 * hand and any held item is treated as handled.
		 */
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			super.func_184645_a(sourceentity, hand);
			// Puts the player on this entity as a passenger, which is what makes the ridden branch
			// of func_213352_e apply on the following ticks.
			sourceentity.func_184220_m(this);
			return retval;
		}

		/**
		 * Runs the tick procedure after the superclass tick, so it acts on this tick's updated
		 * state.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = CrazyCyclone16Entity.CustomEntity.this.func_226277_ct_();
			double y = CrazyCyclone16Entity.CustomEntity.this.func_226278_cu_();
			double z = CrazyCyclone16Entity.CustomEntity.this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the entity is passed, under the key "entity"; the procedure has to derive
				// position and world from it.
				$_dependencies.put("entity", entity);
				CrazyCyclone16OnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * After the superclass sets up its attributes, base values are overwritten: 0.5 for
		 * field_111263_d, 20 for field_111267_a and 0 for field_188791_g.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These three are only set when already present, so a missing attribute is skipped
			// rather than dereferenced.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is registered when absent, which guarantees the unguarded set to 0 on
			// the next line finds it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// While ridden, the first passenger steers the entity
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			// The first passenger is only read inside this branch, where func_184207_aI has
			// reported true.
			if (this.func_184207_aI()) {
				// Body and head yaw are copied from the rider, so the entity faces wherever the
				// rider looks; the rider's pitch is halved before it is applied.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// The value is 15 percent of the current movement speed, against a fixed 0.02 when
				// nobody rides.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				// A step height of 1.0 while ridden lets the rider climb full-block steps; the
				// other branch resets it to 0.5.
				this.field_70138_W = 1.0F;
				// Only a living rider moves the entity: speed comes from the field_111263_d
				// attribute, forward input from the rider and strafe is forced to 0, so sideways
				// input does nothing.
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = 0.0F;
					super.func_213352_e(new Vec3d(strafe, 0, forward));
				}
				// Limb swing is recomputed by hand from the horizontal distance moved since the
				// previous tick, with the old amount kept first as the previous value.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				// The distance is scaled by 4 and capped at 1. Moving 0.1 blocks gives 0.4; moving
				// 0.3 gives 1.2, capped to 1.0.
				float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f2 > 1.0F)
					f2 = 1.0F;
				// Eases 40 percent of the way toward the target each tick. From 0 with a target of
				// 0.4 it becomes 0.16, then 0.256 on the next tick.
				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Without a rider the normal movement path runs with the direction passed in, and
				// both step height and this value are put back to their unridden settings.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}
	}

	/**
	 * Two root trees are built: cuerpo with child bone, and cabeza with child bone2. Nothing is
	 * animated, so every part keeps its constructor pose.
	 */
	public static class ModelCrazy_Cyclone extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone2;

		public ModelCrazy_Cyclone() {
			// The texture sheet is 128 by 128; every texU and texV offset below must fall inside
			// it for its box to take the right pixels.
			field_78090_t = 128;
			field_78089_u = 128;

			cuerpo = new ModelRenderer(this);
			// Every box added to cuerpo is placed relative to this rotation point.
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 25, 26, 3.0F, -2.0F, -11.0F, 1, 1, 23, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 48, 50, 4.0F, -6.0F, -11.0F, 1, 4, 10, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 39, 63, 4.0F, -7.0F, -1.0F, 1, 5, 7, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 54, 50, -5.0F, -8.0F, 6.0F, 1, 6, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 18, 61, 4.0F, -8.0F, 6.0F, 1, 6, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 69, 69, -5.0F, -9.0F, 7.0F, 1, 7, 5, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 29, 70, 4.0F, -9.0F, 7.0F, 1, 7, 5, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 18, 63, -5.0F, -7.0F, -1.0F, 1, 5, 7, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 25, 25, -5.0F, -6.0F, -11.0F, 1, 4, 10, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 50, -4.0F, -7.0F, -11.0F, 8, 1, 10, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 43, 18, -4.0F, -8.0F, -1.0F, 8, 1, 7, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 50, 34, -4.0F, -10.0F, 7.0F, 8, 1, 5, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 27, 18, -4.0F, -9.0F, 6.0F, 8, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 25, -4.0F, -2.0F, -11.0F, 1, 1, 23, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 66, 11, 5.0F, -6.0F, 5.0F, 2, 6, 5, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 71, 35, 7.0F, -5.0F, 5.0F, 1, 5, 5, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 15, 41, 8.0F, -3.0F, 6.0F, 1, 3, 3, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 50, 40, 5.0F, -5.0F, 4.0F, 2, 5, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 50, 26, 5.0F, -5.0F, 10.0F, 2, 5, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 10, 65, 5.0F, -3.0F, 11.0F, 2, 3, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 65, 5.0F, -3.0F, 3.0F, 2, 3, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 49, 5.0F, -7.0F, 6.0F, 2, 1, 3, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 8, 40, -7.0F, -7.0F, 6.0F, 2, 1, 3, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 48, 64, -7.0F, -3.0F, 3.0F, 2, 3, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 64, 0, -7.0F, -3.0F, 11.0F, 2, 3, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 25, 39, -7.0F, -5.0F, 10.0F, 2, 5, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 40, -7.0F, -5.0F, 4.0F, 2, 5, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 27, 0, -9.0F, -3.0F, 6.0F, 1, 3, 3, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 69, 22, -8.0F, -5.0F, 5.0F, 1, 5, 5, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 65, 0, -7.0F, -6.0F, 5.0F, 2, 6, 5, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 0, -1.0F, -5.0F, -11.0F, 2, 2, 23, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 37, 30, -8.0F, -4.0F, 0.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 27, 61, -10.0F, -3.0F, 0.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 44, 44, -9.5F, -1.0F, 0.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 8, 44, -9.5F, -1.0F, -2.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 10, 61, -10.0F, -3.0F, -3.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 37, 26, -8.0F, -4.0F, -3.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 12, 29, -8.0F, -4.0F, -9.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 38, 59, -10.0F, -3.0F, -9.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 33, 39, -9.5F, -1.0F, -8.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 33, 41, -9.5F, -1.0F, -5.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 61, -10.0F, -3.0F, -6.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 25, 29, -8.0F, -4.0F, -6.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 53, 8.0F, -3.0F, -6.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 32, 0, 8.5F, -1.0F, -5.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 18, 33, 8.5F, -1.0F, -8.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 26, 54, 8.0F, -3.0F, -9.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 25, 5.0F, -4.0F, -9.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 12, 25, 5.0F, -4.0F, -3.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 56, 0, 8.0F, -3.0F, -3.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 31, 33, 8.5F, -1.0F, -2.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 37, 20, 8.5F, -1.0F, 0.5F, 1, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 56, 4, 8.0F, -3.0F, 0.0F, 2, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 25, 25, 5.0F, -4.0F, 0.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 29, 5.0F, -4.0F, -6.0F, 3, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 12, 5, -2.0F, -6.0F, 12.0F, 4, 4, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 15, -3.0F, -7.0F, 13.0F, 6, 6, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 60, 50, -4.0F, -8.0F, 15.0F, 8, 8, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 27, 0, -5.0F, -9.0F, 17.0F, 10, 9, 9, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 55, 64, -3.0F, -10.0F, 26.0F, 6, 10, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 12, 0, -2.0F, -7.0F, 27.0F, 4, 4, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 50, 50, 3.0F, -8.0F, 26.0F, 1, 7, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 5, 4.0F, -6.0F, 26.0F, 1, 3, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 16, 15, -4.0F, -8.0F, 26.0F, 1, 7, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 0, -5.0F, -6.0F, 26.0F, 1, 3, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 26, 50, -4.0F, -10.0F, 18.0F, 8, 1, 8, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 50, 26, -3.0F, -11.0F, 19.0F, 6, 1, 7, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 25, 5.0F, -7.0F, 16.0F, 1, 5, 10, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 0, -6.0F, -7.0F, 16.0F, 1, 5, 10, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 28, 59, -7.0F, -6.0F, 18.0F, 1, 3, 8, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 61, 6.0F, -6.0F, 18.0F, 1, 3, 8, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 0, 73, -0.5F, -22.0F, 12.0F, 1, 16, 1, 0.0F, false);
			// A width of 0 gives a flat plane rather than a solid box.
			CrazyCyclone16Entity.addBoxHelper(cuerpo, 5, 65, 0.0F, -22.0F, 13.0F, 0, 7, 10, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -4.0F, -11.0F);
			setRotationAngle(bone, -0.3491F, 0.0F, 0.0F);
			// Attaching bone as a child makes it drawn and rotated along with cuerpo; it is
			// deliberately not rendered on its own.
			cuerpo.func_78792_a(bone);
			CrazyCyclone16Entity.addBoxHelper(bone, 33, 39, -1.0F, -1.158F, -3.7397F, 2, 2, 4, 0.0F, false);

			// cabeza is a second root with its own rotation point and tilt, so it is not drawn
			// relative to cuerpo.
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 18.0F, -12.0F);
			setRotationAngle(cabeza, 0.4363F, 0.0F, 0.0F);
			CrazyCyclone16Entity.addBoxHelper(cabeza, 0, 5, -2.0F, 0.0F, -10.0F, 1, 1, 4, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cabeza, 25, 39, 2.0F, -1.0F, -6.0F, 1, 2, 6, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cabeza, 37, 45, -3.0F, 1.0F, -3.0F, 1, 1, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cabeza, 0, 57, 2.0F, 1.0F, -3.0F, 1, 1, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cabeza, 0, 40, -3.0F, -1.0F, -6.0F, 1, 2, 6, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cabeza, 0, 0, 1.0F, 0.0F, -10.0F, 1, 1, 4, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cabeza, 26, 50, 1.0F, -1.0F, -11.0F, 1, 1, 3, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cabeza, 42, 18, -2.0F, -1.0F, -11.0F, 1, 1, 3, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cabeza, 27, 20, -2.0F, -1.0F, -8.0F, 4, 1, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(cabeza, 50, 40, -3.0F, -2.0F, -6.0F, 6, 1, 6, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -1.0F, -1.0F);
			setRotationAngle(bone2, -0.8727F, 0.0F, 0.0F);
			// bone2 is added to cabeza, so its rotation is applied on top of the head's tilt.
			cabeza.func_78792_a(bone2);
			CrazyCyclone16Entity.addBoxHelper(bone2, 38, 63, -4.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(bone2, 0, 33, -7.0F, -0.5F, -0.5F, 3, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(bone2, 25, 33, -8.0F, -3.5F, -0.5F, 2, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(bone2, 6, 0, -7.0F, -2.5F, -0.5F, 1, 2, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(bone2, 6, 6, 6.0F, -2.5F, -0.5F, 1, 2, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(bone2, 12, 33, 6.0F, -3.5F, -0.5F, 2, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(bone2, 27, 6, 4.0F, -0.5F, -0.5F, 3, 1, 1, 0.0F, false);
			CrazyCyclone16Entity.addBoxHelper(bone2, 41, 39, 3.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false);
		}

		/**
		 * Left empty: no rotation is changed from entity state, so limb swing and head turning
		 * have no visual effect.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int i, int i1, float f, float g, float h, float i2) {
			// Only the two roots are rendered; their children are drawn through them, and
			// rendering bone or bone2 here as well would draw them twice.
			cuerpo.func_228309_a_(matrixStack, vertexBuilder, i, i1, f, g, h, i2);
			cabeza.func_228309_a_(matrixStack, vertexBuilder, i, i1, f, g, h, i2);
		}

		/**
		 * Sets all three rotation fields at once; the values used in the constructor are applied
		 * once and never changed.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Keeps whatever mirror flag the renderer already holds and passes it on unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * The mirror flag is written onto the renderer itself rather than a single box, so it stays
	 * set for any later box added to it without an explicit flag.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		// The empty string is the name given to the box; texture offsets are passed last, after
		// size and delta, in the order the library method expects.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
