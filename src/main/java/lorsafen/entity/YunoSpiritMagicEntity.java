/*
 * Defines a custom hostile mob and registers it with a spawn egg and a client renderer. The static
 * entity type is the shared hub: initElements hands it to the mod's registries, registerModels
 * binds a renderer to it, and CustomEntity's packet constructor builds instances from it.
 * CustomEntity fixes its equipment, AI goals and attribute values, and passes position or entity
 * maps to external procedures when it is hurt, dies, is right-clicked or updates. Its ranged
 * attacks are delegated to AirSphereItem.shoot. ModelYuno_Spirit_Magic builds the box geometry
 * from the addBoxHelper overloads and swings its limbs and head from the animation arguments.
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
import lorsafen.item.AirSphereItem;
import lorsafen.item.MagicFragmentItem;
import lorsafen.item.SpiritofZephyrItem;
import lorsafen.item.YunoSpiritMagicCosplayItem;
import lorsafen.procedures.YunoSpiritMagicEntityDiesProcedure;
import lorsafen.procedures.YunoSpiritMagicEntityIsHurtProcedure;
import lorsafen.procedures.YunoSpiritMagicOnEntityTickUpdateProcedure;
import lorsafen.procedures.YunoSpiritMagicRightClickedOnEntityProcedure;

/**
 * Mod element registered under the number 449, which the constructor passes to the base class; it
 * owns the static entity type that every other part of this class refers to.
 */
@OtakuWorldModElements.ModElement.Tag
public class YunoSpiritMagicEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once at class load, with CustomEntity::new as both the factory and the custom client
	 * factory, a tracking range of 64, an update interval of 3, and the size values 0.6f and 1.8f;
	 * the same "yuno_spirit_magic" string is passed to func_206830_a and used as the registry
	 * name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("yuno_spirit_magic").setRegistryName("yuno_spirit_magic");
	/**
	 * Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent;
	 * without it no renderer would be bound to the entity type.
	 */
	public YunoSpiritMagicEntity(OtakuWorldModElements instance) {
		super(instance, 449);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both registrations are suppliers, so the type and the spawn egg are only read when the
		// registry asks; the two integers are the egg's colour values.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -2432032, -5512581, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("yuno_spirit_magic_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer is a MobRenderer around a new model with 0.5f as its shadow size; the
		// overridden method returns the same texture location for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelYuno_Spirit_Magic(), 0.5f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/yuno_spirit_magic.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob{
		/**
		 * Lets the client build the entity from a spawn packet by delegating to the typed
		 * constructor with the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1000;
			func_94061_f(false);
			func_110163_bv();
			// Each new instance starts with its own stacks: a magic fragment in the main hand, the
			// zephyr item in the off hand and the four cosplay armour pieces.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(MagicFragmentItem.block));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(SpiritofZephyrItem.block));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(YunoSpiritMagicCosplayItem.helmet));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(YunoSpiritMagicCosplayItem.body));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(YunoSpiritMagicCosplayItem.legs));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(YunoSpiritMagicCosplayItem.boots));

		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client side goes through the
			// FMLPlayMessages.SpawnEntity constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the inherited ones; HurtByTargetGoal goes to the second
			// selector, while everything else shares the first, where RandomWalkingGoal and the
			// ranged goal both have priority 1.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 1));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, false));
			// Keeps the ranged attack running only while its start condition still holds
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25D, 20, 10.0F) {
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});

		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever the distance argument is.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the inherited drops, always adds one more magic fragment stack, so at least
			// that one item drops even with no looting.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(MagicFragmentItem.block));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Each call builds a new ResourceLocation and looks the sound up in the Forge
			// registry, rather than caching it.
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
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				YunoSpiritMagicEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// Identity comparison works because the DamageSource fields are shared constants; for
			// this source the super call is skipped and no damage is applied.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The death procedure runs after the inherited handling and receives only the
			// coordinates and the world, not the entity itself.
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
				YunoSpiritMagicEntityDiesProcedure.executeProcedure($_dependencies);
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
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				YunoSpiritMagicRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			// Called after the inherited update on each invocation; the procedure's map carries
			// only this entity.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				YunoSpiritMagicOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(780);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(45);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
			this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(5);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			AirSphereItem.shoot(this, target);
		}
	}


	/**
	 * Seven parts, of which bone is a child of cuerpo and is drawn through it; only six parts are
	 * rendered directly.
	 */
	public static class ModelYuno_Spirit_Magic extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelYuno_Spirit_Magic() {
			// The two texture fields are both set to 128, and they are set before any box is
			// added.
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part gets its pivot from func_78793_a before its boxes; box offsets are
			// relative to that pivot, and mirror is false everywhere.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 56, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 54, 54, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 36, 12, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -9.0F, -7.2F, -3.0F, 18, 6, 6, 0.0F, false);
			addBoxHelper(cuerpo, 0, 30, -9.0F, -1.2F, 3.0F, 18, 16, 0, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -5.0F, 4.0F, -1.0F, 1, 3, 2, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, -4.0F, 2.0F);
			// Attaching bone to cuerpo makes it inherit cuerpo's transform; its angles are in
			// radians, about -20°, -40° and -25°.
			cuerpo.func_78792_a(bone);
			setRotationAngle(bone, -0.3491F, -0.6981F, -0.4363F);
			addBoxHelper(bone, 36, 28, -1.0F, -3.0F, 0.0F, 14, 6, 0, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 38, 52, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			// A fixed tilt of about -10° on the third axis; the animation later only overwrites
			// field_78795_f, so this tilt stays.
			setRotationAngle(brazoiz, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(brazoiz, 22, 48, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(brazoiz, 56, 26, -2.0F, 9.0F, -4.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(brazoiz, 56, 26, 5.0F, 9.0F, -4.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(brazoiz, 36, 34, -1.0F, 9.0F, -4.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(brazoiz, 36, 34, -1.0F, 9.0F, 3.0F, 6, 1, 1, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 36, 36, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			addBoxHelper(cabeza, 36, 34, 0.0F, -7.0F, 5.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 34, 0.0F, -7.0F, -6.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 46, 5.0F, -7.0F, -5.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(cabeza, 4, 12, 1.0F, -6.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, 3.0F, -11.0F, 5.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 12, 5.0F, -6.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, 5.0F, -11.0F, 5.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 12, 3.0F, -6.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, 1.0F, -11.0F, 5.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 12, 5.0F, -6.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, 5.0F, -11.0F, 3.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 12, 5.0F, -6.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, 5.0F, -11.0F, 1.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 12, 5.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, 5.0F, -11.0F, -1.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 12, 5.0F, -6.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, 5.0F, -11.0F, -3.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 12, 5.0F, -6.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, 5.0F, -11.0F, -5.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 12, 4.0F, -6.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, 4.0F, -11.0F, -6.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, 2.0F, -11.0F, -6.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 12, 2.0F, -6.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 12, 0.0F, -11.0F, -6.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 12, 0.0F, -6.0F, -6.0F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The x, y and z parameters map in that order onto the part's three rotation fields,
		 * always as radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
			// brazod's argument is brazoiz's plus π, so the arms swing out of phase, while piede
			// and pieIz share one argument with opposite signs; a limbSwingAmount of 0 makes all
			// four angles 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;


			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
			// 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float)Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays on the renderer after this call, so it also applies to later boxes
		// added to the same part through the other overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
