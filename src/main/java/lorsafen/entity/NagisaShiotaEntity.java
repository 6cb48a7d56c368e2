/*
 * Defines a hostile humanoid mob and hooks it into registration, natural spawning and client
 * rendering. A single static entity type is built when the class loads. The spawn egg, biome spawn
 * lists, placement rule, renderer and both CustomEntity constructors all use it. Construction puts
 * the element on the mod event bus. initElements queues the type and egg, init adds spawn entries
 * and the ground rule during common setup, and registerModels binds ModelNagisa_Shiota and its
 * texture on the client only. CustomEntity holds the gear, goals, stats, drops, and the death and
 * click hooks that hand coordinates or the player to procedure classes.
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
import lorsafen.item.NagisaShiotaCosplayItem;
import lorsafen.procedures.NagisaShiotaEntityDiesProcedure;
import lorsafen.procedures.NagisaShiotaRightClickedOnEntityProcedure;

@OtakuWorldModElements.ModElement.Tag
public class NagisaShiotaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once at class load as a CREATURE type with a 0.6 by 1.8 hitbox, velocity updates,
	 * tracking range 64 and an update interval of 3. The custom client factory lets the client
	 * rebuild the mob from its spawn packet through the packet constructor below.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("nagisa_shiota").setRegistryName("nagisa_shiota");
	public NagisaShiotaEntity(OtakuWorldModElements instance) {
		super(instance, 409);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent. Without it the renderer is never bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, and both hand out or use the same static type rather than
		// building a new one.
		elements.entities.add(() -> entity);
		// The spawn egg is tied to the same type, takes two packed colour ints, and is placed in
		// ItemGroup.field_78026_f.
		elements.items.add(() -> new SpawnEggItem(entity, -5319438, -12958101, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("nagisa_shiota_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Checks every registered biome against four registry keys. Keys written without a
		// namespace, like "forest", resolve to the minecraft namespace, so a modded biome with the
		// same path does not match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 6, with minimum and maximum group size both 1, so each successful spawn
			// attempt here places a single mob.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 6, 1, 1));
		}
		// Natural spawns sit on the motion-blocking surface, ignoring leaves. The block below must
		// have material field_151577_b, and light at the spawn position must be strictly above 8,
		// so a level of exactly 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer gets a new ModelNagisa_Shiota and a 0.5 shadow radius, and always returns
		// the same texture whatever the entity's state.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelNagisa_Shiota(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/nagisa_shiota.png");
				}
			};
		});
	}
	/**
	 * Monster subclass carrying the mob's gear, goals, stats and hooks. The packet constructor
	 * reads the outer static entity, so that type must be built first.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored; the shared static type is used instead.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience value is set to 90, AI is explicitly left on, and persistence is enabled.
			field_70728_aV = 90;
			func_94061_f(false);
			func_110163_bv();
			// Every new instance, whether from an egg, a natural spawn or a client packet, starts
			// with the handgun and knife in hand and the four cosplay pieces worn. These stacks
			// read static item fields, so those items must be registered before any instance is
			// made.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(AntiSenseiHandgunsItem.block));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(AntiSenseiKnifeItem.block));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NagisaShiotaCosplayItem.helmet));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(NagisaShiotaCosplayItem.body));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(NagisaShiotaCosplayItem.legs));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(NagisaShiotaCosplayItem.boots));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what lets the client reach the custom factory and the packet
			// constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals with lower numbers take precedence when they share control flags, so random
			// walking at 1 can hold movement ahead of the melee attack at 4.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Chases at 1.2 times base speed, and the true flag keeps it pursuing a target it
			// cannot see.
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			// The only target source added here: the mob turns on whatever hurt it, and the melee
			// goal acts on that target.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// Looks at KoroSenseiEntity mobs within 6 blocks.
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, KoroSenseiEntity.CustomEntity.class, (float) 6));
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
			// Super's drops come first. Then one bullet stack is dropped every time, whatever the
			// looting level or the killer.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(AntiSenseiBulletsItem.block));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up in the Forge sound registry by name on each call rather than
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Vanilla death handling runs before the procedure. The procedure receives only the
			// death position and world.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			NagisaShiotaEntityDiesProcedure.executeProcedure(dependencies);
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			// The super result is discarded and true is always returned, so every right-click
			// counts as handled and runs the procedure.
			super.func_184645_a(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				// The procedure receives only the clicking player under the key "entity". The held
				// item is not included.
				NagisaShiotaRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// Speed 0.3, max health 185 and armour 0 are set only when super has registered those
			// attributes. Attack damage is registered first if missing, so the unconditional set
			// to 10 below never dereferences null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(185);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}

	/**
	 * Biped-shaped model on a 64 by 64 texture: two legs, a body, two arms and a head with extra
	 * boxes, plus two nested bone chains hung off the head.
	 */
	public static class ModelNagisa_Shiota extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		public ModelNagisa_Shiota() {
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Each part gets a pivot point and then boxes offset from that pivot, with texture
			// origin u and v. Every box here uses delta 0 and mirror false.
			addBoxHelper(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The body pivot is at y 7 and its box starts at -7 with height 12, so it spans y 0 to
			// 12. The legs pivot at 12 and run from 12 to 24.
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
			// This box is 9 wide and starts half a unit further out than the 8-unit head, so it
			// wraps the head as an outer layer.
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			addBoxHelper(cabeza, 0, 5, 4.0F, -8.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 5, 4, -6.0F, -6.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 2, -6.0F, -8.0F, 2.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -6.0F, -9.0F, 2.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 5, -6.0F, -8.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 3.0F, -9.0F, 2.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 2, 4.0F, -8.0F, 2.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 5, 4, 5.0F, -6.0F, 2.0F, 1, 1, 1, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, -8.0F, 0.0F);
			// As a child of cabeza, bone renders with the head and inherits its yaw and pitch,
			// which is why the render method never draws it directly.
			cabeza.func_78792_a(bone);
			// Tilted -0.2618 rad, about -15 degrees, around z. bone3 uses +0.2618 for the opposite
			// side.
			setRotationAngle(bone, 0.0F, 0.0F, -0.2618F);
			addBoxHelper(bone, 27, 4, -2.0F, -0.5F, -1.0F, 5, 1, 1, 0.0F, false);
			addBoxHelper(bone, 27, 2, -4.0F, -1.0F, 0.0F, 6, 1, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-1.0F, -2.0F, 0.0F);
			// bone2 hangs off bone, so its -0.6981 rad tilt adds to bone's: -0.2618 - 0.6981 =
			// -0.9599 rad, about -55 degrees relative to the head.
			bone.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.6981F);
			addBoxHelper(bone2, 0, 5, -1.0F, 0.5F, 0.5F, 2, 1, 1, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -8.0F, 0.0F);
			cabeza.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, 0.2618F);
			addBoxHelper(bone3, 27, 0, -4.0F, -0.5F, -1.0F, 7, 1, 1, 0.0F, false);
			addBoxHelper(bone3, 27, 2, -2.0F, -1.0F, 0.0F, 6, 1, 1, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-1.0F, -2.0F, 0.0F);
			bone3.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0F, 0.6981F);
			addBoxHelper(bone4, 0, 5, 0.0F, -0.5F, 0.5F, 2, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the six top-level parts are drawn; bone to bone4 render through cabeza's
			// children.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets rotation angles in radians around x, y and z. Here it is called only from the
		 * constructor for the bone chains, which setRotationAngles below never overwrites.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f is the limb swing position and f1 its amount. Adding PI to the right arm's phase
			// negates its cosine, so the arms swing opposite each other, and the legs use +1 and
			// -1 for the same effect. With f 0 and f1 1, brazod gets -1, brazoiz 1, piede 1 and
			// pieIz -1 radians.
			this.brazod.field_78795_f = MathHelper.func_76134_b((f * 0.6662F + (float) Math.PI)) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((f * 0.6662F)) * f1;
			// Yaw f3 and pitch f4 arrive in degrees, and dividing by 180/PI turns them into
			// radians, so 90 becomes about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, final int texU, final int texV, final float x, final float y, final float z, final int dx,
			final int dy, final int dz, final float delta) {
		// Keeps whatever mirror flag the renderer already has by passing it through to the full
		// overload.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, final int texU, final int texV, final float x, final float y, final float z, final int dx,
			final int dy, final int dz, final float delta, final boolean mirror) {
		// The mirror flag is stored on the renderer and stays set after the call, so later boxes
		// added through the shorter overload inherit it. The box is added unnamed with the given
		// offset, size, inflation delta and texture origin.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
