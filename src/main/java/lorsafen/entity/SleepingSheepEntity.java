/*
 * Defines a creature entity registered as "sleeping_sheep", along with its AI goals, attribute
 * values and a client-side box model and renderer. The static entity type is built when the class
 * loads. The constructor subscribes the element to the mod event bus, and initElements hands a
 * supplier of that type to the shared element list. On the client, ModelRegistryEvent binds the
 * type to a MobRenderer that draws ModelSleeping_Sheep with a fixed texture. The model sets up its
 * boxes once and then moves the limbs and head from the angles passed to func_225597_a_.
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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class SleepingSheepEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once as a static, so every reference (the renderer, the spawn-packet constructor and
	 * the element supplier) shares this single type object. The custom client factory lets the
	 * client rebuild an entity from the spawn packet that func_213297_N sends.
	 */
	public static EntityType entity = (EntityType.Builder.<SleepingSheepEntity.CustomEntity>func_220322_a(SleepingSheepEntity.CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64)
			.setUpdateInterval(3)
			.setCustomClientFactory(SleepingSheepEntity.CustomEntity::new)
			.func_220321_a(3f, 8f)
			.func_206830_a("sleeping_sheep")
			.setRegistryName("sleeping_sheep"));
	public SleepingSheepEntity(OtakuWorldModElements instance) {
		super(instance, 444);
		// The element must be registered on the mod bus, or registerModels would never receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than the type itself, so the element list decides when the
		// type is read.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client. Each render manager gets its own anonymous MobRenderer, and
		// every instance uses the same model class and texture.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelSleeping_Sheep(), (float) 3) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/sleeping_sheep.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory. It ignores the packet's contents and builds the
		 * entity from the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<SleepingSheepEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// This Forge packet pairs with setCustomClientFactory on the type, so the client side
			// constructs a CustomEntity.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept. The goals below are added on top of them: movement,
			// looking and swimming go into field_70714_bg, and the two targeting goals go into
			// field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// Targets any MonsterEntity, so other instances of this class match too, because it
			// extends MonsterEntity.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These three attributes are set only if the superclass already registered them.
			// Otherwise they are silently skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(50);
			// These two attributes are registered first if they are absent, so the following set
			// never runs on null. Their base values are 50 and 100.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100);
		}

	}

	public static class ModelSleeping_Sheep extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer piei;
		private final ModelRenderer pied;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoi;
		private final ModelRenderer cabeza;
		public ModelSleeping_Sheep() {
		// The 256 by 256 size must match the texture, because every texU/texV offset below is read
		// against it.
		field_78090_t = 256;
		field_78089_u = 256;

		cuerpo = new ModelRenderer(this);
		// The body pivots at y 24, and its box spans y -75 to -12, 63 high.
		cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
		addBoxHelper(cuerpo, 0, 0, -20.0F, -75.0F, -20.0F, 40, 63, 40, 0.0F, false);

		piei = new ModelRenderer(this);
		piei.func_78793_a(-13.0F, 12.0F, 0.0F);
		// Both legs pivot at y 12 with boxes 12 tall, so they reach down to y 24, level with the
		// body pivot.
		addBoxHelper(piei, 174, 116, -7.0F, 0.0F, -9.0F, 16, 12, 16, 0.0F, false);

		pied = new ModelRenderer(this);
		pied.func_78793_a(12.0F, 12.0F, 0.0F);
		addBoxHelper(pied, 160, 73, -8.0F, 0.0F, -9.0F, 16, 12, 16, 0.0F, false);

		brazod = new ModelRenderer(this);
		brazod.func_78793_a(20.0F, -51.0F, 0.0F);
		// The right arm pivots at x 20, and its box runs from x 0 to 20 relative to that pivot.
		// The left arm uses x -20 to 0 from a pivot at -20, so the two arms mirror each other
		// across x 0.
		addBoxHelper(brazod, 160, 0, 0.0F, 0.0F, -12.0F, 20, 49, 24, 0.0F, false);
		// This thin box starts at y 49, right where the arm's 49-high main box ends, capping the
		// arm.
		addBoxHelper(brazod, 68, 175, 2.0F, 49.0F, -9.0F, 16, 2, 18, 0.0F, false);

		brazoi = new ModelRenderer(this);
		brazoi.func_78793_a(-20.0F, -51.0F, 0.0F);
		addBoxHelper(brazoi, 144, 144, -20.0F, 0.0F, -12.0F, 20, 49, 24, 0.0F, false);
		addBoxHelper(brazoi, 0, 175, -18.0F, 49.0F, -9.0F, 16, 2, 18, 0.0F, false);

		cabeza = new ModelRenderer(this);
		cabeza.func_78793_a(0.0F, -51.0F, 0.0F);
		// The head shares the arms' pivot height of -51, so it turns about the top of the body.
		addBoxHelper(cabeza, 0, 103, -18.0F, -36.0F, -18.0F, 36, 36, 36, 0.0F, false);
		addBoxHelper(cabeza, 108, 108, -16.0F, -15.0F, -27.0F, 32, 15, 9, 0.0F, false);
		// The ear-side boxes come in mirrored pairs. For example, this box at x 18 with width 10
		// pairs with the one at x -28, which also ends at -18.
		addBoxHelper(cabeza, 0, 20, 18.0F, -36.0F, -4.0F, 10, 10, 10, 0.0F, false);
		addBoxHelper(cabeza, 44, 195, 28.0F, -32.0F, -5.0F, 5, 16, 10, 0.0F, false);
		addBoxHelper(cabeza, 74, 195, 25.0F, -26.0F, -5.0F, 3, 10, 10, 0.0F, false);
		addBoxHelper(cabeza, 0, 195, 25.0F, -16.0F, -12.0F, 8, 6, 14, 0.0F, false);
		addBoxHelper(cabeza, 136, 20, 27.0F, -21.0F, -14.0F, 5, 5, 5, 0.0F, false);
		addBoxHelper(cabeza, 120, 0, 28.0F, -26.0F, -14.0F, 3, 5, 3, 0.0F, false);
		addBoxHelper(cabeza, 20, 103, -30.0F, -26.0F, -14.0F, 3, 5, 3, 0.0F, false);
		addBoxHelper(cabeza, 0, 129, -31.0F, -21.0F, -14.0F, 5, 5, 5, 0.0F, false);
		addBoxHelper(cabeza, 120, 0, -33.0F, -16.0F, -12.0F, 8, 6, 14, 0.0F, false);
		addBoxHelper(cabeza, 120, 20, -28.0F, -26.0F, -5.0F, 3, 10, 10, 0.0F, false);
		addBoxHelper(cabeza, 0, 103, -33.0F, -32.0F, -5.0F, 5, 16, 10, 0.0F, false);
		addBoxHelper(cabeza, 0, 0, -28.0F, -36.0F, -4.0F, 10, 10, 10, 0.0F, false);
	}
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		piei.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		pied.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		brazoi.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	/**
	 * Writes all three rotation fields of a part in one call.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The right arm's input is offset by PI from the left arm's. The legs share one input with
		// opposite signs, so at limbSwingAmount 1 piei gets exactly the negation of pied.
		brazod.field_78795_f = MathHelper.func_76134_b(limbSwing *0.6662f  + (float) Math.PI) * limbSwingAmount;
		piei.field_78795_f =  MathHelper.func_76134_b(limbSwing *1f ) * -1f * limbSwingAmount;
		pied.field_78795_f =  MathHelper.func_76134_b(limbSwing *1f ) * 1f * limbSwingAmount;
		brazoi.field_78795_f = MathHelper.func_76134_b(limbSwing *0.6662f)* limbSwingAmount;
		// Converts degrees to radians: a netHeadYaw of 90 gives 90 / 57.2958, about 1.571.
		cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
	}
}
	/**
	 * This overload passes in the renderer's current mirror flag, so adding a box leaves the
	 * mirroring unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(
			ModelRenderer renderer,
			int texU, int texV,
			float x, float y, float z,
			int dx, int dy, int dz,
			float delta
	) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(
			ModelRenderer renderer,
			int texU, int texV,
			float x, float y, float z,
			int dx, int dy, int dz,
			float delta,
			boolean mirror
	) {
		// The flag stays on the renderer after this call, so it also applies to later boxes added
		// through the first overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
