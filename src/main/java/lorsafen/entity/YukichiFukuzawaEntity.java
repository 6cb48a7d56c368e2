/*
 * Defines a mob type registered as yukichi_fukuzawa, its spawn egg, and the model and renderer
 * used to draw it on the client. The static entity type is built once and handed as a supplier to
 * the mod's element lists in initElements, while the constructor subscribes this element to the
 * mod event bus so registerModels can attach the renderer. CustomEntity holds the behaviour: fixed
 * equipment set at construction, goals, attribute values, a boss bar that follows the players it
 * is shown to, and hooks that pass position, world or entity data to three procedure classes
 * through string-keyed maps. ModelYukichi_Fukuzawa builds six box parts through the shared
 * addBoxHelper overloads and swings them from walk and head angles.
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
import lorsafen.item.YukichiFukuzawaCosplayItem;
import lorsafen.item.YukichiKatanaItem;
import lorsafen.procedures.YukichiFukuzawaEntityDiesProcedure;
import lorsafen.procedures.YukichiFukuzawaOnEntityTickUpdateProcedure;
import lorsafen.procedures.YukichiFukuzawaRightClickedOnEntityProcedure;

@OtakuWorldModElements.ModElement.Tag
public class YukichiFukuzawaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once at class load and shared by initElements, registerModels and both CustomEntity
	 * constructors. The custom client factory points at the packet constructor, which pairs with
	 * the Forge spawn packet from func_213297_N; tracking range 64 and update interval 3 control
	 * how the server keeps clients in sync.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("yukichi_fukuzawa").setRegistryName("yukichi_fukuzawa");
	public YukichiFukuzawaEntity(OtakuWorldModElements instance) {
		super(instance, 470);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both registrations are suppliers, so the entity type and the spawn egg item are produced
		// only when the element lists are read; the egg is bound to the same static type and gets
		// two colour arguments.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10391979, -14934240, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("yukichi_fukuzawa_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: the factory builds an anonymous MobRenderer with the model below and a 0.5
		// shadow size, and its override returns one fixed texture whichever entity is drawn.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelYukichi_Fukuzawa(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/yukichi_fukuzawa.png");
				}
			};
		});
	}
	/**
	 * Server and client instances come through different constructors but both end in the same
	 * setup, so equipment and flags match on each side.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory when a spawn packet arrives; the packet contents are not read
		 * and the static entity type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Equipment is set on every construction, so each instance starts with six filled slots: a
		 * vanilla item in the main hand, the katana in the off hand and the four cosplay pieces as
		 * armour.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1350;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND,new ItemStack(Items.field_151122_aG));
			func_184201_a(EquipmentSlotType.OFFHAND,new ItemStack(YukichiKatanaItem.block));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(YukichiFukuzawaCosplayItem.helmet));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(YukichiFukuzawaCosplayItem.body));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(YukichiFukuzawaCosplayItem.legs));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(YukichiFukuzawaCosplayItem.boots));
		}

		/**
		 * Returns Forge's spawning packet, which is what routes client creation through
		 * setCustomClientFactory and the packet constructor.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Movement goals go to field_70714_bg and targeting goals to field_70715_bh; within each
		 * selector a lower number wins when goals conflict, so the shared numbering only matters
		 * per selector. Targets come first from whoever hurt it, then other instances of this same
		 * class, then the two rival entity classes; melee uses a 1.2 speed multiplier.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, RyunosukeAkutagawaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, PortMafiaMembersEntity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this,true));
			this.field_70714_bg.func_75776_a(10, new OpenDoorGoal(this,false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}


		/**
		 * Returns false for any distance.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}


		/**
		 * After the inherited handling, one extra stack of a vanilla item is passed to
		 * func_199701_a_ on every call, whatever the looting level or wasRecentlyHit.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean wasRecentlyHit) {
			super.func_213333_a(source, looting, wasRecentlyHit);
			this.func_199701_a_(new ItemStack(Items.field_151121_aF));
		}

		/**
		 * Both sounds are looked up by name in Forge's sound registry on each call rather than
		 * held in a field.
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
		 * The inherited handling runs first; the procedure then gets a map holding only x, y, z
		 * and world, and neither source nor sourceentity is put in it.
		 */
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
				$_dependencies.put("world", field_70170_p);
				YukichiFukuzawaEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * The inherited interaction runs and its result is discarded; retval starts true and is
		 * never changed, so every call returns true after the procedure has been given the
		 * clicking player under the key entity.
		 */
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			super.func_184645_a(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				YukichiFukuzawaRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		/**
		 * Runs on every call after the inherited update, passing this mob under the key entity; a
		 * fresh map is built each time.
		 */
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
				YukichiFukuzawaOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Must run after the inherited call so the base attributes exist. The first three are set
		 * only when already present; the last three are registered through
		 * func_110140_aT().func_111150_b when missing, because the unconditional func_111128_a
		 * call after each would otherwise be made on null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(350);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
			this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(10);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Created with the name from func_145748_c_ at construction, green and in progress style;
		 * players are added and removed only by the two hooks below, and its fill is refreshed in
		 * func_70619_bc.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.PROGRESS);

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
			// The fill is func_110143_aJ() divided by func_110138_aP(); for example 500 over 1000
			// gives 0.5, a half bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Six parts, each placed with func_78793_a and filled with boxes; the render method draws them
	 * in a fixed order and the animation method rotates every part except cuerpo.
	 */
	public static class ModelYukichi_Fukuzawa extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelYukichi_Fukuzawa() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 43, 16, -2.0F, 8.0F, -2.0F, 4, 4, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 27, 19, -2.0F, 8.0F, -2.0F, 4, 4, 4, 0.0F, false);

			// Two boxes: an 8x20x4 core and a 17x14x5 box centred on x that wraps around it.
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 37, -4.0F, -7.0F, -2.0F, 8, 20, 4, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -8.5F, -7.2F, -2.5F, 17, 14, 5, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 24, 45, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 44, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			// An 8-unit cube, a 9-unit cube half a unit larger on each side around it, and two
			// 1x6x1 boxes hanging below at the back corners; the last three share texture offset
			// 0,19.
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 28, 29, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 19, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			addBoxHelper(cabeza, 0, 19, 3.0F, 0.0F, 3.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 19, -4.0F, 0.0F, 3.0F, 1, 6, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			piede.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z to field_78795_f, field_78796_g and field_78808_h in that order; the
		 * animation method below writes the same fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	/**
	 * Keeps whatever mirror flag the renderer already has by passing field_78809_i back into the
	 * full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets field_78809_i before adding the box and leaves it set, so later boxes added through the
	 * shorter overload inherit it. The texture offsets move to the end of the argument list for
	 * func_217178_a.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
