/*
 * Defines a MonsterEntity subclass registered as "glutton", together with its client-side block
 * model and walking animation. A static entity type is built once and shared by the element list,
 * the renderer registration and the packet constructor. The constructor registers the element on
 * the mod event bus, so registerModels runs when the client fires ModelRegistryEvent and binds the
 * type to a MobRenderer drawing ModelGlutton with one texture. The model constructor adds every
 * cuboid through the two addBoxHelper overloads at the end.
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
public class GluttonEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once when the class loads. setCustomClientFactory lets the client build a CustomEntity
	 * from the spawn packet that func_213297_N sends. The same string "glutton" names both the
	 * type and its registry entry.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 3f)).func_206830_a("glutton")
					.setRegistryName("glutton");
	public GluttonEntity(OtakuWorldModElements instance) {
		// Registering on the mod event bus is what lets the @SubscribeEvent method below receive
		// ModelRegistryEvent.
		super(instance, 445);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The supplier returns the static field, so every caller gets the same EntityType
		// instance.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer overrides only the texture lookup and returns the same path
		// for every entity; 2f is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelGlutton(), 2f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/glutton.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory. The packet is ignored and the static type is reused, so
		 * client and server instances share one EntityType.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawn packet, which the client turns into a CustomEntity through the
			// factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so the base goals stay in place. The numbers are priorities, and
			// lower values are preferred. The two target goals (3, 4) go to field_70715_bh, while
			// the movement and action goals (1, 2, 5, 6) go to field_70714_bg. Passing
			// MonsterEntity.class makes monsters the candidates for the nearest-target goal.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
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
			// Answers false for every distance, whatever the closest player's range.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Each call looks the sound up by name in the Forge registry.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so that the default attributes exist. A lookup can return null for
			// an attribute the entity lacks, so the first three values (0.6, 150, 20) are set only
			// if that attribute is present. The last attribute is registered when it is absent.
			// That is why the final line can set its base to 120 without a null check.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(120);
		}

	}

	public static class ModelGlutton extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoi;
		private final ModelRenderer piernad;
		private final ModelRenderer piernad2;
		private final ModelRenderer cola;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone8;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone9;
		public ModelGlutton() {
			// Both texture dimensions are 256, because the texU/texV offsets used below reach well
			// past 64, up to u 121.
			field_78090_t = 256;
			field_78089_u = 256;
			cuerpo = new ModelRenderer(this);
			// Pivots are in model units and angles in radians, so 0.2618 is about 15 degrees.
			// cuerpo's box spans x -12..12 and y -27..-4 relative to its pivot at y 24.
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 0, -12.0F, -27.0F, -9.0F, 24, 23, 17, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -27.0F, 0.0F);
			setRotationAngle(bone, 0.2618F, 0.0F, 0.0F);
			// bone is attached as a child, so it draws with cuerpo and inherits its transform; it
			// has no call of its own in the render method.
			cuerpo.func_78792_a(bone);
			addBoxHelper(bone, 0, 40, -12.0F, -5.9F, -9.3F, 24, 8, 17, 0.0F, false);
			// The arms are roots rather than children of cuerpo, so the animation rotates them on
			// their own. Each arm has an upper box spanning z -4..3, then a forward box at y 12
			// reaching z -16, then two thinner boxes out to z -20.
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(12.0F, -7.0F, -3.0F);
			setRotationAngle(brazod, 0.2618F, 0.0F, 0.0F);
			addBoxHelper(brazod, 106, 108, 0.0F, 0.0F, -4.0F, 6, 18, 7, 0.0F, false);
			addBoxHelper(brazod, 102, 19, 0.0F, 12.0F, -16.0F, 6, 6, 12, 0.0F, false);
			addBoxHelper(brazod, 82, 19, 0.0F, 12.0F, -19.0F, 6, 2, 3, 0.0F, false);
			addBoxHelper(brazod, 0, 45, 0.0F, 12.0F, -20.0F, 6, 4, 1, 0.0F, false);
			brazoi = new ModelRenderer(this);
			brazoi.func_78793_a(-12.0F, -7.0F, -3.0F);
			setRotationAngle(brazoi, 0.2618F, 0.0F, 0.0F);
			addBoxHelper(brazoi, 0, 108, -6.0F, 0.0F, -4.0F, 6, 18, 7, 0.0F, false);
			addBoxHelper(brazoi, 77, 97, -6.0F, 12.0F, -16.0F, 6, 6, 12, 0.0F, false);
			addBoxHelper(brazoi, 36, 78, -6.0F, 12.0F, -19.0F, 6, 2, 3, 0.0F, false);
			addBoxHelper(brazoi, 0, 40, -6.0F, 12.0F, -20.0F, 6, 4, 1, 0.0F, false);
			piernad = new ModelRenderer(this);
			// The legs mirror each other about x 0. piernad's boxes start at x 0 from a pivot at x
			// 12, and piernad2's start at x -5 from a pivot at x -12, so both legs extend 5 units
			// outward.
			piernad.func_78793_a(12.0F, 14.0F, 0.0F);
			addBoxHelper(piernad, 67, 115, 0.0F, 0.0F, -6.0F, 5, 4, 10, 0.0F, false);
			addBoxHelper(piernad, 60, 65, 0.0F, 4.0F, -6.0F, 5, 6, 5, 0.0F, false);
			addBoxHelper(piernad, 0, 76, 0.0F, 8.0F, -11.0F, 5, 2, 5, 0.0F, false);
			piernad2 = new ModelRenderer(this);
			piernad2.func_78793_a(-12.0F, 14.0F, 0.0F);
			addBoxHelper(piernad2, 114, 56, -5.0F, 0.0F, -6.0F, 5, 4, 10, 0.0F, false);
			addBoxHelper(piernad2, 0, 65, -5.0F, 4.0F, -6.0F, 5, 6, 5, 0.0F, false);
			addBoxHelper(piernad2, 65, 50, -5.0F, 8.0F, -11.0F, 5, 2, 5, 0.0F, false);
			// The tail is a chain of four children, each pivoting near the far end of its parent.
			// Because the tilts accumulate (20 for cola, then 30, 30, 25 and 35 degrees), bone5
			// ends up turned 140 degrees about x in total.
			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 15.0F, 8.0F);
			setRotationAngle(cola, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(cola, 121, 0, -3.0F, -3.0F, -1.0F, 6, 6, 7, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 1.0F, 5.0F);
			setRotationAngle(bone2, 0.5236F, 0.0F, 0.0F);
			cola.func_78792_a(bone2);
			addBoxHelper(bone2, 0, 65, -4.0F, -5.0F, 0.0F, 8, 8, 20, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 18.0F);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			bone2.func_78792_a(bone3);
			addBoxHelper(bone3, 67, 25, -5.0F, -6.0F, 0.0F, 10, 10, 15, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 0.0F, 14.0F);
			setRotationAngle(bone4, 0.4363F, 0.0F, 0.0F);
			bone3.func_78792_a(bone4);
			addBoxHelper(bone4, 35, 97, -4.0F, -5.0F, -2.0F, 8, 8, 13, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 11.0F);
			setRotationAngle(bone5, 0.6109F, 0.0F, 0.0F);
			bone4.func_78792_a(bone5);
			addBoxHelper(bone5, 113, 40, -3.0F, -4.0F, -2.0F, 6, 6, 10, 0.0F, false);
			addBoxHelper(bone5, 64, 97, -2.0F, -3.0F, 8.0F, 4, 4, 8, 0.0F, false);
			// The head carries every box and child from here to the end of the constructor. bone6
			// and bone7 are tilted -15 and +15 degrees about z, and bone9 -15 degrees about x. All
			// of them turn with cabeza when the animation sets its yaw and pitch.
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -9.0F, -6.0F);
			addBoxHelper(cabeza, 63, 63, -8.0F, -14.0F, -14.0F, 16, 15, 19, 0.0F, false);
			addBoxHelper(cabeza, 82, 50, -6.0F, -3.0F, -21.0F, 12, 3, 7, 0.0F, false);
			addBoxHelper(cabeza, 50, 118, 8.0F, -10.0F, -4.0F, 1, 8, 11, 0.0F, false);
			addBoxHelper(cabeza, 26, 118, -9.0F, -10.0F, -4.0F, 1, 8, 11, 0.0F, false);
			addBoxHelper(cabeza, 0, 7, -10.0F, -17.0F, 0.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 14, 6.0F, -22.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 50, 5.0F, -20.0F, 0.0F, 4, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 4.0F, -17.0F, 0.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 65, -9.0F, -20.0F, 0.0F, 4, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 14, -8.0F, -22.0F, 0.0F, 2, 2, 1, 0.0F, false);
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, -8.0F, -16.0F);
			setRotationAngle(bone8, 0.0873F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone8);
			addBoxHelper(bone8, 65, 0, -3.0F, 1.0F, -8.0F, 6, 2, 10, 0.0F, false);
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, -5.0F, -15.0F);
			setRotationAngle(bone6, 0.0F, 0.0F, -0.2618F);
			cabeza.func_78792_a(bone6);
			addBoxHelper(bone6, 114, 70, -7.0F, -1.0F, -8.0F, 7, 2, 9, 0.0F, false);
			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, -5.0F, -15.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.2618F);
			cabeza.func_78792_a(bone7);
			addBoxHelper(bone7, 101, 97, 0.0F, -1.0F, -8.0F, 7, 2, 9, 0.0F, false);
			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 3.0F, 0.0F);
			setRotationAngle(bone9, -0.2618F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone9);
			addBoxHelper(bone9, 82, 0, -6.0F, -3.0F, -14.0F, 12, 4, 15, 0.0F, false);
			addBoxHelper(bone9, 0, 93, -5.0F, 1.0F, -13.0F, 10, 1, 14, 0.0F, false);
			addBoxHelper(bone9, 36, 65, -3.0F, 2.0F, -11.0F, 6, 1, 12, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the seven roots are drawn here. Each child attached with func_78792_a is drawn
			// through its parent, so adding a child here as well would draw it twice.
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoi.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernad.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernad2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angles at once, in radians, and replaces any earlier values. The
		 * constructor uses it for the rest pose, while the animation writes single fields
		 * directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// With limbSwingAmount 0, as when standing still, every limb angle is 0. The two legs
			// use the same argument with opposite signs, so when piernad tilts 0.5 forward,
			// piernad2 tilts 0.5 back. The arms use a slower 0.6662 factor, and adding π to
			// brazod's argument puts it half a cycle from brazoi.
			piernad.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			piernad2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			brazoi.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing degrees by 180/π gives radians; a netHeadYaw of 90 gives about 1.571. The
			// tail turns with the same yaw as the head.
			cola.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);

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
		// The mirror flag stays set on the renderer after this call, so later boxes added through
		// the shorter overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
