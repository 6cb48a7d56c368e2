/*
 * Drops one loot item at the given coordinates, using a chain of random tests to pick among four
 * cosplay pieces and a soccer ball block. The map must hold x, y, z and world; they are checked in
 * that order and the first missing one ends the call. Every branch builds an ItemEntity on the
 * world's func_201672_e result, calls func_174867_a with 10 on it, then hands it to func_217376_c.
 * Nothing spawns while field_72995_K of that world is true.
 */
package lorsafen.procedures;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.block.SoccerBallBlock;
import lorsafen.item.KenWakashimazuCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class KenWakashimazuEntityDiesProcedure extends OtakuWorldModElements.ModElement {
    public KenWakashimazuEntityDiesProcedure(OtakuWorldModElements instance) {
        super(instance, 1232);
    }

    public static void executeProcedure(java.util.Map<String, Object> dependencies) {
        // Each check warns only when the key is absent. A key mapped to null returns without a log
        // line, and no item is spawned in either case.
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure KenWakashimazuEntityDies!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure KenWakashimazuEntityDies!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure KenWakashimazuEntityDies!");
            return;
        }
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure KenWakashimazuEntityDies!");
            return;
        }
        // An Integer is unboxed and widened to double; any other value is cast to Double, so a
        // Float or Long here throws ClassCastException.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        // The value under "world" must be an IWorld, or this cast throws before any drop is made.
        IWorld world = (IWorld) dependencies.get("world");
        {
            // 0/10 is integer division giving 0, so the helmet drops only when Math.random()
            // returns exactly 0.0.
            if (Math.random() <= 0/10) {
                if ((!world.func_201672_e().field_72995_K)) {
                    ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KenWakashimazuCosplayItem.helmet));
                    entityToSpawn.func_174867_a(10);
                    world.func_217376_c(entityToSpawn);
                }
            } else if (Math.random() <= 2.0/10) {
                if ((!world.func_201672_e().field_72995_K)) {
                    ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KenWakashimazuCosplayItem.body));
                    entityToSpawn.func_174867_a(10);
                    world.func_217376_c(entityToSpawn);
                }
            } else if (Math.random() <= 5.0/10) {
                if ((!world.func_201672_e().field_72995_K)) {
                    ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KenWakashimazuCosplayItem.legs));
                    entityToSpawn.func_174867_a(10);
                    world.func_217376_c(entityToSpawn);
                }
            } else if (Math.random() <= 8.0/10) {
                if ((!world.func_201672_e().field_72995_K)) {
                    ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KenWakashimazuCosplayItem.boots));
                    entityToSpawn.func_174867_a(10);
                    world.func_217376_c(entityToSpawn);
                }
            } else {
                // 10/10 is 1 and Math.random() is below 1, so this test always passes once reached
                // and the soccer ball drops whenever the chain falls through.
                if (Math.random() <= 10/10) {
                    if ((!world.func_201672_e().field_72995_K)) {
                        ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(SoccerBallBlock.block));
                        entityToSpawn.func_174867_a(10);
                        world.func_217376_c(entityToSpawn);
                    }
                }
            }
        }
    }
}
