/*
 * Rolls loot for a death at the given coordinates. The first roll picks one cosplay piece or a
 * pair of magic essence drops. A second, independent roll gives four magic fragments or, less
 * often, a fire grimoire. Every drop is an ItemEntity built at x, y, z with func_174867_a(10) and
 * handed to func_217376_c, and only when the world from func_201672_e has field_72995_K false. The
 * map must hold x, y, z and world, or nothing spawns.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.item.FireGrimoireItem;
import lorsafen.item.LeopoldVermillionCosplayItem;
import lorsafen.item.MagicEssenceItem;
import lorsafen.item.MagicFragmentItem;

@OtakuWorldModElements.ModElement.Tag
public class LeopoldVermillionEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public LeopoldVermillionEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 982);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each missing or null key ends the call before any roll; only an absent key logs a
		// warning, while a key mapped to null returns silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure LeopoldVermillionEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure LeopoldVermillionEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure LeopoldVermillionEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure LeopoldVermillionEntityDies!");
			return;
		}
		// Integer values are unboxed and widened to double, and any other type is cast to Double,
		// so a Float or Long here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each else-if draws a new number, so the chances chain: body 0.1, legs 0.9 × 0.2 = 0.18,
		// boots 0.9 × 0.8 × 0.4 = 0.288. The final test is always true since Math.random() is
		// below 1.0, so it gives essence the remaining 0.432 and exactly one branch runs.
		if (Math.random() <= 0.0) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(LeopoldVermillionCosplayItem.helmet));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.1) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(LeopoldVermillionCosplayItem.body));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.2) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(LeopoldVermillionCosplayItem.legs));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.4) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(LeopoldVermillionCosplayItem.boots));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 1.0) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicEssenceItem.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			// The block repeats so that two separate ItemEntity drops, each holding a one-item
			// stack, appear instead of one stack of two.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicEssenceItem.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// This roll is independent of the first, so fragments can come with any piece: four
		// single-fragment drops appear on 0.8 of deaths.
		if (Math.random() <= 0.8) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.3) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FireGrimoireItem.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
