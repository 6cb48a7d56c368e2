/*
 * Defines a large hostile mob for the mod: one static entity type, a spawn egg and a renderer
 * registered through the mod element, a box model built by hand, and the entity class itself. The
 * constructor puts the element on the mod event bus so that the client-only model registration can
 * receive its event, and initElements hands suppliers for the type and the egg to the shared
 * element lists. The entity sets its equipment and attributes, builds its AI goals, and keeps a
 * red boss bar in step with its health. It passes fall, death, interaction and per-tick events to
 * separate procedure classes through maps keyed by strings.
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
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AmbientEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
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
import lorsafen.item.MutantTetsuoCosplayItem;
import lorsafen.procedures.MutantTetsuoEntityDiesProcedure;
import lorsafen.procedures.MutantTetsuoEntityFallsProcedure;
import lorsafen.procedures.MutantTetsuoOnEntityTickUpdateProcedure;
import lorsafen.procedures.MutantTetsuoRightClickedOnEntityProcedure;

/**
 * The tag marks this element for discovery by the mod's element loader, which then calls the
 * constructor with the shared elements instance.
 */
@OtakuWorldModElements.ModElement.Tag
public class MutantTetsuoEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once when the class loads and shared by the renderer, the spawn egg and both
	 * CustomEntity constructors. The custom client factory lets the client build the entity from a
	 * spawn packet, and the hitbox is 4.5 wide by 5 tall.
	 */
	public static EntityType entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(4.5f, 5f).func_206830_a("mutant_tetsuo").setRegistryName("mutant_tetsuo");
	/**
	 * Registering on the mod event bus is what routes ModelRegistryEvent to registerModels.
	 * Without it the entity would have no renderer on the client.
	 */
	public MutantTetsuoEntity(OtakuWorldModElements instance) {
		// The second argument is passed to the base element unchanged.
		super(instance, 389);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Suppliers defer reading the static field until the element lists are consumed.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> (Item) new SpawnEggItem(entity, -3709078, -4965053, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("mutant_tetsuo_spawn_egg"));
	}

	/**
	 * Runs only on the client. It binds the entity type to a MobRenderer that uses the custom
	 * model, a shadow radius of 2, and a single fixed texture for every instance.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelTetsuo_Mutant(), 2f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/tetsuo_mutant.png");
				}
			};
		});
	}
	/**
	 * Six independent root parts, each with its own pivot. Setting a pivot moves every box added
	 * to that part, so boxes are given in coordinates relative to the pivot, not to the entity
	 * origin.
	 */
	public static class ModelTetsuo_Mutant extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer cabeza;
		private final ModelRenderer cabeza2;
		private final ModelRenderer patdeli;
		private final ModelRenderer patdeld;
		private final ModelRenderer brazo;
		public ModelTetsuo_Mutant() {
			// Texture sheet size is 256 by 256, so every texU and texV offset below must leave
			// room for the box's unfolded faces inside that sheet.
			field_78090_t = 256;
			field_78089_u = 256;
			cuerpo = new ModelRenderer(this);
			// The body pivot sits 24 units down, so the body boxes use negative y values to rise
			// above it.
			cuerpo.func_78793_a(0.0F, 24.0F, -8.0F);
			addBoxHelper(cuerpo, 69, 127, -9.0F, -45.0F, 17.0F, 14, 15, 2, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -16.0F, -27.0F, -23.0F, 33, 27, 44, 0.0F, false);
			addBoxHelper(cuerpo, 0, 71, -12.0F, -47.0F, -19.0F, 26, 20, 36, 0.0F, false);
			addBoxHelper(cuerpo, 88, 71, -11.0F, -49.0F, -18.0F, 24, 2, 34, 0.0F, false);
			addBoxHelper(cuerpo, 110, 0, -9.0F, -51.0F, -16.0F, 20, 2, 30, 0.0F, false);
			addBoxHelper(cuerpo, 94, 194, 17.0F, -22.0F, -19.0F, 1, 19, 13, 0.0F, false);
			addBoxHelper(cuerpo, 120, 227, 18.0F, -20.0F, -17.0F, 1, 15, 9, 0.0F, false);
			addBoxHelper(cuerpo, 88, 71, 17.0F, -22.0F, 2.0F, 1, 19, 13, 0.0F, false);
			addBoxHelper(cuerpo, 100, 226, 18.0F, -20.0F, 4.0F, 1, 15, 9, 0.0F, false);
			addBoxHelper(cuerpo, 0, 71, -17.0F, -22.0F, -19.0F, 1, 19, 13, 0.0F, false);
			addBoxHelper(cuerpo, 80, 226, -18.0F, -20.0F, -17.0F, 1, 15, 9, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -17.0F, -22.0F, 2.0F, 1, 19, 13, 0.0F, false);
			addBoxHelper(cuerpo, 60, 226, -18.0F, -20.0F, 4.0F, 1, 15, 9, 0.0F, false);
			addBoxHelper(cuerpo, 40, 223, -13.0F, -44.0F, 4.0F, 1, 15, 9, 0.0F, false);
			addBoxHelper(cuerpo, 0, 219, 14.0F, -44.0F, -15.0F, 1, 15, 9, 0.0F, false);
			addBoxHelper(cuerpo, 219, 221, 14.0F, -44.0F, 4.0F, 1, 15, 9, 0.0F, false);
			addBoxHelper(cuerpo, 20, 223, -13.0F, -44.0F, -15.0F, 1, 15, 9, 0.0F, false);
			addBoxHelper(cuerpo, 0, 166, -13.0F, -22.0F, -26.0F, 26, 18, 3, 0.0F, false);
			addBoxHelper(cuerpo, 218, 0, -10.0F, -20.0F, -29.0F, 11, 13, 3, 0.0F, false);
			addBoxHelper(cuerpo, 223, 83, -9.0F, -24.0F, -32.0F, 9, 11, 3, 0.0F, false);
			addBoxHelper(cuerpo, 193, 193, -10.0F, -45.0F, -22.0F, 21, 16, 3, 0.0F, false);
			addBoxHelper(cuerpo, 103, 107, -15.0F, -24.0F, 21.0F, 30, 24, 21, 0.0F, false);
			addBoxHelper(cuerpo, 134, 152, -12.0F, -25.0F, 21.0F, 24, 1, 18, 0.0F, false);
			addBoxHelper(cuerpo, 170, 63, -10.0F, -20.0F, 42.0F, 20, 2, 18, 0.0F, false);
			addBoxHelper(cuerpo, 0, 127, -12.0F, -18.0F, 42.0F, 24, 18, 21, 0.0F, false);
			addBoxHelper(cuerpo, 145, 191, -7.0F, -10.0F, 63.0F, 14, 10, 10, 0.0F, false);
			addBoxHelper(cuerpo, 122, 201, -17.0F, -16.0F, 26.0F, 2, 16, 10, 0.0F, false);
			addBoxHelper(cuerpo, 44, 194, -32.0F, -6.0F, 26.0F, 15, 6, 10, 0.0F, false);
			addBoxHelper(cuerpo, 0, 202, -32.0F, -6.0F, 36.0F, 7, 6, 11, 0.0F, false);
			addBoxHelper(cuerpo, 25, 210, -32.0F, -2.0F, 47.0F, 7, 2, 11, 0.0F, false);
			addBoxHelper(cuerpo, 200, 141, 25.0F, -6.0F, 36.0F, 7, 6, 11, 0.0F, false);
			addBoxHelper(cuerpo, 193, 171, 17.0F, -6.0F, 26.0F, 15, 6, 10, 0.0F, false);
			addBoxHelper(cuerpo, 110, 0, 15.0F, -16.0F, 26.0F, 2, 16, 10, 0.0F, false);
			addBoxHelper(cuerpo, 205, 124, 25.0F, -2.0F, 47.0F, 7, 2, 11, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -27.0F, -18.0F);
			addBoxHelper(cabeza, 184, 107, -7.0F, -5.0F, -5.0F, 15, 5, 12, 0.0F, false);
			addBoxHelper(cabeza, 69, 152, -11.0F, -26.0F, -10.0F, 22, 21, 21, 0.0F, false);
			addBoxHelper(cabeza, 28, 0, 11.0F, -24.0F, 6.0F, 2, 24, 3, 0.0F, false);
			addBoxHelper(cabeza, 140, 228, 11.0F, -20.0F, -8.0F, 2, 17, 3, 0.0F, false);
			addBoxHelper(cabeza, 58, 166, -13.0F, -23.0F, -1.0F, 2, 20, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -13.0F, -24.0F, 2.0F, 2, 10, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 71, -2.0F, -16.0F, -12.0F, 4, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 15, 80, -9.0F, -21.0F, -12.0F, 6, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 15, 71, 3.0F, -19.0F, -12.0F, 6, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 15, 74, 3.0F, -21.0F, -12.0F, 6, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 15, 77, -9.0F, -19.0F, -12.0F, 6, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 170, 83, -9.0F, -27.0F, -8.0F, 18, 1, 17, 0.0F, false);
			cabeza2 = new ModelRenderer(this);
			cabeza2.func_78793_a(0.0F, -25.0F, 5.0F);
			// Tilts this second head part by -0.2618 radians, about -15 degrees, around the x
			// axis. setRotationAngles later overwrites the x and y values each frame, so only the
			// starting pose and the z value keep this setting.
			setRotationAngle(cabeza2, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(cabeza2, 0, 187, -7.0F, -1.0F, -8.0F, 15, 3, 12, 0.0F, false);
			addBoxHelper(cabeza2, 110, 32, -6.0F, -2.0F, -7.0F, 13, 1, 10, 0.0F, false);
			addBoxHelper(cabeza2, 154, 32, -10.0F, -15.0F, -8.0F, 22, 13, 18, 0.0F, false);
			addBoxHelper(cabeza2, 170, 103, -10.0F, -13.0F, 10.0F, 22, 1, 1, 0.0F, false);
			addBoxHelper(cabeza2, 170, 101, -10.0F, -11.0F, 10.0F, 22, 1, 1, 0.0F, false);
			addBoxHelper(cabeza2, 103, 71, -2.0F, -9.0F, 10.0F, 5, 3, 2, 0.0F, false);
			patdeli = new ModelRenderer(this);
			// The two leg parts mirror each other: one pivot is at x 17 and the other at x -15,
			// and their boxes use opposite x signs.
			patdeli.func_78793_a(17.0F, 8.0F, -10.0F);
			addBoxHelper(patdeli, 216, 38, 0.0F, -3.0F, -3.0F, 5, 6, 6, 0.0F, false);
			addBoxHelper(patdeli, 200, 158, 8.0F, -3.0F, -3.0F, 11, 6, 6, 0.0F, false);
			addBoxHelper(patdeli, 216, 20, 5.0F, -5.0F, -5.0F, 3, 8, 10, 0.0F, false);
			addBoxHelper(patdeli, 180, 0, 10.0F, 14.0F, -12.0F, 10, 2, 18, 0.0F, false);
			addBoxHelper(patdeli, 174, 212, 11.0F, 3.0F, -3.0F, 8, 11, 6, 0.0F, false);
			patdeld = new ModelRenderer(this);
			patdeld.func_78793_a(-15.0F, 8.0F, -10.0F);
			addBoxHelper(patdeld, 109, 194, -6.0F, -3.0F, -3.0F, 5, 6, 6, 0.0F, false);
			addBoxHelper(patdeld, 0, 32, -20.0F, -3.0F, -3.0F, 11, 6, 6, 0.0F, false);
			addBoxHelper(patdeld, 202, 212, -9.0F, -5.0F, -5.0F, 3, 8, 10, 0.0F, false);
			addBoxHelper(patdeld, 155, 171, -21.0F, 14.0F, -12.0F, 10, 2, 18, 0.0F, false);
			addBoxHelper(patdeld, 146, 211, -20.0F, 3.0F, -3.0F, 8, 11, 6, 0.0F, false);
			brazo = new ModelRenderer(this);
			brazo.func_78793_a(7.0F, 12.0F, -34.0F);
			addBoxHelper(brazo, 61, 210, -2.0F, -1.0F, -12.0F, 4, 4, 12, 0.0F, false);
			addBoxHelper(brazo, 0, 127, -2.0F, -12.0F, -16.0F, 4, 14, 4, 0.0F, false);
			addBoxHelper(brazo, 28, 28, -2.0F, -17.0F, -17.0F, 4, 8, 1, 0.0F, false);
			addBoxHelper(brazo, 15, 0, -2.0F, -22.0F, -18.0F, 4, 8, 1, 0.0F, false);
		}
		/**
		 * Draws the six parts in order with the same light, overlay and color. Any part added
		 * later must also be rendered here or it will not appear.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			patdeli.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			patdeld.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three rotation fields in radians; it is used only at construction here.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Runs each frame before rendering. The two legs share one cosine but with opposite signs,
		 * so they swing in opposite phase: with cos 1 and limbSwingAmount 0.5, one leg gets -0.5
		 * and the other +0.5 radians. Dividing degrees by 180/pi turns them into radians, so a
		 * netHeadYaw of 90 gives about 1.571. Both head parts get the same yaw and pitch, so they
		 * turn together.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.patdeli.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.cabeza2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza2.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The arm swings around the vertical axis at a slower rate of 0.6662 per unit of
			// limbSwing, so it falls out of step with the legs.
			this.brazo.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.patdeld.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory when the spawn packet arrives; it delegates with the shared
		 * static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		/**
		 * Every new instance starts with an item in all six equipment slots, four of them from the
		 * cosplay item's static armor fields.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2200;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Blocks.field_150346_d));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151055_y));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(MutantTetsuoCosplayItem.helmet));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(MutantTetsuoCosplayItem.body));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(MutantTetsuoCosplayItem.legs));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(MutantTetsuoCosplayItem.boots));
		}

		/**
		 * Uses the Forge spawn packet so that the client builds the entity through the custom
		 * client factory, not the vanilla path.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		/**
		 * Goals with a lower priority number are tried first. Targeting prefers the Kaneda entity,
		 * then server players, then broader and broader entity classes down to LivingEntity.
		 * Movement, looking, melee and door breaking go in the goal selector, and the target
		 * searches go in the target selector.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ShotaroKanedaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AgeableEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AmbientEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, AnimalEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, CreatureEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, LivingEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, MobEntity.class, true, true));
			// The predicate accepts every difficulty, so door breaking is never blocked by the
			// difficulty setting.
			this.field_70714_bg.func_75776_a(12, new BreakDoorGoal(this, difficulty -> true));
		}
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		/**
		 * Returns false for any distance, so the mob is never removed for being far from players.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151078_bh));
		}
		/**
		 * Hurt and death sounds are looked up in the Forge sound registry by resource location on
		 * each call.
		 */
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MutantTetsuoEntityFallsProcedure.executeProcedure($_dependencies);
			}
			return super.func_225503_b_(distance, damageMultiplier);
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70645_a(DamageSource source) {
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
				$_dependencies.put("world", this.field_70170_p);
				MutantTetsuoEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			boolean retval = true;
			super.func_184645_a(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				MutantTetsuoRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				MutantTetsuoOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1020);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(500);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(50);
		}
		public boolean func_184222_aU() {
			return false;
		}
		/**
		 * Created with the display name the entity has at construction. Players are added to the
		 * bar or removed from it as they start or stop tracking this entity.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);
		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}
		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}
		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
	/**
	 * Keeps the renderer's current mirror flag, so this overload inherits whatever the last
	 * explicit call set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	/**
	 * The mirror flag is stored on the renderer before the box is added, so it also applies to
	 * every later box added through the other overload. Every box gets an empty name.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
