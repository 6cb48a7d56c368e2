/*
 * Defines a mob type registered as "legoshi", together with its spawn egg, its client renderer and
 * a box model. initElements hands the type and the egg to the mod's shared element lists.
 * registerModels receives its event only because the constructor registers this object on the mod
 * event bus; it binds a MobRenderer that uses ModelLegoshi and one fixed texture. CustomEntity
 * equips itself when constructed, sets its goals and attributes, and rejects damage that comes
 * from a potion entity. On death and on right-click it sends data to procedure classes through
 * string-keyed maps.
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
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
import lorsafen.procedures.LegoshiEntityDiesProcedure;
import lorsafen.procedures.LegoshiRightClickedOnEntityProcedure;

@OtakuWorldModElements.ModElement.Tag
public class LegoshiEntity extends OtakuWorldModElements.ModElement {
	/**
	 * The builder sets a 0.6 by 1.8 size, a tracking range of 64 and an update interval of 3.
	 * Setting a custom client factory lets clients build the entity through the packet
	 * constructor. This one static type is shared by the element list, the spawn egg, the renderer
	 * and that constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("legoshi").setRegistryName("legoshi");

	public LegoshiEntity(OtakuWorldModElements instance) {
		super(instance, 416);
		// Registering here lets the @SubscribeEvent method below receive ModelRegistryEvent;
		// without this call no renderer would be bound to the entity type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Suppliers defer creation to the mod's registration step; both entries point at the same
		// static entity type.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colors as passed to SpawnEggItem.
		elements.items.add(() -> new SpawnEggItem(entity, -8877431, -11774090, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("legoshi_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// This runs on the client only; the 0.5f passed to MobRenderer is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelLegoshi(), 0.5f) {
					// Every instance gets the same texture; the entity argument is not consulted.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("otaku_world:textures/legoshi.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client factory path ignores the packet contents and always builds through the static
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 55;
			func_94061_f(false);
			func_110163_bv();
			// The equipment is set in the constructor, so every instance starts with these six
			// stacks, including client copies built from a spawn packet.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(EggSandwichItem.block));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151068_bn));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(LegoshiCosplayItem.helmet));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LegoshiCosplayItem.body));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(LegoshiCosplayItem.legs));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(LegoshiCosplayItem.boots));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is needed so that clients create the entity through the custom
			// client factory; the plain packet path would not use it.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// A lower number means higher priority when goals compete for the same controls.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// The true flag keeps the mob pursuing its target even after losing sight of it; 1.2
			// is the speed multiplier while chasing.
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			// This is the only goal added to the target selector, so the mob only picks targets
			// that have hurt it.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// The mob turns to watch HaruEntity mobs within 6 blocks.
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, HaruEntity.CustomEntity.class, (float) 6));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, false));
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
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the normal drops, one FurItem stack is always dropped, whatever the looting
			// level or whether the hit was recent.
			this.func_199701_a_(new ItemStack(FurItem.block));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the Forge registry on each call, and the same hurt
			// sound is used for every damage source.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose immediate source is a PotionEntity is refused, so false is returned and
			// no health is lost; every other source goes through normal handling.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs before the procedure. The procedure gets the
			// position as boxed doubles under "x", "y" and "z", plus the world under "world".
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;

			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				LegoshiEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {;
			// The interaction always reports true, whatever the superclass call returned.
			boolean retval = true;
			super.func_184645_a(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;

			{
				// The procedure receives only the clicking player. The hand is not in the map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				LegoshiRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The 0.3, 75 and 0 base values are set only on attributes the superclass already
			// registered.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(75);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when missing, so the base value of 35 set next can
			// always be applied.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(35);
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
			// A 64 by 64 texture size; each box's texU and texV offsets must fall inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// Each part first gets its pivot point; the box offsets that follow are relative to
			// that pivot.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 32, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 16, 35, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 3.0F, 1.0F);
			// The chain bone, bone2 and bone3 is attached under cuerpo, so it renders and moves
			// with cuerpo and is not drawn on its own. bone tilts by -0.3491 rad (about -20
			// degrees), bone2 turns back by +0.3491, and bone3 adds 0.2618 (about 15 degrees).
			cuerpo.func_78792_a(bone);
			setRotationAngle(bone, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone, 16, 24, -2.0F, -2.0F, 0.0F, 4, 3, 8, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 8.0F);
			bone.func_78792_a(bone2);
			setRotationAngle(bone2, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone2, 34, 34, -1.0F, -2.0F, 0.0F, 2, 2, 6, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -0.342F, 5.0603F);
			bone2.func_78792_a(bone3);
			setRotationAngle(bone3, 0.2618F, 0.0F, 0.0F);
			addBoxHelper(bone3, 44, 12, -0.5F, -1.4659F, 0.2588F, 1, 1, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head pivot is at the origin, so the head's eleven boxes are placed directly in
			// model space.
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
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
			// Only the six top-level parts are drawn here; the bone chain is drawn through cuerpo.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f is the swing phase and f1 the swing amount. With f = 0 and f1 = 1, brazod gets
			// cos(PI) = -1 and brazoiz gets 1. piede gets 1 and pieIz gets -1, so the arms and the
			// legs each move in opposite directions. bone's yaw follows the same wave as brazoiz.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.bone.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// f3 and f4 arrive in degrees and are converted to radians; for example, 90 becomes
			// about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passing the renderer's current mirror flag leaves that flag unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays set on the renderer, so it also applies to any later box added
		// without this overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
