/*
 * Defines one mob and everything needed to register, spawn and draw it: a shared EntityType, a
 * spawn egg, natural spawning in four biomes, a client renderer with a hand-built model, and the
 * entity class with its goals, gear, drops and attribute values. The constructor registers the
 * element on the mod event bus so that registerModels can receive the client model event.
 * initElements hands the type and egg to the shared element lists, and init adds spawn entries and
 * a placement rule during common setup. On death and on right-click the entity packs values into a
 * map and passes it to a separate procedure class. ModelJuno builds its boxes through the static
 * addBoxHelper overloads and poses its parts from limb swing and head angles.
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
import lorsafen.item.FurItem;
import lorsafen.item.JunoCosplayItem;
import lorsafen.procedures.JunoEntityDiesProcedure;
import lorsafen.procedures.JunoRightClickedOnEntityProcedure;

@OtakuWorldModElements.ModElement.Tag
public class JunoEntity extends OtakuWorldModElements.ModElement {
	/**
	 * One shared EntityType instance is used by the spawn egg, the biome spawn entries, the
	 * placement rule, the renderer and the packet constructor, so they all refer to the same type;
	 * setCustomClientFactory routes client-side creation through the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(JunoEntity.CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(JunoEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("juno").setRegistryName("juno");
	public JunoEntity(OtakuWorldModElements instance) {
		super(instance, 420);
		// Without this registration the @SubscribeEvent method registerModels would never be
		// called, and no renderer would be registered for the type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both entries are added as suppliers, so the egg item is only built when its supplier is
		// called; the egg takes the static type, so using it spawns this entity.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -8097933, -1257303, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("juno_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, and only those whose key matches one of four names
		// get an entry; names without a namespace resolve to the minecraft namespace, so "forest"
		// means minecraft:forest.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("otaku_world:sakura")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mushroom_fields")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry uses weight 5 with a group size of 1 to 1, so each spawn places a single
			// entity.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		}
		// The placement rule inspects the material of the block reached from pos and also requires
		// a world value read at pos to be greater than 8; both checks must hold for a spawn.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Every instance is drawn with a new ModelJuno, and the overridden method below
			// returns the same texture for any entity passed to it.
			return new MobRenderer(renderManager, new ModelJuno(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/juno.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet contents and delegates using the static type, which is the
		 * constructor the client factory on the builder calls.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * The same five equipment stacks are set on every construction, on both server and client;
		 * the leg slot is left empty.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 40;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(FurItem.block));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(FurItem.block));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(JunoCosplayItem.helmet));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(JunoCosplayItem.body));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(JunoCosplayItem.boots));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what lets the client build the entity through the
			// custom client factory rather than the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers win when goals conflict, so random walking at 1 outranks the
			// melee attack at 4.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			// Unlike the other goals, this one is added to the target selector, so retaliation
			// picks a target and the melee goal then acts on it.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			// Looks only at instances of another mod entity within 6 blocks, not at players.
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, LegoshiEntity.CustomEntity.class, (float) 6));
			// Two door goals with opposite flags are registered at different priorities.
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
			// One fur stack is dropped on top of whatever the superclass drops, regardless of the
			// looting level or recent hits.
			this.func_199701_a_(new ItemStack(FurItem.block));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by vanilla name on every call; the death sound below uses
			// the same lookup.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass handles death first; only then are the coordinates and world passed
			// to the procedure under the keys "x", "y", "z" and "world".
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
				JunoEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			// The superclass result is discarded, and true is returned for every click on either
			// hand.
			super.func_184645_a(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				// Only the clicking player is passed, so the procedure cannot read the hand or the
				// held item.
				JunoRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only if they already exist; the last three are
			// registered when missing, so the set call that follows never finds them null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
			this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(2);
		}
	}

	/**
	 * Only six parts are drawn directly; bone, bone2 and bone3 form a chain hanging from cuerpo.
	 */
	public static class ModelJuno extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		public ModelJuno() {
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 17.0F, 0.0F);
			JunoEntity.addBoxHelper(piede, 0, 37, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 17.0F, 0.0F);
			JunoEntity.addBoxHelper(pieIz, 36, 36, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			JunoEntity.addBoxHelper(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 17, 4, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 3.0F, 1.0F);
			setRotationAngle(bone, -0.3491F, 0.0F, 0.0F);
			// bone is passed to cuerpo's func_78792_a instead of being drawn in the render method,
			// so it is drawn through cuerpo and moves with it.
			cuerpo.func_78792_a(bone);
			JunoEntity.addBoxHelper(bone, 24, 24, -2.0F, -2.0F, 0.0F, 4, 3, 8, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 8.0F);
			// bone2's +0.3491 cancels bone's -0.3491 about the same axis, so bone2 has cuerpo's
			// orientation and bone3 then tilts by 0.2618 on top of it.
			setRotationAngle(bone2, 0.3491F, 0.0F, 0.0F);
			bone.func_78792_a(bone2);
			JunoEntity.addBoxHelper(bone2, 24, 16, -1.0F, -2.0F, 0.0F, 2, 2, 6, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -0.342F, 5.0603F);
			setRotationAngle(bone3, 0.2618F, 0.0F, 0.0F);
			bone2.func_78792_a(bone3);
			JunoEntity.addBoxHelper(bone3, 34, 16, -0.5F, -1.4659F, 0.2588F, 1, 1, 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			JunoEntity.addBoxHelper(brazod, 20, 35, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			JunoEntity.addBoxHelper(brazoiz, 32, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			JunoEntity.addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 40, 26, -3.0F, -4.0F, -6.0F, 6, 4, 2, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 24, 0, -2.0F, -3.0F, -8.0F, 4, 2, 2, 0.0F, false);
			// The head boxes reuse texture offsets, such as 0,16 twice and 0,6 four times, so
			// those boxes share the same texture area.
			JunoEntity.addBoxHelper(cabeza, 0, 3, -4.0F, -10.0F, 1.0F, 2, 2, 1, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 0, 16, -2.0F, -10.0F, 0.0F, 1, 2, 1, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 0, 16, 1.0F, -10.0F, 0.0F, 1, 2, 1, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 20, 16, -5.0F, -11.0F, 0.0F, 3, 1, 2, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 20, 16, 2.0F, -11.0F, 0.0F, 3, 1, 2, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 0, 0, 2.0F, -10.0F, 1.0F, 2, 2, 1, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 40, 16, -5.0F, -5.0F, 0.0F, 1, 5, 5, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 0, 6, -5.0F, -4.0F, 5.0F, 1, 1, 1, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 0, 6, 4.0F, -2.0F, 5.0F, 1, 1, 1, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 0, 6, -5.0F, -2.0F, 5.0F, 1, 1, 1, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 0, 6, 4.0F, -4.0F, 5.0F, 1, 1, 1, 0.0F, false);
			JunoEntity.addBoxHelper(cabeza, 40, 16, 4.0F, -5.0F, 0.0F, 1, 5, 5, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each part is drawn with the same light, overlay and colour values, so tinting
			// applies to the whole model alike.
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
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// brazod's argument is brazoiz's plus π, putting the two arms half a cycle apart,
			// while the legs use factor 1.0 instead of 0.6662 and so cycle at a different rate.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs share one value with opposite signs, so they always mirror each other: a
			// value of 0.4 gives piede 0.4 × limbSwingAmount and pieIz −0.4 × limbSwingAmount.
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1.0F)) * 1.0f * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1.0F)) * -1.0f * limbSwingAmount;
			// bone swings on a different angle field from the limbs but uses the same term as
			// brazoiz, so the chain sways in step with the left arm.
			this.bone.field_78796_g = MathHelper.func_76134_b((float) (limbSwing * 0.6662F)) * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662F)) * limbSwingAmount;
			// degrees to radians
			this.cabeza.field_78796_g = netHeadYaw / 57.295776F;
			// Same conversion as the yaw: a headPitch of 45 gives about 0.785.
			this.cabeza.field_78795_f = headPitch / 57.295776F;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i value back in, so this overload adds a box
		// without changing that flag.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is assigned on the renderer itself and stays set for later boxes on the same
		// part; ModelJuno always passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
