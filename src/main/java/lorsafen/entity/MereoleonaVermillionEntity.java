/*
 * Defines a hostile mob as a mod element: a statically built entity type, its spawn egg, a
 * client-side renderer with a hand-built seven-part model, and the entity class itself. The
 * constructor subscribes the element to the mod event bus, so registerModels runs when the client
 * raises the model registry event. initElements hands suppliers for the type and the egg to the
 * shared element lists. At run time the entity's damage, death, right-click and per-tick hooks
 * each pack a map of values and pass it to a matching procedure class. A server-side boss bar
 * follows the players who are tracking the entity.
 */
package lorsafen.entity;

import com.google.common.collect.ImmutableList;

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
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
import lorsafen.item.MagicEssenceItem;
import lorsafen.item.MagicFragmentItem;
import lorsafen.item.MereoleonaVermillionCosplayItem;
import lorsafen.procedures.MereoleonaVermillionEntityDiesProcedure;
import lorsafen.procedures.MereoleonaVermillionEntityIsHurtProcedure;
import lorsafen.procedures.MereoleonaVermillionOnEntityTickUpdateProcedure;
import lorsafen.procedures.MereoleonaVermillionRightClickedOnEntityProcedure;

@OtakuWorldModElements.ModElement.Tag
public class MereoleonaVermillionEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once when the class loads and shared by the egg, the renderer and both constructors.
	 * The hitbox is 0.6 by 1.8, the tracking range is 64 and the update interval is 3. The custom
	 * client factory lets a client build the entity from a spawn packet.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
			.func_220321_a(0.6f, 1.8f))
					.func_206830_a("mereoleona_vermillion").setRegistryName("mereoleona_vermillion");

	/**
	 * The number 458 is passed through to the parent element unchanged.
	 */
	public MereoleonaVermillionEntity(OtakuWorldModElements instance) {
		super(instance, 458);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The two ints are the egg's base and spot colours, packed as RGB values, as SpawnEggItem
		// expects.
		elements.items.add(() -> new SpawnEggItem(entity, -6600899, -2323353, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("mereoleona_vermillion_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer draws a new ModelMereoleona_Vermillion with a shadow size of 0.5 and the
		// same texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelMereoleona_Vermillion(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/mereoleona_vermillion.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path used by the custom client factory: it ignores the packet's contents and
		 * delegates to the main constructor with the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Every instance starts with the same six equipment stacks, because they are set here and
		 * not in a spawn hook.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2400;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(MagicFragmentItem.block));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(MagicEssenceItem.block));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(MereoleonaVermillionCosplayItem.helmet));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(MereoleonaVermillionCosplayItem.body));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(MereoleonaVermillionCosplayItem.legs));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(MereoleonaVermillionCosplayItem.boots));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower priority numbers win when goals compete. The HurtByTargetGoal goes into the
			// second goal selector, and every other goal goes into the first.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1D));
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
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The fixed drop comes after the superclass drops. It is one stack, whatever the
			// looting level or recentlyHitIn value.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(MagicFragmentItem.block));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up in the Forge registry by id on every call, and the same sound is
			// used for every damage source.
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
			Entity sourceentity = source.func_76346_g();
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				MereoleonaVermillionEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling finishes first. The map handed to the procedure holds
			// only the coordinates and the world; it has no "entity" key.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				MereoleonaVermillionEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			super.func_184645_a(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				MereoleonaVermillionRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			// Runs after the superclass tick logic on each call; the procedure gets only this
			// entity in its map.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MereoleonaVermillionOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only if they are already registered. The last
			// three are registered first when missing, so their setters never see a null instance.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(35);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 450);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((double) 15);
			if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
			this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a((double) 15);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Built once with the display name the entity has at construction time; the bar is red and
		 * drawn as a plain progress bar.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			// Removes the player from the boss bar, matching the add above, so players who stop
			// tracking stop seeing it.
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Sets the bar's fill to the quotient of the two values on each call. For example, 500
			// over 1000 gives 0.5, a half-full bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Seven box groups built once in the constructor. Six of them are attached at the top level;
	 * bone is a child of cuerpo and takes its pivot from it.
	 */
	public static class ModelMereoleona_Vermillion extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelMereoleona_Vermillion() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Each pivot point is set before the boxes are added. Box coordinates are offsets from
			// that pivot, so the legs at y=12 hang their 12-high boxes downward from that point.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 48, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 32, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 36, 12, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -9.0F, -7.2F, -3.0F, 18, 6, 6, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -5.0F, 2.0F, -1.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(cuerpo, 0, 30, -9.0F, -1.2F, 3.0F, 18, 16, 0, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -5.0F, 0.0F);
			// A tilt of -0.7854 radians is a quarter turn of pi, 45 degrees about x, applied to
			// everything added to bone.
			setRotationAngle(bone, -0.7854F, 0.0F, 0.0F);
			// Attaching bone here means it is drawn whenever cuerpo is drawn, which is why the
			// render list below omits it.
			cuerpo.func_78792_a(bone);
			addBoxHelper(bone, 0, 63, -4.0F, 0.0F, -2.8F, 8, 3, 3, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 16, 46, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 46, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 36, 36, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			addBoxHelper(cabeza, 49, 0, -4.0F, 0.0F, 3.0F, 8, 5, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 29, 0.0F, -11.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 29, -1.0F, -10.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 29, 0.0F, -10.0F, -1.0F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only top-level parts are listed; listing bone as well would draw it twice, once here
			// and once through cuerpo.
			ImmutableList.of(piede, pieIz, cuerpo, brazod, brazoiz, cabeza).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight,
					packedOverlay, red, green, blue, alpha));
		}

		/**
		 * Overwrites all three rotation angles, so any earlier rotation on the part is lost.
		 */
		public void setRotationAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
			ModelRenderer.field_78795_f = x;
			ModelRenderer.field_78796_g = y;
			ModelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The two arms swing in opposite phase. With f = 0, brazod gets cos(pi) × f1 = -f1
			// while brazoiz gets cos(0) × f1 = +f1. f1 scales the swing, so f1 = 0 leaves the
			// limbs straight.
			brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			// The legs use a frequency of 1 rather than 0.6662, and pieIz is negated to swing
			// opposite to piede.
			piede.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			pieIz.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1F * f1;
			// Dividing by 180/pi turns degrees into radians; 90 becomes about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	/**
	 * Keeps whatever mirror flag the part already has and delegates to the full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffsX, int texOffsY, float addX, float addY, float addZ, int width, int height, int depth,
			float deltaX) {
		addBoxHelper(modelRenderer, texOffsX, texOffsY, addX, addY, addZ, width, height, depth, deltaX, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffsX, int texOffsY, float addX, float addY, float addZ, int width, int height, int depth,
			float deltaX, boolean mirror) {
		// The flag is set before the box is added so the new box is built with it. It stays set on
		// the part for any later boxes.
		modelRenderer.field_78809_i = mirror;
		// Adds an unnamed box. The texture offset comes last, and deltaX inflates the box on all
		// sides.
		modelRenderer.func_217178_a("", addX, addY, addZ, width, height, depth, deltaX, texOffsX, texOffsY);
	}
}
