/*
 * Defines a wandering creature for a Forge mod: its entity type, spawn egg, world spawning,
 * behaviour and stats, and its client-side model, renderer and glowing overlay. The mod framework
 * calls initElements to queue the type and egg for registration, then calls init during common
 * setup to attach spawn entries and a placement rule. The constructor subscribes the element to
 * the mod event bus, which is how registerModels receives the client model event and binds the
 * renderer. The renderer draws Modelwalker_1 with a base texture and then GlowingLayer draws a
 * second texture over it. Every part reads the one static entity type.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import lorsafen.OtakuWorldModElements;
import lorsafen.item.CosplayCoinItem;
import lorsafen.item.DecorationCoinItem;
import lorsafen.item.GoldCoinItem;
import lorsafen.item.ItemsCoinItem;
import lorsafen.item.SilverCoinItem;
import lorsafen.item.VehiclesCoinItem;
import lorsafen.item.WeaponsCoinItem;

@OtakuWorldModElements.ModElement.Tag
public class Walker1Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once when the class loads and shared by the egg, spawn entries, placement rule and
	 * renderer. The hitbox is 0.6 wide and 1.8 tall. The client factory points at the packet
	 * constructor, so client copies are built through the same static type.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("walker_1").setRegistryName("walker_1");
	public Walker1Entity(OtakuWorldModElements instance) {
		super(instance, 382);
		// Without this registration, the @SubscribeEvent method below would never receive
		// ModelRegistryEvent, and no renderer would be bound to the type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// Both color arguments are packed integers passed straight to the egg. The egg spawns the
		// same static type.
		elements.items.add(() -> new SpawnEggItem(entity, -10805880, -16625191, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("walker_1_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The checks are independent ifs rather than else-ifs, so a biome only needs to match one
		// of the four keys. Keys without a namespace, such as "plains", resolve to the default
		// namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("otaku_world:sakura")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 2 with a group size of exactly 1, from minimum 1 to maximum 1,
			// in the creature spawn list of each matching biome.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		// The placement predicate needs two things: the block under pos must have that one
		// material, and the light value read at pos with 0 passed must be above 8. A reading of
		// exactly 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer is an anonymous MobRenderer with a shadow size of 0.5. Its instance
		// initializer adds the glow layer, so every renderer this factory builds carries the
		// overlay.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new Modelwalker_1(), 0.5f) {
			{
				this.func_177094_a(new GlowingLayer<Entity, EntityModel<Entity>>(this));
			}

			@Override
			public ResourceLocation func_110775_a(Entity entity) {
				// The same texture is returned for every entity, whatever its state.
				return new ResourceLocation("otaku_world:textures/walker_1.png");
			}
		});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet's contents are ignored. The client instance is built from the static type,
		 * just as the server instance is.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
			// All six equipment slots are filled with coin items in the constructor, so every new
			// instance starts fully equipped, including instances loaded or built on the client.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(CosplayCoinItem.block));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(DecorationCoinItem.block));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemsCoinItem.block));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(VehiclesCoinItem.block));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(WeaponsCoinItem.block));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(GoldCoinItem.block));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so the client side uses the custom client factory
			// set on the type. The vanilla packet would not do that.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence in the goal selector. With random walking at 1 and
			// panic at 4, wandering is preferred over fleeing when their controls conflict.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 1.2));
			// Two door goals are added, one built with true and one with false, at separate
			// priorities.
			this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Always returning false means this creature is never removed for being far from
			// players.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One silver coin is dropped after the inherited drops, whatever the looting level or
			// whether the hit was recent.
			this.func_199701_a_(new ItemStack(SilverCoinItem.block));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the registry on each call, not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These first three attributes are set only if the base class registered them. If one
			// is absent, it is silently left out.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			// This attribute is registered first when missing. That guarantees the unconditional
			// set to 3 on the next line finds it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class Modelwalker_1 extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelwalker_1() {
			// Texture sheet dimensions are 128 by 128. Every box's texture offset below is
			// measured on this sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 48, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 32, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 36, 36, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			// cuerpo carries ten boxes that share its pivot at (0, 7, 0), so they all move
			// together.
			addBoxHelper(cuerpo, 0, 0, -5.0F, -7.0F, 2.0F, 10, 18, 8, 0.0F, false);
			addBoxHelper(cuerpo, 28, 0, -7.0F, -10.0F, 4.0F, 14, 3, 3, 0.0F, false);
			addBoxHelper(cuerpo, 41, 10, 5.0F, -4.0F, 6.0F, 1, 4, 3, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -6.0F, 3.0F, 3.0F, 1, 4, 3, 0.0F, false);
			addBoxHelper(cuerpo, 0, 26, -6.0F, -4.0F, 6.0F, 1, 4, 3, 0.0F, false);
			addBoxHelper(cuerpo, 36, 6, 5.0F, 3.0F, 3.0F, 1, 4, 3, 0.0F, false);
			addBoxHelper(cuerpo, 52, 16, 1.0F, 5.0F, 10.0F, 3, 4, 1, 0.0F, false);
			addBoxHelper(cuerpo, 49, 11, -3.0F, 0.0F, 10.0F, 3, 4, 1, 0.0F, false);
			addBoxHelper(cuerpo, 46, 6, -1.0F, -6.0F, 10.0F, 3, 4, 1, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 16, 44, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 44, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 28, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The second head box is one unit larger on each axis and offset by half a unit, so it
			// encloses the first box evenly, 0.5 on each side.
			addBoxHelper(cabeza, 0, 26, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All six parts are drawn with the same light, overlay and tint. A part that is not
			// drawn here is not rendered, even if it is built above.
			piede.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields in one call. Nothing in this class calls it, so
		 * animation goes through the method below.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// brazod and brazoiz use the same frequency but are offset by π. With limbSwing 0 and
			// amount 1, brazod gets cos(π) = -1 and brazoiz gets cos(0) = 1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// piede and pieIz share one cosine with opposite signs, so they always mirror each
			// other. At frequency 1.0 they cycle about 1.5 times faster than the arms, which use
			// 0.6662.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 becomes about
			// 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so this overload follows whatever flag the
		// last explicit call set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call, and later boxes added through the
		// short overload inherit it.
		renderer.field_78809_i = mirror;
		// Boxes are added with an empty name. The dx, dy and dz sizes are passed as given, and
		// delta grows the box on each side.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	// Draws the glow texture over the model at full brightness
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("otaku_world:textures/walker_glow_1.png")));
			// The light is fixed at 15728640 instead of packedLightIn, and the tint is 1.0 on all
			// channels. The overlay draws at the same brightness whatever the surroundings, with
			// the texture's own colors unchanged.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
}
