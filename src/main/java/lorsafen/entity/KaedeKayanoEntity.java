/*
 * Defines a MonsterEntity-based mob registered as kaede_kayano, together with its spawn egg, its
 * natural spawning, its client renderer and a hand-built model. The static entity type is built
 * once and is read by the spawn egg supplier, the biome spawn loop, the placement rule, the
 * renderer binding and the packet constructor. initElements queues the entity and egg suppliers,
 * init adds spawn entries during common setup, and registerModels binds the renderer on the
 * client. CustomEntity equips its gear when constructed and hands death and right-click events to
 * procedure classes through fresh dependency maps.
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
import net.minecraft.entity.ai.goal.LookAtGoal;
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
import lorsafen.item.AntiSenseiBulletsItem;
import lorsafen.item.AntiSenseiHandgunsItem;
import lorsafen.item.AntiSenseiKnifeItem;
import lorsafen.item.KaedeKayanoCosplayItem;
import lorsafen.procedures.KaedeKayanoEntityDiesProcedure;
import lorsafen.procedures.KaedeKayanoRightClickedOnEntityProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KaedeKayanoEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once when the class loads and shared by every use in this file. The
	 * CreatureAttribute-free factory CustomEntity::new here resolves to the (EntityType, World)
	 * constructor, while the custom client factory resolves to the (SpawnEntity packet, World)
	 * constructor. The type uses a tracking range of 64, an update interval of 3 and velocity
	 * updates.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("kaede_kayano").setRegistryName("kaede_kayano");
	public KaedeKayanoEntity(OtakuWorldModElements instance) {
		super(instance, 411);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	/**
	 * Both entries are suppliers, so the static entity field is read only when the supplier is
	 * called. The two negative ints are the egg's colour arguments to SpawnEggItem.
	 */
	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7022921, -5987151, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("kaede_kayano_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Checks every registered biome against four keys: plains, otaku_world:sakura, beach and
		// birch_forest. A biome whose key matches none of them is skipped by the continue, so each
		// matching biome gets exactly one new entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("otaku_world:sakura")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has a weight of 7 and a group size of 1 to 1, so each spawn attempt that
			// picks this entry places a single mob in the CREATURE list.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 7, 1, 1));
		}
		// The placement predicate passes only when two checks hold: the material found at a
		// position derived from pos must equal Material.field_151577_b, and func_226659_b_(pos, 0)
		// must be strictly greater than 8. If either check fails, the ON_GROUND placement is
		// rejected.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
								&& world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. Every instance is drawn with a new ModelKaede_Kayano and a shadow size of
		// 0.5f, and the anonymous renderer returns the same texture path for any entity it is
		// given.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelKaede_Kayano(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/kaede_kayano.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet contents and delegates with the shared static type, so client-side
		 * instances go through the same equipment setup as server-side ones.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Sets six equipment slots from static fields of other item classes. Those fields must
		 * already hold items when any instance is constructed.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 60;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(AntiSenseiHandgunsItem.block));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(AntiSenseiKnifeItem.block));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(KaedeKayanoCosplayItem.helmet));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(KaedeKayanoCosplayItem.body));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(KaedeKayanoCosplayItem.legs));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(KaedeKayanoCosplayItem.boots));
		}

		/**
		 * Returns the Forge spawning packet, which is the packet that the custom client factory's
		 * packet constructor receives on the other side.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals are added after the super call with priorities 1 to 9 in the order listed.
		 * HurtByTargetGoal goes into field_70715_bh, while all the others go into field_70714_bg.
		 * MeleeAttackGoal uses a speed of 1.2, and the two LookAtGoal entries watch KoroSensei and
		 * Nagisa entities within 6 blocks.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, KoroSenseiEntity.CustomEntity.class, (float) 6));
			this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, NagisaShiotaEntity.CustomEntity.class, (float) 6));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance, so the answer never depends on how far away the
		 * nearest player is.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * The super drops come first. One AntiSenseiBullets stack is then added on every call,
		 * whatever the looting level or the recentlyHitIn value.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(AntiSenseiBulletsItem.block));
		}
		/**
		 * The sound is looked up by name in the Forge registry on each call, and the result is
		 * cast to SoundEvent.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * The super death handling runs first. The procedure then receives only the x, y, z
		 * coordinates and the world, in a map built for this call.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				KaedeKayanoEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			// The super interaction still runs, but its boolean result is not kept. The method
			// returns true whatever super returns.
			super.func_184645_a(sourceentity, hand);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				// The procedure gets only the clicking player, not the hand.
				KaedeKayanoRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		/**
		 * After super registers the defaults, the first three attributes are set to 0.3, 100 and 0
		 * only if they are present. The fourth attribute is registered when it is missing, which
		 * is why the unconditional set to 7 that follows cannot hit a null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * Six parts are each given a pivot point and one or more boxes on a 64 by 64 texture. The leg
	 * and arm pivots sit at y 12 and y 0, and cabeza carries fourteen boxes.
	 */
	public static class ModelKaede_Kayano extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		public ModelKaede_Kayano() {
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// A 9-wide box at offset -4.5 wraps the 8-wide box above it with half a unit to spare
			// on each side.
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			addBoxHelper(cabeza, 27, 0, 2.0F, -10.0F, 0.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 32, 6, 3.0F, -10.0F, 2.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 18, 3.0F, -11.0F, 0.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 18, 5.0F, -10.0F, 0.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(cabeza, 4, 18, 5.0F, -6.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 34, 5.0F, -9.0F, -1.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 0, -6.0F, -6.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -6.0F, -10.0F, 0.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 6, -5.0F, -11.0F, 0.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 27, 4, -5.0F, -10.0F, 2.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 21, -3.0F, -10.0F, 0.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 33, 0, -6.0F, -9.0F, -1.0F, 1, 3, 1, 0.0F, false);
		}

		/**
		 * Draws the six parts in a fixed order, passing the same light, overlay and colour values
		 * to each one.
		 */
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			piede.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Assigns all three rotation fields of a part in a single call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Adding Math.PI inside the cosine negates it, so the two arms always swing opposite
			// each other. For example, with limbSwing 0 brazoiz gets +limbSwingAmount and brazod
			// gets -limbSwingAmount.
			brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs share the same cosine but with opposite signs, so at limbSwing 0 piede
			// tilts +limbSwingAmount and pieIz tilts -limbSwingAmount. The legs also swing at a
			// different rate from the arms.
			piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 57.295776F converts the yaw and pitch from degrees to radians. For
			// example, 90 degrees becomes about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / 57.295776F;
			this.cabeza.field_78795_f = headPitch / 57.295776F;
		}
	}

	/**
	 * Reuses the mirror flag already set on the renderer, so any value set by an earlier call to
	 * the 10-argument overload carries over.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is stored on the renderer itself and stays in place for later boxes on
		// the same part. All calls in this file pass false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
