/*
 * Defines one tameable creature type, registers it with a spawn egg, adds it to a fixed set of
 * biome spawn lists under a ground placement rule, and on the client binds a renderer that draws
 * the box model below with one texture. The constructor puts the element on the mod event bus so
 * that registerModels receives the model registry event. initElements hands suppliers for the type
 * and the egg to the shared element lists, and init runs at common setup. CustomEntity handles
 * behaviour: its click handler picks taming, healing or superclass handling per side and then runs
 * a click procedure, and its death handler passes position and world to a death procedure.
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
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
import lorsafen.procedures.LargoAlHacerleClickDerechoProcedure;
import lorsafen.procedures.LargoAlMorirProcedure;

@OtakuWorldModElements.ModElement.Tag
public class LargoEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once at class load with a 0.6 by 1 hitbox, tracking range 64 and an update interval of
	 * 3. CustomEntity::new is both the normal factory and the client factory, where it resolves to
	 * the packet constructor. Every other member of the file refers to this single static
	 * instance.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1f)).func_206830_a("largo").setRegistryName("largo");
	public LargoEntity(OtakuWorldModElements instance) {
		super(instance, 464);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Suppliers are added, not instances, so the shared registration code decides when they
		// are resolved.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1659648, -6139115, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("largo_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome's key is compared against seven names. Names without a namespace
		// resolve to the minecraft namespace, while sakura is looked up under otaku_world. A match
		// adds one creature entry with weight 3 and a group size of exactly 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("otaku_world:sakura")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bamboo_jungle")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		// Spawning is allowed only when the block below pos has material Material.field_151577_b
		// and world.func_226659_b_(pos, 0) is greater than 8: a value of 9 passes and 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) ->
				(world.func_180495_p(pos.func_177977_b()).func_185904_a()==Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer gets a fresh ModelLargo with a shadow size of 0.5. The texture override
		// ignores its entity argument, so every instance shares the same texture path.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelLargo(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/largo.png");
				}
			};
		});
	}

	/**
	 * The mob itself: fixed equipment, goals, attributes, drops, sounds, a click handler with
	 * taming, and procedure calls on death and on every click.
	 */
	public static class CustomEntity extends TameableEntity {
		/**
		 * Used on the client through the custom client factory; the packet content is ignored and
		 * the static type is used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Every new instance gets fixed stacks in all six slots: FurItem.block in both hands
			// and the head, and in the chest, legs and feet the same vanilla item that
			// func_70877_b accepts.
			field_70728_aV = 7;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(FurItem.block));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(FurItem.block));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(FurItem.block));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151103_aS));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151103_aS));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151103_aS));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what lets the client build the entity through the custom
			// client factory rather than the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals are added after the superclass's own, and a lower number wins when goals
			// compete. The melee attack runs at speed 1.2, and following the owner uses speed 1
			// with distance arguments 10 and 2.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new FollowOwnerGoal(this, 1, 10, 2, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for any distance to the closest player.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the superclass drops, one extra FurItem.block stack is always dropped,
			// whatever the looting level or recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(FurItem.block));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name on each call; the unprefixed name resolves in the
			// minecraft namespace.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// Position is read after the superclass death handling. The map carries only x, y, z
			// and world, with no entity key.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				LargoAlMorirProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			Item itemRight = itemstack.func_77973_b();
			// A spawn egg always goes to the superclass, before any side or taming check.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				// Client-side guess: && binds tighter than ||, so this means (tamed and owned by
				// the clicker) or an accepted item. An untamed mob clicked with an accepted item
				// therefore returns true.
				retval = this.func_70909_n() && (this.func_152114_e(sourceentity)) || this.func_70877_b(itemstack);
			} else {
				// Tamed branch. A click from a non-owner does nothing here and leaves retval true.
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Heal paths run only below max health. An accepted item that also passes
						// func_219971_r heals by the amount read from func_219967_s(); any other
						// accepted item heals a flat 4. Anything else falls through to the
						// superclass.
						if (itemRight.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) itemRight.func_219967_s().func_221466_a());
							retval = true;
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = true;
						} else {
							retval = super.func_184645_a(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					// Untamed with an accepted item: the item goes to func_175505_a, then
					// nextInt(3) gives 0, 1 or 2, so taming is tried one time in three. It
					// succeeds only if Forge's onAnimalTame returns false. Status byte 7 goes out
					// on success and 6 otherwise.
					this.func_175505_a(sourceentity, itemstack);
					if (this.field_70146_Z.nextInt(3) == 0 && !net.minecraftforge.event.ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Runs whether or not taming succeeded.
					this.func_110163_bv();
					retval = true;
				} else {
					// For any other item the superclass decides, and func_110163_bv is called only
					// when it reports the click as handled.
					retval = super.func_184645_a(sourceentity, hand);
					if (retval)
						this.func_110163_bv();
				}
			}
			{
				// This procedure runs after every click, on both sides and whatever retval is.
				// Only the clicking player is passed; x, y and z are computed but not added to the
				// map.
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				Entity entity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				LargoAlHacerleClickDerechoProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only if already present, to 0.3, 15 and 0. The
			// fourth is registered when missing so its base value of 3 can always be set.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The ageable argument is ignored, and the child is a new instance of the static type
			// in this world. It is initialised with reason BREEDING, with difficulty taken at the
			// new instance's own position and null spawn data and NBT.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(this.field_70170_p);
			retval.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(retval)), SpawnReason.BREEDING, (ILivingEntityData) null,
					(CompoundNBT) null);
			return retval;
		}

		public boolean func_70877_b(ItemStack stack) {
			// A null stack gives false, and only an exact item match gives true.
			if (stack == null)
				return false;
			if (Items.field_151103_aS == stack.func_77973_b())
				return true;
			return false;
		}
	}

	/**
	 * A 64 by 64 textured box model with a body, four legs, a head and a tail. The bone part is a
	 * child of the head with a fixed 0.7854 rad pitch, so it is drawn and turned through the head
	 * rather than on its own.
	 */
	public static class ModelLargo extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer patadeld;
		private final ModelRenderer patadeli;
		private final ModelRenderer patatrad;
		private final ModelRenderer patatrai;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer cola;
		public ModelLargo() {
			field_78090_t = 64;
			field_78089_u = 64;
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 15.0F, 0.0F);
			// The arguments are texture u and v, box origin x, y, z, then size dx, dy, dz,
			// inflation and mirror. The body is 6 by 6 by 16.
			addBoxHelper(cuerpo, 0, 0, -3.0F, -4.0F, -8.0F, 6, 6, 16, 0.0F, false);
			patadeld = new ModelRenderer(this);
			patadeld.func_78793_a(2.0F, 17.0F, -6.0F);
			addBoxHelper(patadeld, 0, 32, -1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, false);
			patadeli = new ModelRenderer(this);
			patadeli.func_78793_a(-2.0F, 17.0F, -6.0F);
			addBoxHelper(patadeli, 28, 0, -1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, false);
			patatrad = new ModelRenderer(this);
			patatrad.func_78793_a(2.0F, 17.0F, 6.0F);
			addBoxHelper(patatrad, 28, 28, -1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, false);
			patatrai = new ModelRenderer(this);
			patatrai.func_78793_a(-2.0F, 17.0F, 6.0F);
			addBoxHelper(patatrai, 20, 27, -1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 14.0F, -8.0F);
			addBoxHelper(cabeza, 0, 22, -3.0F, -6.0F, -4.0F, 6, 6, 4, 0.0F, false);
			addBoxHelper(cabeza, 0, 8, -2.5F, -3.0F, -7.0F, 5, 3, 3, 0.0F, false);
			addBoxHelper(cabeza, 8, 32, 3.0F, -5.0F, -3.0F, 1, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 28, 9, -4.0F, -5.0F, -3.0F, 1, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 10, 2, -4.0F, 0.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 10, 0, 3.0F, 0.0F, -2.0F, 1, 1, 1, 0.0F, false);
			// A depth of 0 gives a flat plane rather than a solid box.
			addBoxHelper(cabeza, 0, 14, -3.0F, -7.0F, -4.0F, 5, 1, 0, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -3.0F, 0.0F);
			cabeza.func_78792_a(bone);
			setRotationAngle(bone, 0.7854F, 0.0F, 0.0F);
			addBoxHelper(bone, 20, 22, -2.5F, -1.2929F, -0.7071F, 5, 3, 2, 0.0F, false);
			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 12.0F, 7.0F);
			// This pitch is set once here; the animation changes only the tail's yaw, so the tilt
			// stays.
			setRotationAngle(cola, -0.7854F, 0.0F, 0.0F);
			addBoxHelper(cola, 0, 0, -1.0F, -1.0F, 0.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cola, 0, 3, -1.0F, -1.0F, 8.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cola, 0, 0, -1.5F, -1.5F, 2.0F, 2, 2, 6, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Seven top-level parts are drawn; bone comes along inside cabeza.
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			patadeld.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			patadeli.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			patatrad.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			patatrai.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Each leg's pitch is a cosine of f scaled by f1. The front legs use rate 0.6662, and
			// the front right is shifted by π. The rear legs use rate 1 with opposite signs. At f
			// = 0 and f1 = 1 the front left and rear right are at +1 while the other two are at
			// −1, so diagonal pairs move together.
			this.patatrad.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.patadeli.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.patatrai.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.5708. The tail
			// yaw reuses the same f3.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			this.patadeld.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.cola.field_78796_g = f3 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Passes the renderer's current mirror flag, so that flag stays unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The mirror flag stays set on the renderer after the call, so it also applies to later
		// boxes on that renderer. Note the argument order here: size and inflation come before the
		// texture offsets.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
