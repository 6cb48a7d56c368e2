/*
 * Drops loot at the given coordinates, picked by a chain of random tests among four cosplay
 * pieces, fur, a soccer ball block and a world cup block. x, y, z and world are read from the map
 * in that order, and the first missing one ends the call. Each drop builds an ItemEntity on
 * func_201672_e of the world, calls func_174867_a with 10, then passes it to func_217376_c. No
 * drop happens while field_72995_K of that world is true.
 */
package lorsafen.procedures;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.block.SoccerBallBlock;
import lorsafen.block.WorldCupBlock;
import lorsafen.item.FurItem;
import lorsafen.item.KojiroHyugaCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class KojiroHyugaEntityDiesProcedure extends OtakuWorldModElements.ModElement {
    public KojiroHyugaEntityDiesProcedure(OtakuWorldModElements instance) {
        super(instance, 1230);
    }

    public static void executeProcedure(java.util.Map<String, Object> dependencies) {
        // Only an absent key is logged. A key mapped to null returns without a message, so the
        // caller sees no drop and no warning.
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure KojiroHyugaEntityDies!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure KojiroHyugaEntityDies!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure KojiroHyugaEntityDies!");
            return;
        }
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure KojiroHyugaEntityDies!");
            return;
        }
        // Integer values are unboxed and widened. Anything else is cast to Double, so a Long or
        // Float throws ClassCastException here.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        IWorld world = (IWorld) dependencies.get("world");
        {
            // 0/10 is integer division giving 0, so the helmet drops only when Math.random()
            // returns exactly 0.0.
            if (Math.random() <= 0/10) {
                if ((!world.func_201672_e().field_72995_K)) {
                    ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KojiroHyugaCosplayItem.helmet));
                    entityToSpawn.func_174867_a(10);
                    world.func_217376_c(entityToSpawn);
                }
            } else if (Math.random() <= 1.0/10) {
                if ((!world.func_201672_e().field_72995_K)) {
                    ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KojiroHyugaCosplayItem.body));
                    entityToSpawn.func_174867_a(10);
                    world.func_217376_c(entityToSpawn);
                }
            } else if (Math.random() <= 3.0/10) {
                if ((!world.func_201672_e().field_72995_K)) {
                    ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KojiroHyugaCosplayItem.legs));
                    entityToSpawn.func_174867_a(10);
                    world.func_217376_c(entityToSpawn);
                }
            } else if (Math.random() <= 5.0/10) {
                if ((!world.func_201672_e().field_72995_K)) {
                    ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KojiroHyugaCosplayItem.boots));
                    entityToSpawn.func_174867_a(10);
                    world.func_217376_c(entityToSpawn);
                }
            } else if (Math.random() <= 6.0/10) {
                // This branch spawns three separate ItemEntity objects at the same point, each
                // holding one FurItem.block stack, instead of a single stack of three.
                if ((!world.func_201672_e().field_72995_K)) {
                    ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FurItem.block));
                    entityToSpawn.func_174867_a(10);
                    world.func_217376_c(entityToSpawn);
                }
                // Each block repeats the field_72995_K test on its own, so changing one drop
                // leaves the other two unaffected.
                if ((!world.func_201672_e().field_72995_K)) {
                    ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FurItem.block));
                    entityToSpawn.func_174867_a(10);
                    world.func_217376_c(entityToSpawn);
                }
                if ((!world.func_201672_e().field_72995_K)) {
                    ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FurItem.block));
                    entityToSpawn.func_174867_a(10);
                    world.func_217376_c(entityToSpawn);
                }
            } else if (Math.random() <= 8.0/10) {
                if ((!world.func_201672_e().field_72995_K)) {
                    ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(SoccerBallBlock.block));
                    entityToSpawn.func_174867_a(10);
                    world.func_217376_c(entityToSpawn);
                }
            } else {
                // 10/10 is 1 and Math.random() stays below 1, so the world cup always drops once
                // the chain falls through to here.
                if (Math.random() <= 10/10) {
                    if ((!world.func_201672_e().field_72995_K)) {
                        ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(WorldCupBlock.block));
                        entityToSpawn.func_174867_a(10);
                        world.func_217376_c(entityToSpawn);
                    }
                }
            }
        }
    }
}
