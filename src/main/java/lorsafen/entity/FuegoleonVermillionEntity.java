/*
 * Defines a mob whose single static EntityType is offered to the mod's entity list, along with a
 * spawn egg item. CustomEntity, a MonsterEntity subclass, sets its equipment, AI goals and
 * attributes, and hooks hurt, death, right-click and per-tick events into procedure classes. Each
 * hook fills a fresh String-keyed map, and the keys differ from hook to hook. The client side
 * draws a six-part box model, then draws it again with a glow texture. The constructor must put
 * this element on the mod event bus, or registerModels never runs.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
import lorsafen.item.FuegoleonVermillionCosplayItem;
import lorsafen.item.MagicEssenceItem;
import lorsafen.item.MagicFragmentItem;
import lorsafen.procedures.FuegoleonVermillionEntityDiesProcedure;
import lorsafen.procedures.FuegoleonVermillionEntityIsHurtProcedure;
import lorsafen.procedures.FuegoleonVermillionOnEntityTickUpdateProcedure;
import lorsafen.procedures.FuegoleonVermillionRightClickedOnEntityProcedure;

@OtakuWorldModElements.ModElement.Tag
public class FuegoleonVermillionEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once when the class loads and shared by the spawn egg, both CustomEntity constructors
	 * and the renderer registration. The builder uses a tracking range of 64, an update interval
	 * of 3 and a 0.6 by 1.8 size. setCustomClientFactory routes client-side spawns to the packet
	 * constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("fuegoleon_vermillion").setRegistryName("fuegoleon_vermillion");

	public FuegoleonVermillionEntity(OtakuWorldModElements instance) {
		super(instance, 457);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Suppliers are stored rather than instances, so the entity and egg are only handed over
		// when the element lists are read.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's colours as passed to SpawnEggItem. The egg points at
		// the same static entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -6863040, -3898268, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("fuegoleon_vermillion_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. The renderer factory runs once per render manager, so the layer is attached
		// to each new MobRenderer. The shadow size is 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelFuegoleon_Vermillion(), 0.5f) {
				{
					// The instance initializer adds the glow layer during construction, so it is
					// drawn after the base model on every frame.
					this.func_177094_a(new GlowingLayer<>(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every entity this renderer draws uses the same texture.
					return new ResourceLocation("otaku_world:textures/fuegoleon_vermillion.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor chosen by the custom client factory. It ignores the packet
		 * contents and delegates using the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// All six equipment slots are filled at construction: main hand and offhand with the
			// magic items, and head, chest, legs and feet with the cosplay armour pieces.
			super(type, world);
			field_70728_aV = 1900;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(MagicFragmentItem.block));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(MagicEssenceItem.block));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(FuegoleonVermillionCosplayItem.helmet));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(FuegoleonVermillionCosplayItem.body));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(FuegoleonVermillionCosplayItem.legs));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(FuegoleonVermillionCosplayItem.boots));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, so the client builds the entity through the custom
			// client factory instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Smaller numbers win when goals compete. HurtByTargetGoal goes on field_70715_bh,
			// while every other goal goes on field_70714_bg. The two OpenDoorGoal entries differ
			// only in their boolean flag.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance, whatever the player distance passed in.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource damagesource, int looting, boolean recentlyHitIn) {
			// The inherited drops run first, then one extra MagicFragmentItem stack is passed to
			// func_199701_a_ on every call.
			super.func_213333_a(damagesource, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(MagicFragmentItem.block));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A ResourceLocation with no namespace resolves in the minecraft namespace, so
			// vanilla's generic hurt and death sounds are looked up in the Forge registry.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			source.func_76346_g();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			// The hurt procedure runs before super, so it fires for every incoming hit, including
			// ones the inherited handling then rejects. The method returns whatever super returns.
			FuegoleonVermillionEntityIsHurtProcedure.executeProcedure($_dependencies);
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Unlike the hurt hook, super runs first here. The death procedure receives only x, y,
			// z and world, with no "entity" key.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			FuegoleonVermillionEntityDiesProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The method always returns true; the boolean from super is discarded.
			boolean retval = true;
			super.func_184645_a(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// The right-click procedure gets only the clicking player; the coordinates and held
			// stack read above are never passed to it.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", sourceentity);
			FuegoleonVermillionRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			return retval;
		}

		@Override
		public void func_70030_z() {
			// Runs once per call after the inherited logic. The procedure gets only the "entity"
			// key, so the coordinates read here are not passed on.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			FuegoleonVermillionOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only if the map already has them. The last three
			// are registered when missing and then set, so those lookups cannot come back null.
			// For example, if the attribute on the 200 line is absent, func_111150_b adds it and
			// the following line sets its base to 200.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(950);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(200);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
			this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(20);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
			T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {
			// The parent model is drawn a second time into a buffer bound to the glow texture. It
			// uses the fixed light value 15728640 instead of packedLightIn and all-1 colour
			// multipliers, so the texture's own colours appear unchanged.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("otaku_world:textures/fuegoleon_vermillion_glow.png")));
			(this.func_215332_c()).func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
		}
	}

	/**
	 * Six parts, each a ModelRenderer holding one or more boxes placed by addBoxHelper. Every call
	 * passes mirror false, and each part is drawn with the same arguments in a fixed order.
	 */
	public static class ModelFuegoleon_Vermillion extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		public ModelFuegoleon_Vermillion() {
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			FuegoleonVermillionEntity.addBoxHelper(piede, 48, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			FuegoleonVermillionEntity.addBoxHelper(pieIz, 32, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			FuegoleonVermillionEntity.addBoxHelper(cuerpo, 36, 12, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			FuegoleonVermillionEntity.addBoxHelper(cuerpo, 0, 0, -9.0F, -7.2F, -3.0F, 18, 6, 6, 0.0F, false);
			FuegoleonVermillionEntity.addBoxHelper(cuerpo, 0, 0, -5.0F, 2.0F, -1.0F, 1, 4, 2, 0.0F, false);
			// This box has a depth of 0, so it is a flat plane rather than a solid box.
			FuegoleonVermillionEntity.addBoxHelper(cuerpo, 0, 30, -9.0F, -1.2F, 3.0F, 18, 16, 0, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			FuegoleonVermillionEntity.addBoxHelper(brazod, 16, 46, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			FuegoleonVermillionEntity.addBoxHelper(brazoiz, 0, 46, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			FuegoleonVermillionEntity.addBoxHelper(cabeza, 36, 36, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			FuegoleonVermillionEntity.addBoxHelper(cabeza, 0, 12, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			FuegoleonVermillionEntity.addBoxHelper(cabeza, 49, 0, -4.0F, 0.0F, 3.0F, 8, 9, 1, 0.0F, false);
			FuegoleonVermillionEntity.addBoxHelper(cabeza, 36, 28, 4.0F, -7.0F, -5.0F, 1, 8, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int overlay, float red, float green, float blue, float alpha) {
			piede.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
		}
		/**
		 * This shows the field mapping used in the animation below: x goes to field_78795_f, y to
		 * field_78796_g and z to field_78808_h.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The arms swing in opposite phase through the π offset, and so do the legs through
			// their sign. With f = 0 and f1 = 1, brazod gets cos(π) = -1 and brazoiz gets 1, while
			// piede gets 1 and pieIz gets -1. The legs use frequency 1 and the arms 0.6662, so arm
			// and leg timing drift apart as f grows.
			brazod.field_78795_f = (float) MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			piede.field_78795_f = (float) MathHelper.func_76134_b(f * 1f) * 1f * f1;
			pieIz.field_78795_f = (float) MathHelper.func_76134_b(f * 1f) * -1f * f1;
			brazoiz.field_78795_f = (float) MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Converts degrees to radians. For example, f3 = 90 gives 90 / 57.2958, about 1.571,
			// as the head's field_78796_g.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i through, so the mirror flag keeps whatever
		// value the last call left on it.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added and stays set afterwards, which affects later
		// calls to the nine-argument overload. Boxes are added under an empty name.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
