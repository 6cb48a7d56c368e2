/*
 * Registers a monster-class mob with a boss bar, a spawn egg and a client renderer that pairs a
 * box model with one fixed texture. CustomEntity sets its equipment, AI goals and attribute
 * values, and on death, on right-click and on each update it packs values into a string-keyed map
 * and hands that map to a procedure class. Each entity owns a server boss bar whose progress is a
 * ratio of two of its own values. ModelMoonlight_Beast builds a tree of boxes, draws only its
 * top-level parts, and swings the legs, tail and head from the animation inputs.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AmbientEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
import lorsafen.item.FurItem;
import lorsafen.item.MoonlightBeastCosplayItem;
import lorsafen.procedures.MoonlightBeastEntityDiesProcedure;
import lorsafen.procedures.MoonlightBeastOnEntityTickUpdateProcedure;
import lorsafen.procedures.MoonlightBeastRightClickedOnEntityProcedure;

@OtakuWorldModElements.ModElement.Tag
public class MoonlightBeastEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Shared by the spawn egg, the renderer registration and the packet constructor below. The
	 * custom client factory lets the client build the entity from the Forge spawn packet that
	 * func_213297_N sends.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 1.8f).func_206830_a("moonlight_beast")
			.setRegistryName("moonlight_beast"));

	public MoonlightBeastEntity(OtakuWorldModElements instance) {
		super(instance, 467);

		// Without this registration the @SubscribeEvent method registerModels would never receive
		// the ModelRegistryEvent, so no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Suppliers are added, not instances, so the entity type and egg item are only handed over
		// when the mod element list calls them.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two packed colour values, passed straight to
		// SpawnEggItem.
		elements.items
				.add(() -> new SpawnEggItem(entity, -6960150, -11505004, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("moonlight_beast_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The 1.8f passed to MobRenderer is its shadow size; the anonymous subclass ignores the
		// entity argument and returns the same texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelMoonlight_Beast(), 1.8f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("otaku_world:textures/moonlight_beast.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side entry point named in setCustomClientFactory; the packet contents are not
		 * read, and construction is delegated to the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Each new instance equips exactly five slots: fur in both hands, and cosplay pieces on
		 * head, chest and feet.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1500;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(FurItem.block));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(FurItem.block));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(MoonlightBeastCosplayItem.helmet));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(MoonlightBeastCosplayItem.body));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(MoonlightBeastCosplayItem.boots));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what carries the entity to the client factory registered
			// on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities 1 to 4 and 15 go to field_70714_bg, and the target searches 5 to 14 go to
			// field_70715_bh; a lower number is a higher priority within each selector.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 2, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			// The searched classes nest: AnimalEntity extends AgeableEntity, which extends
			// CreatureEntity and then MobEntity and LivingEntity, so later entries also match what
			// earlier ones match.
			this.field_70715_bh
					.func_75776_a(6, new NearestAttackableTargetGoal(this, AgeableEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(7, new NearestAttackableTargetGoal(this, AmbientEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, AnimalEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(9, new NearestAttackableTargetGoal(this, CreatureEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, LivingEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, MobEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(12, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(13, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, GolemEntity.class, true, true));
			// The predicate accepts every input, so this goal is never held back by its condition.
			this.field_70714_bg.func_75776_a(15, new BreakDoorGoal(this, e -> true));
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
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// One fur stack is added on top of whatever the superclass produces; the looting and
			// recently-hit arguments are not consulted for it.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(FurItem.block));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A ResourceLocation with no namespace resolves under the "minecraft" namespace, so
			// this looks up the vanilla generic hurt sound in the Forge registry.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source is rejected by returning false before the superclass sees it;
			// every other source goes through the superclass unchanged.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass runs first, so the procedure sees the entity after the superclass has
			// finished its own death handling.
			super.func_70645_a(source);

			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				// A fresh map is built on each call, and only position and world go in; the source
				// entity read above is not passed along.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				MoonlightBeastEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			// The superclass result is discarded, and the method returns true on every call once
			// the procedure has run.
			super.func_184645_a(sourceentity, hand);

			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// The clicking player, not this mob, is stored under the key "entity".
				$_dependencies.put("entity", sourceentity);
				MoonlightBeastRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The procedure runs after the superclass update, once per call, with this mob under
			// "entity".
			super.func_70030_z();

			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MoonlightBeastOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These first three values are set only if the attribute already exists; if it is
			// absent, the setting is skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30.0);
			// These three attributes are registered when absent, because the unconditional set on
			// the next line would fail on a null attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(200);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
			this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(10);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Field initializers run after the superclass constructor, so the bar's title is the
		 * display name read once at that moment; later name changes do not reach it.
		 */
		private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(),
				BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// The superclass handles the player first, and then the same player is forwarded to
			// the boss bar; the override below does the mirror step on removal.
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
			// Progress is func_110143_aJ() over func_110138_aP(), recomputed on every call; for
			// example, 250 over 1000 sets the bar to 0.25.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class ModelMoonlight_Beast extends EntityModel<Entity> {
		/**
		 * Only the seven parts drawn in func_225598_a_ are top-level; every bone field is handed
		 * to a parent's func_78792_a and reaches the screen only through that parent.
		 */
		private final ModelRenderer cuerpo;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer piedi;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer piedd;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer pieti;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer pietd;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer cola;
		private final ModelRenderer bone13;
		private final ModelRenderer bone12;

		public ModelMoonlight_Beast() {
			// Both are set to 128 before any box is added, and the texU/texV offsets below are
			// read against that sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 0, -7.0F, -25.0F, -14.0F, 14, 14, 29, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 1.0F, -14.0F);
			addBoxHelper(cabeza, 0, 43, -5.0F, -6.0F, -10.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 74, 58, -3.0F, 1.0F, -14.0F, 6, 2, 4, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(2.0F, 11.0F, -10.0F);
			cabeza.func_78792_a(bone);
			// 0.2618 radians is about 15 degrees; bone2 uses the negative angle and mirrored x
			// offsets, so the two pieces form a symmetric pair.
			setRotationAngle(bone, 0.0F, 0.0F, 0.2618F);
			addBoxHelper(bone, 78, 67, -4.847F, -11.6252F, -5.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(bone, 0, 4, -4.847F, -18.6252F, 7.0F, 3, 3, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, 11.0F, -10.0F);
			cabeza.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.2618F);
			addBoxHelper(bone2, 48, 59, 0.847F, -11.6252F, -5.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(bone2, 0, 0, 1.847F, -18.6252F, 7.0F, 3, 3, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 10.0F, -10.0F);
			cabeza.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0873F, 0.0F, 0.0F);
			addBoxHelper(bone3, 73, 0, -2.0F, -11.9581F, -4.0413F, 4, 2, 6, 0.0F, false);

			piedi = new ModelRenderer(this);
			piedi.func_78793_a(7.0F, 8.0F, -11.0F);
			addBoxHelper(piedi, 74, 12, 0.0F, 14.0F, -4.0F, 4, 2, 7, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(2.0F, 14.0F, -3.0F);
			piedi.func_78792_a(bone4);
			// The leg chains bend in steps: -0.1745 (about -10 degrees) here, then +0.4363 (about
			// 25 degrees) on the child bone5. Rotations add down the tree.
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone4, 76, 76, -1.0F, -9.0F, 0.0F, 2, 9, 6, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 0.0F);
			bone4.func_78792_a(bone5);
			setRotationAngle(bone5, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(bone5, 22, 72, -2.0F, -7.0F, 0.0F, 4, 10, 7, 0.0F, false);

			piedd = new ModelRenderer(this);
			piedd.func_78793_a(-7.0F, 8.0F, -11.0F);
			addBoxHelper(piedd, 57, 19, -4.0F, 14.0F, -4.0F, 4, 2, 7, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-2.0F, 14.0F, -3.0F);
			piedd.func_78792_a(bone6);
			setRotationAngle(bone6, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone6, 72, 43, -1.0F, -9.0F, 0.0F, 2, 9, 6, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, -9.0F, 0.0F);
			bone6.func_78792_a(bone7);
			setRotationAngle(bone7, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(bone7, 0, 63, -2.0F, -7.0F, 0.0F, 4, 10, 7, 0.0F, false);

			pieti = new ModelRenderer(this);
			pieti.func_78793_a(7.0F, 8.0F, 10.0F);
			addBoxHelper(pieti, 30, 43, 0.0F, 14.0F, -9.0F, 4, 2, 7, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(2.0F, 14.0F, -8.0F);
			pieti.func_78792_a(bone8);
			setRotationAngle(bone8, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone8, 60, 72, -1.0F, -12.0F, 0.0F, 2, 12, 6, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, -9.0F, 0.0F);
			bone8.func_78792_a(bone9);
			setRotationAngle(bone9, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(bone9, 57, 0, -2.0F, -11.0F, -3.0F, 4, 11, 8, 0.0F, false);

			pietd = new ModelRenderer(this);
			pietd.func_78793_a(-7.0F, 8.0F, 10.0F);
			addBoxHelper(pietd, 0, 19, -4.0F, 14.0F, -9.0F, 4, 2, 7, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-2.0F, 14.0F, -8.0F);
			pietd.func_78792_a(bone10);
			setRotationAngle(bone10, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone10, 44, 72, -1.0F, -12.0F, 0.0F, 2, 12, 6, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, -9.0F, 0.0F);
			bone10.func_78792_a(bone11);
			setRotationAngle(bone11, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(bone11, 0, 0, -2.0F, -11.0F, -3.0F, 4, 11, 8, 0.0F, false);

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 3.0F, 15.0F);
			// This x tilt of about -20 degrees survives animation, because func_225597_a_ writes
			// only cola's y rotation.
			setRotationAngle(cola, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(cola, 57, 59, -2.0F, -0.9397F, -0.342F, 4, 4, 9, 0.0F, false);

			bone13 = new ModelRenderer(this);
			// The odd pivot offsets place bone13 at the far end of cola's tilted box, so the tail
			// segments chain end to end.
			bone13.func_78793_a(0.0F, 3.0603F, 8.658F);
			cola.func_78792_a(bone13);
			setRotationAngle(bone13, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone13, 40, 43, -2.0F, -4.0F, 0.0F, 4, 4, 12, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 0.0F, 12.0F);
			bone13.func_78792_a(bone12);
			setRotationAngle(bone12, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(bone12, 31, 59, -2.0F, -4.0F, 0.0F, 4, 4, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Children are not listed here; adding a new top-level part needs a call here, or it
			// must be attached to an existing part.
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piedi.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piedd.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieti.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pietd.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields in x, y, z order; these are the same fields the
		 * animation method later overwrites for some parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The rear pair uses factor 1 with opposite signs, and piedd adds π to piedi's
			// argument, so each pair swings out of step. With limbSwingAmount 0, all four legs and
			// the tail's y rotation become 0.
			this.pietd.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.piedi.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1F * limbSwingAmount;
			// The tail's sideways swing shares piedi's term, so it moves in time with that front
			// part.
			this.cola.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1F * limbSwingAmount;
			this.piedd.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * 1F
					* limbSwingAmount;
			this.pieti.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			// Degrees are converted to radians by dividing by 180/π; a netHeadYaw of 90 gives
			// about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	/**
	 * Keeps whatever mirror flag the renderer already has by passing its own field back to the
	 * full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is left set on the renderer after the call, so it also applies to later boxes
		// added through the shorter overload; every call in this file passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
