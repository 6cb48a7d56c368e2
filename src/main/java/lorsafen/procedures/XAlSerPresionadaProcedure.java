/*
 * Reacts to one entity at a position by checking which of six *GrimoireItem.block items matches
 * the item of the stack from func_184614_ca, then running that item's effect. The effects are a
 * fixed pattern of placed blocks, a spawned mob, four explosions, four structure templates plus an
 * effect, a downward move, or another spawned mob. The entity, x, y, z and world come from a
 * dependency map and are all checked before any branch runs. The six checks are separate ifs in a
 * fixed order, and each one re-reads the held stack; a non-living entity is tested as
 * ItemStack.field_190927_a. Spawns, explosions and templates run only where field_72995_K is
 * false, while block placement, the move and the effect have no such guard.
 */
package lorsafen.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.entity.CannonFlowerEntity;
import lorsafen.entity.SleepingSheepEntity;
import lorsafen.item.CottonGrimoireItem;
import lorsafen.item.FireGrimoireItem;
import lorsafen.item.PlantGrimoireItem;
import lorsafen.item.SpatialGrimoireItem;
import lorsafen.item.SteelGrimoireItem;
import lorsafen.item.StoneGrimoireItem;
import lorsafen.potion.HydrargyriaPotionEffect;

@OtakuWorldModElements.ModElement.Tag
public class XAlSerPresionadaProcedure extends OtakuWorldModElements.ModElement {
	public XAlSerPresionadaProcedure(OtakuWorldModElements instance) {
		super(instance, 1208);
	}

	/**
	 * An absent key logs a warning and returns, while a key that is present but mapped to null
	 * returns without logging. All five values must be non-null before anything in the world is
	 * touched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure XAlSerPresionada!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure XAlSerPresionada!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure XAlSerPresionada!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure XAlSerPresionada!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure XAlSerPresionada!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts a boxed Integer or Double; any other box, such as a Float, fails the (double)
		// cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? ((int) dependencies.get("x")) : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? ((int) dependencies.get("y")) : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? ((int) dependencies.get("z")) : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each offset is added before the (int) cast, which truncates toward zero. With x = -0.5,
		// x + 3 gives 2 but x - 3 gives -3, so at negative fractional coordinates the pattern is
		// not centred on one block. Eighteen positions at the entity's y level receive the default
		// state of Blocks.field_150353_l with flag 3.
		if (FireGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			world.func_180501_a(new BlockPos((int) (x + 3), (int) y, (int) (z + 0)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 0), (int) y, (int) (z + 3)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 3), (int) y, (int) (z + 0)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 0), (int) y, (int) (z - 3)), Blocks.field_150353_l.func_176223_P(), 3);
			// These four points mirror one another only across one diagonal: (3,5), (5,3), (-3,-5)
			// and (-5,-3).
			world.func_180501_a(new BlockPos((int) (x + 3), (int) y, (int) (z + 5)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) y, (int) (z + 3)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 3), (int) y, (int) (z - 5)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) y, (int) (z - 3)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) y, (int) (z - 5)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) y, (int) (z - 5)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) y, (int) (z + 5)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) y, (int) (z + 5)), Blocks.field_150353_l.func_176223_P(), 3);
			// The last six points lie at distance 7. They cover all four corners but only the +z
			// and +x edge midpoints; the z - 0 and x - 0 forms place the same as + 0.
			world.func_180501_a(new BlockPos((int) (x - 0), (int) y, (int) (z + 7)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 7), (int) y, (int) (z + 7)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) y, (int) (z + 7)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) y, (int) (z - 7)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) y, (int) (z - 0)), Blocks.field_150353_l.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 7), (int) y, (int) (z - 7)), Blocks.field_150353_l.func_176223_P(), 3);
		}
		// The side check is part of the condition, so where field_72995_K is true the whole branch
		// is skipped.
		if (CottonGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
				&& world instanceof World && !world.func_201672_e().field_72995_K) {
			Entity entityToSpawn = new SleepingSheepEntity.CustomEntity(SleepingSheepEntity.entity, world.func_201672_e());
			// The mob is placed one block along +x with zero angles. Its position is set before
			// func_213386_a because the BlockPos passed to func_175649_E is built from the spawned
			// entity itself.
			entityToSpawn.func_70012_b(x + 1, y, z, 0.0F, 0.0F);
			entityToSpawn.func_181013_g(0.0F);
			entityToSpawn.func_70034_d(0.0F);
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
						(ILivingEntityData) null, (CompoundNBT) null);
			// Only this call puts the new entity into the world.
			world.func_217376_c(entityToSpawn);
		}
		if (StoneGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			// Four explosions of strength 6 in DESTROY mode go off 10 blocks out along ±x and ±z
			// at the entity's y, each with a null source entity. The side test is repeated before
			// each one, and the centre is truncated to int and then widened back.
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				world.func_201672_e().func_217385_a(null, (int) (x + 10), (int) y, (int) z, (float) 6, Explosion.Mode.DESTROY);
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				world.func_201672_e().func_217385_a(null, (int) (x - 10), (int) y, (int) z, (float) 6, Explosion.Mode.DESTROY);
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) (z + 10), (float) 6, Explosion.Mode.DESTROY);
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) (z - 10), (float) 6, Explosion.Mode.DESTROY);
		}
		if (SteelGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			// The cast to ServerWorld is reached only where field_72995_K is false. The steel3_1
			// template in the otaku_world namespace is looked up again for each of the four
			// placements, and a null result skips that placement silently.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("otaku_world", "steel3_1"));
				if (template != null)
					template.func_186253_b(world,
							new BlockPos((int) (x - 5), (int) y, (int) (z - 6)), new PlacementSettings().func_186220_a(Rotation.NONE)
									.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("otaku_world", "steel3_1"));
				if (template != null)
					template.func_186253_b(world,
							new BlockPos((int) (x - 4), (int) y, (int) (z + 6)), new PlacementSettings().func_186220_a(Rotation.NONE)
									.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("otaku_world", "steel3_1"));
				// The two unrotated copies sit at offsets (-5,-6) and (-4,+6). The rotated copies
				// sit at (+6,-5) with CLOCKWISE_90 and at (-6,+5) with COUNTERCLOCKWISE_90.
				if (template != null)
					template.func_186253_b(world,
							new BlockPos((int) (x + 6), (int) y, (int) (z - 5)), new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90)
									.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("otaku_world", "steel3_1"));
				if (template != null)
					template.func_186253_b(world,
							new BlockPos((int) (x - 6), (int) y, (int) (z + 5)), new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90)
									.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Applied on both sides and whether or not any template loaded: 2000 ticks (100
			// seconds) at amplifier 0, with both boolean flags false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HydrargyriaPotionEffect.potion, (int) 2000, (int) 0, (boolean) false, (boolean) false));
		}
		if (SpatialGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			{
				// Moves the entity 10 blocks straight down from x, y, z on either side, with no
				// check of what lies at the target.
				Entity _ent = entity;
				_ent.func_70634_a(x, (y - 10), z);
				// A server player also gets the same target sent through field_71135_a, along with
				// its field_70177_z and field_70125_A values and an empty flag set.
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, (y - 10), z, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
		}
		// Same sequence as the SleepingSheepEntity branch, but with CannonFlowerEntity spawned one
		// block along +x.
		if (PlantGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
				&& world instanceof World && !world.func_201672_e().field_72995_K) {
			Entity entityToSpawn = new CannonFlowerEntity.CustomEntity(CannonFlowerEntity.entity, world.func_201672_e());
			entityToSpawn.func_70012_b(x + 1, y, z, 0.0F, 0.0F);
			entityToSpawn.func_181013_g(0.0F);
			entityToSpawn.func_70034_d(0.0F);
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
						(ILivingEntityData) null, (CompoundNBT) null);
			world.func_217376_c(entityToSpawn);
		}
	}
}
