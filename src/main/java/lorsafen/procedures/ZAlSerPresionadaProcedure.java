/*
 * Runs an effect chosen by the item in an entity's main hand. executeProcedure takes an entity, a
 * position and a world from a dependency map and compares the held item with each grimoire item in
 * turn. On a match it places patterns of blocks, pastes a structure template, spawns a mob,
 * applies potion effects, teleports the entity upward or changes flight permission. The checks are
 * separate ifs rather than else-ifs, so every check is evaluated on each call. Block placement
 * runs on either side, while template pasting and mob spawning are guarded to the server side. The
 * class keeps no state of its own.
 */
package lorsafen.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.block.BlackMeteoriteBlock;
import lorsafen.entity.GluttonEntity;
import lorsafen.item.AntiMagicGrimoireItem;
import lorsafen.item.CottonGrimoireItem;
import lorsafen.item.FireGrimoireItem;
import lorsafen.item.IceGrimoireItem;
import lorsafen.item.PlantGrimoireItem;
import lorsafen.item.SpatialGrimoireItem;
import lorsafen.item.SteelGrimoireItem;
import lorsafen.item.StoneGrimoireItem;
import lorsafen.item.WaterGrimoireItem;
import lorsafen.item.WindGrimoireItem;

/**
 * The annotation and the ModElement superclass hook this class into OtakuWorldModElements. All of
 * its behaviour lives in the static executeProcedure, so an instance carries nothing used here.
 */
@OtakuWorldModElements.ModElement.Tag
public class ZAlSerPresionadaProcedure extends OtakuWorldModElements.ModElement {
	/**
	 * Only forwards the elements instance and the fixed id to ModElement.
	 */
	public ZAlSerPresionadaProcedure(OtakuWorldModElements instance) {
		super(instance, 1207);
	}

	/**
	 * Callers must supply the keys entity, x, y, z and world. Any missing or null value aborts the
	 * whole procedure before any effect runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently. Only a key absent from the
		// map logs a warning. The same pattern repeats for each of the five dependencies.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure ZAlSerPresionada!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure ZAlSerPresionada!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure ZAlSerPresionada!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure ZAlSerPresionada!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure ZAlSerPresionada!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or as Double. An Integer is widened to double,
		// and anything else is cast to Double, so another Number type would throw
		// ClassCastException here.
		double x = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Every branch reads the main-hand stack fresh. A non-living entity is treated as holding
		// the empty stack.
		if (FireGrimoireItem.block == ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b()) {
			// Places the default state of the vanilla block at eighteen fixed horizontal offsets
			// of 3, 5 and 7 blocks around the position, level with y. Flag 3 both updates
			// neighbours and sends the change to clients. Each coordinate is truncated with an int
			// cast, not floored. For example, x=10.7 gives (int)(13.7)=13, but z=-3.2 gives
			// (int)(-3.2)=-3 rather than -4. Negative coordinates therefore shift one block toward
			// zero.
			world.func_180501_a(new BlockPos((int) (x + 3), (int) y, (int) (z + 0)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 0), (int) y, (int) (z + 3)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 3), (int) y, (int) (z + 0)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 0), (int) y, (int) (z - 3)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) y, (int) (z + 5)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) y, (int) (z + 3)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 3), (int) y, (int) (z - 5)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) y, (int) (z - 3)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) y, (int) (z - 5)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) y, (int) (z - 5)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) y, (int) (z + 5)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) y, (int) (z + 5)), Blocks.field_150480_ab.func_176223_P(), 3);
			// The z+7 row and the x+7 column extend the pattern to the outermost radius. The - 0
			// and + 0 terms leave that axis unchanged.
			world.func_180501_a(new BlockPos((int) (x - 0), (int) y, (int) (z + 7)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 7), (int) y, (int) (z + 7)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) y, (int) (z + 7)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) y, (int) (z - 7)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) y, (int) (z - 0)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 7), (int) y, (int) (z - 7)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		// Same eighteen offsets as the block above, but five blocks higher.
		if (AntiMagicGrimoireItem.block == ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b()) {
			// Each call places BlackMeteoriteBlock's default state with flag 3. Existing blocks at
			// those positions are replaced.
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y + 5), (int) (z + 0)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 0), (int) (y + 5), (int) (z + 3)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 3), (int) (y + 5), (int) (z + 0)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 0), (int) (y + 5), (int) (z - 3)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y + 5), (int) (z + 5)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) (y + 5), (int) (z + 3)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 3), (int) (y + 5), (int) (z - 5)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) (y + 5), (int) (z - 3)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) (y + 5), (int) (z - 5)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) (y + 5), (int) (z - 5)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) (y + 5), (int) (z + 5)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) (y + 5), (int) (z + 5)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 0), (int) (y + 5), (int) (z + 7)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 7), (int) (y + 5), (int) (z + 7)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) (y + 5), (int) (z + 7)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) (y + 5), (int) (z - 7)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) (y + 5), (int) (z - 0)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 7), (int) (y + 5), (int) (z - 7)),
					BlackMeteoriteBlock.block.func_176223_P(), 3);
		}
		// Repeats the eighteen-offset pattern at y+5 with the default state of the vanilla block
		// from Blocks.
		if (WaterGrimoireItem.block == ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b()) {
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y + 5), (int) (z + 0)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 0), (int) (y + 5), (int) (z + 3)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 3), (int) (y + 5), (int) (z + 0)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 0), (int) (y + 5), (int) (z - 3)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y + 5), (int) (z + 5)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) (y + 5), (int) (z + 3)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 3), (int) (y + 5), (int) (z - 5)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) (y + 5), (int) (z - 3)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) (y + 5), (int) (z - 5)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) (y + 5), (int) (z - 5)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) (y + 5), (int) (z + 5)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) (y + 5), (int) (z + 5)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 0), (int) (y + 5), (int) (z + 7)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 7), (int) (y + 5), (int) (z + 7)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) (y + 5), (int) (z + 7)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) (y + 5), (int) (z - 7)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) (y + 5), (int) (z - 0)), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 7), (int) (y + 5), (int) (z - 7)), Blocks.field_150355_j.func_176223_P(), 3);
		}
		// Template loading needs a ServerWorld, so the branch is skipped on the client side.
		// isRemote is false only on the server.
		if (IceGrimoireItem.block == ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() && !world.func_201672_e().field_72995_K) {
			// Looks up the otaku_world:ice template through the server's template manager.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("otaku_world", "ice"));
			// A template that cannot be found yields null and nothing is placed.
			if (template != null) {
				// The template's minimum corner goes at (x-7, y-1, z-7), with no rotation, no
				// mirror and entities not ignored. A template 15 blocks wide would therefore
				// centre on the position.
				template.func_186253_b(world, new BlockPos((int) (x - 7), (int) (y - 1), (int) (z - 7)), new PlacementSettings()
						.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Spawning is limited to the server side. The instanceof World check comes before getWorld
		// is used.
		if (CottonGrimoireItem.block == ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() && (world instanceof World) && !world.func_201672_e().field_72995_K) {
			// Builds the custom Glutton entity against the underlying World, not the IWorld
			// wrapper.
			Entity entityToSpawn = new GluttonEntity.CustomEntity(GluttonEntity.entity, world.func_201672_e());
			// Spawns one block toward +x from the given position, with yaw and pitch both 0.
			entityToSpawn.func_70012_b(x + 1, y, z, 0, 0);
			entityToSpawn.func_181013_g(0);
			entityToSpawn.func_70034_d(0);
			// Runs the mob's initial-spawn setup with MOB_SUMMONED, using the local difficulty at
			// its block position and no prior spawn data. This must happen before the entity is
			// added to the world.
			if (entityToSpawn instanceof MobEntity) {
				((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
						SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
			}
			// Adding the entity is the step that makes it exist in the world. Without it the
			// entity is discarded.
			world.func_217376_c(entityToSpawn);
		}
		// Applies two potion effects only to the holder. A non-living entity never matches this
		// branch, because it is treated as holding the empty stack.
		if (StoneGrimoireItem.block == ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b()) {
			// Each effect lasts 1000 ticks at amplifier 2, which is level III, with ambient and
			// particle display both false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 1000, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 1000, (int) 2, (false), (false)));
		}
		// Same server-side spawn sequence as the Glutton branch, but for a vanilla iron golem.
		if (SteelGrimoireItem.block == ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() && (world instanceof World) && !world.func_201672_e().field_72995_K) {
			// The golem is placed exactly at (x, y, z) rather than offset.
			Entity entityToSpawn = new IronGolemEntity(EntityType.field_200757_aw, world.func_201672_e());
			entityToSpawn.func_70012_b(x, y, z, 0, 0);
			entityToSpawn.func_181013_g(0);
			entityToSpawn.func_70034_d(0);
			if (entityToSpawn instanceof MobEntity) {
				((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
						SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
			}
			world.func_217376_c(entityToSpawn);
		}
		// Moves the holder ten blocks straight up from the supplied position, which may differ
		// from the entity's current position.
		if (SpatialGrimoireItem.block == ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b()) {
			Entity _ent = entity;
			// _ent aliases entity. The move uses the given x and z unchanged, and y plus 10.0.
			_ent.func_70634_a(x, y + 10.0, z);
			// For a server player, the new absolute position is also sent through its network
			// connection. Current yaw and pitch are kept, and the empty relative-flag set marks
			// every coordinate as absolute.
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, y + 10.0, z, _ent.field_70177_z, _ent.field_70125_A,
						Collections.emptySet());
			}
		}
		// This branch runs on every call: holding the wind grimoire grants flight permission, and
		// any other held item revokes it, except for creative or spectator players, who keep their
		// flight permission.
		if (WindGrimoireItem.block == ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b()) {
			// Only players have abilities. Flight is allowed, and sendPlayerAbilities pushes the
			// change to the client.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = (true);
				((PlayerEntity) entity).func_71016_p();
			}
		} else {
			// Clears isFlying as well as the permission, so a player in mid-air stops flying at
			// once. The change is then synced to the client.
			if (entity instanceof PlayerEntity && !((PlayerEntity) entity).func_184812_l_() && !((PlayerEntity) entity).func_175149_v()) {
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = (false);
				((PlayerEntity) entity).field_71075_bZ.field_75100_b = (false);
				((PlayerEntity) entity).func_71016_p();
			}
		}
		// Server-only, like the ice branch. It pastes the otaku_world:plant1 template.
		if (PlantGrimoireItem.block == ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() && !world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("otaku_world", "plant1"));
			if (template != null) {
				// The minimum corner sits at (x-5, y, z-5), at the same height as the position
				// rather than one below. A missing template places nothing.
				template.func_186253_b(world, new BlockPos((int) (x - 5), (int) y, (int) (z - 5)), new PlacementSettings()
						.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
	}
}
