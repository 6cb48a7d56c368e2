/*
 * Registers a hostile mob type, its spawn egg and its client renderer, and defines the mob and its
 * model. The static entity type is built once when the class loads and is shared by initElements,
 * registerModels and CustomEntity's packet constructor. CustomEntity sets up its gear, AI goals
 * and attributes, and hands death and player clicks to procedure classes through a map of named
 * values. ModelLegoshi builds its part tree once in the constructor and re-angles limbs and head
 * every frame; addBoxHelper sets each part's mirror flag before adding a box.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
import lorsafen.item.EggSandwichItem;
import lorsafen.item.FurItem;
import lorsafen.item.LegoshiCosplayItem;
import lorsafen.procedures.AngryLegoshiEntityDiesProcedure;
import lorsafen.procedures.LegoshiRightClickedOnEntityProcedure;

@OtakuWorldModElements.ModElement.Tag
public class AngryLegoshiEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Every use of the type (registration, spawn egg, renderer, packet constructor) refers to this
	 * one instance. The custom client factory lets the client build the entity from the Forge
	 * spawn packet returned by func_213297_N. The tracking range is 64 and updates are sent every
	 * 3 ticks.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("angry_legoshi").setRegistryName("angry_legoshi");
	public AngryLegoshiEntity(OtakuWorldModElements instance) {
		super(instance, 417);
		// Registering on the mod event bus is what makes registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Suppliers are queued instead of objects, so the type and the egg are only obtained when
		// the element lists call them.
		elements.entities.add(() -> entity);
		// The egg spawns the same static type, and the egg item is registered as
		// angry_legoshi_spawn_egg.
		elements.items
				.add(() -> new SpawnEggItem(entity, -8877431, -8192000,
						new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("angry_legoshi_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client; the factory builds a fresh MobRenderer with a new ModelLegoshi
		// for each render manager it is given, with a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelLegoshi(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every mob of this type uses this one texture path, whatever the entity's
					// state.
					return new ResourceLocation("otaku_world:textures/angry_legoshi.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the client-side instance is built from the static
		 * type, like any server-side one.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 180;
			func_94061_f(false);
			func_110163_bv();
			// Gear is set in the constructor, so every instance, including ones built on the
			// client from a packet, starts with the sandwich, the vanilla off-hand item and the
			// four cosplay armour pieces.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(EggSandwichItem.block));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151068_bn));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(LegoshiCosplayItem.helmet));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LegoshiCosplayItem.body));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(LegoshiCosplayItem.legs));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(LegoshiCosplayItem.boots));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed here so the client goes through the custom client
			// factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals go into two selectors, and each selector sorts only its own entries by number,
			// so lower numbers win within a selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			// The targeting goals go into the second selector: retaliation at 5 is checked before
			// the player searches at 6 and 7.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			// Both door goals are added, one built with true and one with false.
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the same attribute constant for every instance.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance passed in.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Super runs first, so the fur is an extra drop on top of the inherited ones; looting
			// and recentlyHitIn do not change the single fur stack.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(FurItem.block));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the Forge registry on every call rather than
			// cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to thrown potions
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// Returning early for potion sources skips the inherited damage handling completely,
			// and every other source goes through it unchanged.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// Position is read after super returns, so the procedure gets where the mob was at
			// death.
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
				// The procedure receives only the coordinates and the world under these keys.
				$_dependencies.put("world", this.field_70170_p);
				AngryLegoshiEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			// The inherited result is discarded, and because retval is never changed the method
			// returns true for every click.
			super.func_184645_a(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				// Under the key entity the clicking player is passed, not this mob.
				$_dependencies.put("entity", sourceentity);
				LegoshiRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These three attributes are only set if already present; if missing they are skipped
			// silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			// For the last three, a missing attribute is registered first, so the following set
			// call never works on null. For example, 55 is applied even when the attribute did not
			// exist before.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(55);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
			this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(2);
		}
	}

	public static class ModelLegoshi extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		public ModelLegoshi() {
			// Both texture-size fields are 64, and the texture offsets given to addBoxHelper below
			// index into that 64 by 64 area.
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Arguments are texture u and v, box corner x, y, z, box sizes, then inflation, all
			// relative to the point passed to func_78793_a just before.
			addBoxHelper(piede, 32, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 16, 35, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 3.0F, 1.0F);
			// Angles are radians: -0.3491 is about -20 degrees, so bone tilts one way and bone2
			// tilts +20 degrees back, leaving bone2 level against cuerpo, and bone3 adds 15
			// degrees (0.2618).
			setRotationAngle(bone, -0.3491F, 0.0F, 0.0F);
			// bone, bone2 and bone3 form a chain under cuerpo, so they move with it and are drawn
			// when cuerpo is drawn.
			cuerpo.func_78792_a(bone);
			addBoxHelper(bone, 16, 24, -2.0F, -2.0F, 0.0F, 4, 3, 8, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 8.0F);
			setRotationAngle(bone2, 0.3491F, 0.0F, 0.0F);
			bone.func_78792_a(bone2);
			addBoxHelper(bone2, 34, 34, -1.0F, -2.0F, 0.0F, 2, 2, 6, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -0.342F, 5.0603F);
			setRotationAngle(bone3, 0.2618F, 0.0F, 0.0F);
			bone2.func_78792_a(bone3);
			addBoxHelper(bone3, 44, 12, -0.5F, -1.4659F, 0.2588F, 1, 1, 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The head is built from eleven boxes on one renderer, so they all turn together with
			// the head angles.
			addBoxHelper(cabeza, 32, 42, -3.0F, -4.0F, -6.0F, 6, 4, 2, 0.0F, false);
			addBoxHelper(cabeza, 20, 16, -2.0F, -3.0F, -8.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 28, 35, -4.0F, -10.0F, 1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 16, -3.5F, -11.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 16, 2.5F, -11.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 29, 0, 2.0F, -10.0F, 1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 20, -5.0F, -4.0F, 2.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 18, -5.0F, -3.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 18, 4.0F, -3.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 20, 4.0F, -4.0F, 2.0F, 1, 3, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the six top-level parts are rendered here; the bone chain is drawn through
			// cuerpo, and rendering it again would draw it twice.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Overwrites all three angles, so any earlier rotation on the part is lost.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Angles use cosine; adding pi puts the right arm in opposite phase to the left arm:
			// with f at 0 and f1 at 1, brazod gets -1 and brazoiz gets 1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs swing at frequency 1.0 with opposite signs, so at f of 0 and f1 of 1 piede
			// gets 1 and pieIz gets -1; f1 scales every swing, so a zero f1 leaves limbs straight.
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// bone turns sideways in step with the left arm.
			this.bone.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/pi converts degrees to radians, for example 90 becomes about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passing the renderer's current mirror flag back in leaves that flag unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call, so later boxes added through the
		// overload without mirror inherit it.
		renderer.field_78809_i = mirror;
		// The box is added with an empty name, and the texture offsets move to the end of the
		// argument list.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
