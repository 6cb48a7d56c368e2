/*
 * Defines a creature type registered as "sheep_cook", together with its spawn egg, its spawn
 * rules, its client renderer, its behaviour class and its box model. The constructor subscribes
 * the element to the mod event bus, so registerModels receives the client model event.
 * initElements hands suppliers of the shared static type and the egg to the mod's element lists.
 * init then runs at common setup, walks every registered biome and adds the type to the creature
 * list of each matching biome. CustomEntity supplies equipment, goals, attributes, drops,
 * offspring and accepted food, while ModelSheep_Cook builds six boxed parts through addBoxHelper
 * and swings them with cosine curves.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.minecraft.block.Blocks;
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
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
import lorsafen.item.BoarMeatItem;
import lorsafen.item.NomotatoItem;

@OtakuWorldModElements.ModElement.Tag
public class SheepCookEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Single shared type instance, read by both CustomEntity constructors, the spawn egg, the
	 * biome entries and the renderer; setCustomClientFactory routes client-side creation through
	 * the packet constructor, and "sheep_cook" serves as both builder id and registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("sheep_cook").setRegistryName("sheep_cook");
	public SheepCookEntity(OtakuWorldModElements instance) {
		super(instance, 440);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both suppliers resolve to the same static instance, so the spawn egg and the registered
		// entity refer to one type.
		elements.entities.add(() -> (entity));
		elements.items.add(()->new SpawnEggItem(entity, -2566973, -5790062, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("sheep_cook_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// A biome qualifies when its registry key equals any of the thirteen listed locations; the
		// unprefixed names fall under the default "minecraft" namespace, so "plains" matches
		// minecraft:plains. Every other biome is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("otaku_world:deciduous_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("otaku_world:sakura")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("river")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mushroom_fields")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds an entry with weight 10 and a group size of 1 to 4 to the CREATURE list of each
			// qualifying biome.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 10, 1, 4));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, 
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, 
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 
				(entityType, world, reason, pos, random) -> {
					// The predicate passes only when both tests hold: the block state at
					// pos.func_177977_b() has material Material.field_151577_b, and
					// world.func_226659_b_(pos, 0) is strictly above 8, so a value of exactly 8
					// fails.
					return (world.func_180495_p(pos.func_177977_b())
							.func_185904_a() == Material.field_151577_b
							&& world.func_226659_b_(pos, 0) > 8);
				});
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The shadow size is 0.5, and every instance uses the one fixed texture path whatever
			// its state.
			return new MobRenderer(renderManager, new ModelSheep_Cook(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/sheep_cook.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
		    // The packet is not read; the client copy is built from the static type exactly as on
		    // the server.
		    this(entity, world);
	    }
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Equipment is set in the constructor, so every new instance, client copies included,
			// starts holding these two items and wearing the four pieces below.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NomotatoItem.block));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_196086_aW));
			
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(BoarMeatItem.block));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_222112_pR));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_179557_bn));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Blocks.field_196556_aL));
		}
		
		@Override
		public IPacket<?> func_213297_N() {
		    // Forge's spawning packet goes hand in hand with setCustomClientFactory on the type;
		    // together they let the client rebuild the entity through the packet constructor.
		    return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Goals from the superclass are kept, and four more are added after them. A lower
			// number means higher priority, so random walking at speed 1 outranks panic at speed
			// 2.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 2));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance.
			return false;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass drops come first, and then one extra stack of Items.field_179561_bm
			// is added on every call.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_179561_bm));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the Forge registry each time it is requested.
			return ((SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"))));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ((SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"))));
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes is set only when it already exists, so a missing
			// one is skipped without error.
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // This attribute is registered first if absent; without that, the unguarded call on
            // the next line would dereference null.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

	    @Override
	    public AgeableEntity func_90011_a(AgeableEntity ageable) {
	        // The offspring comes from the same static type in this entity's world and is
	        // initialised with the BREEDING reason and null spawn data and NBT.
	        CustomEntity retval = (CustomEntity)entity.func_200721_a(this.field_70170_p);
	        retval.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(retval)), SpawnReason.BREEDING, (ILivingEntityData)null, (CompoundNBT)null);
	        return retval;
	    }
	    /**
	     * Checks if the stack is an item this animal can be fed to breed it.
	     */
	    public boolean func_70877_b(ItemStack stack) {
	      if (stack == null) {
	        return false;
	      } else {
	        // The three item checks form one else-if chain; a stack whose item matches none of
	        // them falls through to the final false.
	        if (Items.field_151034_e == stack.func_77973_b())
	        	return true;
	        else if (Items.field_151153_ao == stack.func_77973_b())
	        	return true;
	        else if (Items.field_196100_at == stack.func_77973_b())
	        	return true;
	      }
	      return false;
	    }
	}
	public static class ModelSheep_Cook extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		/**
		 * Texture size is 64 by 64. Each part pivots at its func_78793_a point, and box
		 * coordinates are relative to that pivot.
		 */
		public ModelSheep_Cook() {
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 21.0F, 0.0F);
			addBoxHelper(piede, 34, 20, -2.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 21.0F, 0.0F);
			addBoxHelper(pieIz, 34, 34, -2.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 14.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 0, -4.0F, -4.0F, -3.0F, 8, 11, 6, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 10.0F, 0.0F);
			addBoxHelper(brazod, 0, 29, -3.0F, 0.0F, -2.0F, 3, 8, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 10.0F, 0.0F);
			addBoxHelper(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 3, 8, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 10.0F, 0.0F);
			// The head stacks upward from its pivot: the 6x6x6 box spans y -6 to 0, the 4x3x4 box
			// spans -9 to -6, and the 6x3x6 box spans -12 to -9; the two 2x1x1 boxes stick out
			// sideways at x 3 to 5 and -5 to -3.
			addBoxHelper(cabeza, 0, 17, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(cabeza, 28, 0, -2.0F, -9.0F, -2.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(cabeza, 22, 11, -3.0F, -12.0F, -3.0F, 6, 3, 6, 0.0F, false);
			addBoxHelper(cabeza, 0, 2, 3.0F, -5.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -5.0F, -5.0F, 0.0F, 2, 1, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All six parts are drawn in a fixed order with identical light, overlay and colour
			// arguments.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly, overwriting any earlier values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The arms share frequency 0.6662 but differ by π, so they swing in opposite phase,
			// and the legs use frequency 1 with opposite signs. At f = 0 and f1 = 1, brazod gives
			// cos(π) = -1, brazoiz gives 1, piede gives 1 and pieIz gives -1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/π turns degrees into radians; an f3 of 90 gives about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer r, int texU, int texV, float x, float y, float z, int sx, int sy,
			int sz, float delta) {
		// Passes the renderer's current mirror flag through, so the flag stays unchanged.
		addBoxHelper(r, texU, texV, x, y, z, sx, sy, sz, delta, r.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer r, int texU, int texV, float x, float y, float z, int sx, int sy,
			int sz, float delta, boolean mirror) {
	    // The mirror flag remains on the renderer after this call, so it also applies to later
	    // boxes added without an explicit value.
	    r.field_78809_i = mirror;
	    r.func_217178_a("", x, y, z, sx, sy, sz, delta, texU, texV);
	}
}
