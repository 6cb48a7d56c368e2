/*
 * Defines a monster-based entity registered under the CREATURE classification. It registers the
 * entity type and a spawn egg, adds the entity to five biomes' spawn lists at common setup, and
 * supplies a renderer built from a hand-assembled box model. The static entity type is shared by
 * the three setup paths: initElements hands it to the mod's registries, init uses it for spawn
 * entries and placement rules, and registerModels binds a renderer to it once this object is on
 * the mod event bus. CustomEntity holds the behaviour, equipping itself at construction and
 * passing world state to external procedures on death and on player interaction.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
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
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
import lorsafen.item.FurItem;
import lorsafen.item.LouisCosplayItem;
import lorsafen.procedures.LouisEntityDiesProcedure;
import lorsafen.procedures.LouisRightClickedOnEntityProcedure;

@OtakuWorldModElements.ModElement.Tag
public class LouisEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Shared entity type, built once at class load. The CREATURE classification puts it in the
	 * creature spawn pool, and the hitbox is 0.6 wide by 1.8 tall. Clients are tracked with range
	 * 64 and update interval 3. The custom client factory lets a client rebuild the entity from
	 * Forge's spawn message through the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("louis").setRegistryName("louis");

	public LouisEntity(OtakuWorldModElements instance) {
		super(instance, 419);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent;
		// without it no renderer would be bound to the type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Suppliers are handed over so registration happens when the mod's registry pass reads
		// them, with the one static type reused for both the entity and the egg.
		elements.entities.add(() -> entity);
		// The egg references the same entity type, so using it spawns this entity; the two ints
		// are the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entity, -2774669, -9814967, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("louis_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and adds a spawn entry only to those whose key matches one
		// of five names. Unprefixed names resolve to the minecraft namespace, so forest matches
		// minecraft:forest but not otaku_world:forest.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("otaku_world:deciduous_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 6 with groups of exactly one, added to the biome's CREATURE list to
			// match the type's classification.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 6, 1, 1));
		}
		// Placement rule checked on natural spawn attempts. The entity is placed on the ground at
		// the motion-blocking height that ignores leaves. The block below must have one specific
		// material, and the light value at the spawn position must be above 8, so 9 passes and 8
		// fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
								&& world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Renderer factory using ModelLouis with a 0.5 shadow radius; the anonymous subclass
		// returns one fixed texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelLouis(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/louis.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used by the custom client factory; it ignores the packet
		 * contents and defers to the type constructor with the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs at every construction: sets an experience value of 25, keeps AI enabled, marks
			// the entity persistent and fills all six equipment slots, so each instance starts
			// fully outfitted.
			field_70728_aV = 25;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151042_j));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(FurItem.block));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(LouisCosplayItem.helmet));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LouisCosplayItem.body));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(LouisCosplayItem.legs));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(LouisCosplayItem.boots));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so clients receive the message that the custom
			// client factory consumes.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals on the first selector run by ascending priority number. The revenge goal alone
			// goes on the target selector, so its priority 5 doesn't compete with the movement
			// goals. Both door goals are added, one with each flag value.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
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
			// Returning false for every distance keeps the entity from despawning however far away
			// the nearest player is, in line with the persistence set in the constructor.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Base drop logic runs first, then one fur item is always added on top of whatever
			// that produces, regardless of looting or the killer.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(FurItem.block));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Sounds are looked up by registry name on each call rather than cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Base death handling runs before the procedure. The procedure receives the death
			// position and world, but not the damage source or its entity.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				LouisEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			// The superclass result is discarded and true is always returned, so the interaction
			// counts as handled for every hand and item. Only the interacting player is passed to
			// the procedure.
			super.func_184645_a(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				LouisRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// Each standard attribute is set only if present. Attack damage is registered first
			// when it is absent, because the unconditional set call after the check needs a
			// non-null instance. The resulting base values are speed 0.3, max health 35, armor 0
			// and attack damage 15.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}
	}

	/**
	 * Box model with six parts placed relative to their pivots. Rendering draws the parts in a
	 * fixed order, and the animation method rotates the limbs and head each frame.
	 */
	public static class ModelLouis extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelLouis() {
			// UV offsets passed to addBoxHelper address a 64 by 64 texture.
			field_78090_t = 64;
			field_78089_u = 64;

			// Each part gets its pivot before its boxes, and box coordinates are offsets from that
			// pivot. The legs therefore pivot at y 12 and extend 12 units below it.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 36, 36, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 32, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			// A small 2 by 2 by 1 box starting at z 2, just behind the main body box, whose depth
			// ends at z 2.
			addBoxHelper(cuerpo, 28, 0, -1.0F, 1.0F, 2.0F, 2, 2, 1, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 32, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The remaining head boxes share the head pivot, so they turn with head yaw and pitch.
			// They reach out to x plus or minus 9 and up to y -16, beyond the 8-wide head cube.
			addBoxHelper(cabeza, 36, 16, -2.0F, -4.0F, -9.0F, 4, 4, 5, 0.0F, false);
			addBoxHelper(cabeza, 0, 4, 4.0F, -7.0F, 1.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 16, 35, 7.0F, -7.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 26, 8.0F, -7.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 6, -9.0F, -7.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 34, 16, -8.0F, -7.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -7.0F, -7.0F, 1.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 28, 3, 2.0F, -11.0F, 1.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 16, -7.0F, -12.0F, 1.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 28, 20, -6.0F, -11.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 32, -5.0F, -14.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 12, 32, -2.0F, -14.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 0, -8.0F, -16.0F, 1.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 16, -3.0F, -11.0F, 1.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 20, 7.0F, -16.0F, 1.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(cabeza, 32, 20, 4.0F, -14.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 32, 1.0F, -14.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 16, 32, 5.0F, -11.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 18, 1.0F, -12.0F, 1.0F, 6, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Each part renders with the same light, overlay and colour. The parts are siblings,
			// so no part inherits another's rotation.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three rotation angles of the given part, in radians, the same unit the
		 * animation method uses.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The arms share frequency 0.6662 and differ by a phase of PI, so they swing in
			// opposite directions. The legs share one argument and differ by sign, so they also
			// mirror each other. Scaling by limbSwingAmount leaves all four at 0 when the entity
			// stands still. Head angles arrive in degrees and are converted, so a yaw of 90 gives
			// about 1.571.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	/**
	 * Overload that keeps whatever mirror flag the renderer currently has.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is stored on the renderer rather than per box, so it stays on the part
		// and affects later boxes added through the other overload.
		renderer.field_78809_i = mirror;
		// Boxes are added with an empty name. Delta inflates the box on every side, and it is zero
		// in every call in this file.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
