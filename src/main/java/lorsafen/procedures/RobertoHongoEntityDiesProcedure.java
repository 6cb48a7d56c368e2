/*
 * Drops at most one item at a given position, choosing it through a chain of random draws: a
 * RobertoHongoCosplayItem armor piece, a SoccerBallBlock or a SakeItem. executeProcedure needs x,
 * y, z and world in its map and returns early if any of them is missing or null. Each branch makes
 * a fresh Math.random() draw, so the thresholds combine rather than split the range evenly. The
 * item entity is created only when the world is not a client world. The constructor registers no
 * event handler, so this work happens only when executeProcedure is called.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.block.SoccerBallBlock;
import lorsafen.item.RobertoHongoCosplayItem;
import lorsafen.item.SakeItem;

@OtakuWorldModElements.ModElement.Tag
public class RobertoHongoEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public RobertoHongoEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1234);
	}

	/**
	 * x, y and z may be Integer or Double and world must be an IWorld; a value of any other type
	 * makes the cast throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked in turn; a null value stops the call, but the warning is
		// logged only when the key is missing altogether.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure RobertoHongoEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure RobertoHongoEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure RobertoHongoEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure RobertoHongoEntityDies!");
			return;
		}
		// An Integer is unboxed and widened, so 5 becomes 5.0; a Double is unboxed directly.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Math.random() returns values in [0, 1), so this first test passes only on an exact 0.0
		// and the helmet practically never drops. With a new draw for each test, the overall
		// chances are: body 0.2, legs 0.8 × 0.4 = 0.32, boots 0.8 × 0.6 × 0.6 = 0.288, soccer ball
		// 0.8 × 0.6 × 0.4 × 0.8 = 0.1536, and sake the remaining 0.0384.
		if ((Math.random() <= 0)) {
			// field_72995_K is true on the client, so the item entity is spawned only by the
			// server world.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(RobertoHongoCosplayItem.helmet));
				// A pickup delay of 10 ticks keeps the dropped item from being collected the
				// moment it appears.
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.2)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(RobertoHongoCosplayItem.body));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.4)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(RobertoHongoCosplayItem.legs));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.6)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(RobertoHongoCosplayItem.boots));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.8)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(SoccerBallBlock.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 1)) {
			// Math.random() is always below 1, so this last test always passes and one of the six
			// branches is always taken.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(SakeItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
