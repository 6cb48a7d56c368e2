/*
 * Defines a MonsterEntity-based mob, registers its entity type and builds the client-side model
 * and renderer for it. One static entity type is built when the class loads. It is handed to the
 * element list through a supplier, to the renderer registration when the model event fires, and to
 * the constructor used for client spawn packets. The entity class puts fixed equipment in all six
 * slots and adds wandering, melee and door goals plus target goals for a long list of monster
 * classes. It also refuses three kinds of damage and drops one extra item on death. The model
 * class builds five parts through the static box helpers and swings arms and feet from the limb
 * arguments.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.GiantEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.monster.IllusionerEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SilverfishEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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

@OtakuWorldModElements.ModElement.Tag
public class SecurityGolemEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once at class load and shared by every use in this file. The same CustomEntity::new
	 * reference serves as both factories: the builder's factory resolves to the (EntityType,
	 * World) constructor and the custom client factory resolves to the (SpawnEntity, World) one.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("security_golem")
					.setRegistryName("security_golem");
	public SecurityGolemEntity(OtakuWorldModElements instance) {
		super(instance, 442);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than the value, so the static field is read only when the
		// element list calls it.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each render manager gets a new MobRenderer with a new model instance. The anonymous
		// subclass overrides only the texture lookup, and that lookup returns the same resource
		// location for every entity.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelSecurity_Golem(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("otaku_world:textures/security_golem.png");
					}
				});
	}

	/**
	 * The mob itself. Its constructors, goal setup, damage filter and attribute defaults all run
	 * against the static entity type above.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used through the custom client factory when a spawn packet arrives. The packet's
		 * contents are not read; it delegates with the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * All six equipment slots are filled at construction, so every instance starts with the
		 * same gear whatever spawned it.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
			func_110163_bv();
			// Each slot gets its own new ItemStack even where the block or item repeats. A shared
			// stack would be one mutable object, so a change in one slot would show up in the
			// others.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Blocks.field_150346_d));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Blocks.field_150346_d));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Blocks.field_150349_c));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151014_N));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151014_N));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151014_N));
		}

		/**
		 * Returns Forge's spawning packet, which pairs with the custom client factory set on the
		 * builder so clients build the entity through the packet constructor.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Runs the superclass version first and then adds goals, numbered 1 to 38. Movement goals
		 * go into one selector field and target goals into the other.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wandering, random looking and melee attack take the first three numbers in the
			// movement selector.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			// The target goals take numbers 4 to 36. HurtByTargetGoal comes first and is passed
			// this entity's own runtime class; the rest are one NearestAttackableTargetGoal per
			// monster class, all with both flags true.
			this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			this.field_70715_bh
					.func_75776_a(5, new NearestAttackableTargetGoal<>(this, FireBoarEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, BlazeEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, CaveSpiderEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<>(this, CreeperEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal<>(this, DrownedEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(10, new NearestAttackableTargetGoal<>(this, ElderGuardianEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal<>(this, EndermanEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal<>(this, EndermiteEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal<>(this, EvokerEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(14, new NearestAttackableTargetGoal<>(this, EvokerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal<>(this, GhastEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal<>(this, GiantEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal<>(this, GuardianEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal<>(this, HuskEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(19, new NearestAttackableTargetGoal<>(this, IllusionerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal<>(this, MagmaCubeEntity.class, true, true));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal<>(this, PillagerEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(22, new NearestAttackableTargetGoal<>(this, ZombiePigmanEntity.class, true, true));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal<>(this, ShulkerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal<>(this, SilverfishEntity.class, true, true));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal<>(this, SkeletonEntity.class, true, true));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal<>(this, SlimeEntity.class, true, true));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal<>(this, SpiderEntity.class, true, true));
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal<>(this, StrayEntity.class, true, true));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal<>(this, VexEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(30, new NearestAttackableTargetGoal<>(this, VindicatorEntity.class, true, true));
			this.field_70715_bh.func_75776_a(31, new NearestAttackableTargetGoal<>(this, WitchEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(32, new NearestAttackableTargetGoal<>(this, WitherSkeletonEntity.class, true, true));
			this.field_70715_bh.func_75776_a(33, new NearestAttackableTargetGoal<>(this, ZombieEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(34, new NearestAttackableTargetGoal<>(this, ZombieVillagerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(35, new NearestAttackableTargetGoal<>(this, PhantomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(36, new NearestAttackableTargetGoal<>(this, RavagerEntity.class, true, true));
			// The two door goals go back into the movement selector after the target list, one
			// built with true and one with false.
			this.field_70714_bg.func_75776_a(37, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(38, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for any distance, so the argument never changes the answer.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Calls the superclass first, so the extra stack of the same block held in both hands is
		 * dropped in addition to whatever the superclass drops.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(Blocks.field_150346_d));
		}

		/**
		 * Both sound methods look the event up in the Forge sound registry by name on every call
		 * and cast the result.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Returns false before the superclass runs in three cases, so that damage is not applied.
		 * Those cases are a source whose func_76364_f() is a PotionEntity and the two DamageSource
		 * constants compared by reference. Any other source is handed to the superclass unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Sets base values after the superclass has set up its attributes. The first three are
		 * guarded by null checks and quietly skipped if the attribute is absent.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered first when missing, because the line after it sets
			// the value without a null check and would throw otherwise.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}

	/**
	 * Five parts, each made of boxes on one ModelRenderer. Rendering draws them in a fixed order,
	 * and the animation method rewrites the rotation field on four of them every call.
	 */
	public static class ModelSecurity_Golem extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;

		public ModelSecurity_Golem() {
			field_78090_t = 64;
			field_78089_u = 64;

			// The pivot and x offset mirror the other foot's. piede is at -2 with offset -3 and
			// width 4, and pieIz is at 2 with offset -1 and width 4. That gives spans -5 to -1 and
			// 1 to 5, reflected across zero.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 21.0F, 0.0F);
			addBoxHelper(piede, 20, 30, -3.0F, 0.0F, -3.0F, 4, 3, 6, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 21.0F, 0.0F);
			addBoxHelper(pieIz, 0, 29, -1.0F, 0.0F, -3.0F, 4, 3, 6, 0.0F, false);

			// The body is the only part with two boxes. Both are added to the same renderer, so
			// they move together.
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 14.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 0, -5.0F, -4.0F, -3.0F, 10, 11, 6, 0.0F, false);
			addBoxHelper(cuerpo, 26, 0, -3.0F, -6.0F, -2.0F, 6, 2, 4, 0.0F, false);

			// The arms mirror like the feet. brazod is at -4 with offset -4 and width 3, and
			// brazoiz is at 4 with offset 1 and width 3, giving spans -8 to -5 and 5 to 8.
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 10.0F, 0.0F);
			addBoxHelper(brazod, 18, 18, -4.0F, 0.0F, -3.0F, 3, 6, 6, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 10.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 17, 1.0F, 0.0F, -3.0F, 3, 6, 6, 0.0F, false);
		}

		/**
		 * Every part receives the same matrix stack, light, overlay and colour with no transform
		 * in between. Each part relies only on its own pivot and rotation fields.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes three rotation fields directly on the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// arms and feet swing with the limb swing, opposite arm half a turn out of phase
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			// The feet use the same argument f with factors 1 and -1, so their angles are always
			// equal and opposite. For example, if the function gives 0.4 and f1 is 0.5, piede gets
			// 0.2 and pieIz gets -0.2. Every angle here is multiplied by f1, so when f1 is 0 all
			// four parts return to 0.
			this.piede.field_78795_f = MathHelper.func_76134_b(f* 1F ) * 1F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1F ) * -1F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;

		}
	}
	
	/**
	 * The short overload passes the renderer's current value of field_78809_i, so the long
	 * overload writes that same value back and the field is left as it was.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int w, int h, int d, float s) {
		addBoxHelper(renderer, u, v, x, y, z, w, h, d, s, renderer.field_78809_i);
	}
	
	/**
	 * Reorders the arguments for func_217178_a, taking u and v first but passing them last.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int w, int h, int d, float s, boolean m) {
		// The flag is stored on the renderer before the box is added, so the new box is created
		// while that value is in place.
		renderer.field_78809_i = m;
		renderer.func_217178_a("", x, y, z, w, h, d, s, u, v);
	}
}
