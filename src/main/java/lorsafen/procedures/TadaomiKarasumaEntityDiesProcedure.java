/*
 * Drops loot at a given position. It reads x, y, z and world from the dependency map, then walks
 * an else-if chain in which exactly one branch runs, since the last test always passes. The
 * branches spawn ItemEntity objects at that position, but only when the world's field_72995_K flag
 * is false. The possible drops are pieces of the cosplay set, an anti-sensei handgun, a knife, or
 * two separate bullet entities. Every else-if calls Math.random() afresh, so each threshold
 * applies only to the draws that reached it, and the real chances multiply down the chain.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.item.AntiSenseiBulletsItem;
import lorsafen.item.AntiSenseiHandgunsItem;
import lorsafen.item.AntiSenseiKnifeItem;
import lorsafen.item.TadaomiKarasumaCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class TadaomiKarasumaEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public TadaomiKarasumaEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 698);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the four guards stops on a null value but logs only when the key is missing
		// outright. All four must pass before any value is cast.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure TadaomiKarasumaEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure TadaomiKarasumaEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure TadaomiKarasumaEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure TadaomiKarasumaEntityDies!");
			return;
		}
		// Each coordinate may be boxed as Integer or Double, and an Integer is widened. Any other
		// boxed type, such as Float, fails the (double) cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (Math.random() <= 0) {
			{
				if (!world.func_201672_e().field_72995_K) {
					// The item entity is placed at the raw coordinates and given 10 through
					// func_174867_a before func_217376_c adds it to the world, and every branch
					// below repeats this.
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TadaomiKarasumaCosplayItem.helmet));
					entityToSpawn.func_174867_a((int) 10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (Math.random() <= 0.1) {
			{
				// A new draw of at most 0.1 drops the body piece, about 10% of all calls.
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TadaomiKarasumaCosplayItem.body));
					entityToSpawn.func_174867_a((int) 10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (Math.random() <= 0.2) {
			{
				// This branch is reached with chance 0.9, and a draw of at most 0.2 then picks it,
				// so legs drop about 18% of the time.
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TadaomiKarasumaCosplayItem.legs));
					entityToSpawn.func_174867_a((int) 10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (Math.random() <= 0.4) {
			{
				// 0.9 × 0.8 × 0.4 gives boots about 28.8%.
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TadaomiKarasumaCosplayItem.boots));
					entityToSpawn.func_174867_a((int) 10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (Math.random() <= 0.6) {
			{
				// 0.9 × 0.8 × 0.6 × 0.6 gives the handgun about 25.9%.
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiHandgunsItem.block));
					entityToSpawn.func_174867_a((int) 10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (Math.random() <= 0.8) {
			{
				// 0.9 × 0.8 × 0.6 × 0.4 × 0.8 gives the knife about 13.8%.
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiKnifeItem.block));
					entityToSpawn.func_174867_a((int) 10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (Math.random() <= 1) {
			{
				// Math.random() returns values below 1, so this test always passes once reached
				// and takes the remaining 3.5% or so.
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiBulletsItem.block));
					entityToSpawn.func_174867_a((int) 10);
					world.func_217376_c(entityToSpawn);
				}
			}
			{
				// This is a second, separate ItemEntity with its own one-item stack, so this
				// outcome leaves two bullet entities at the same spot.
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiBulletsItem.block));
					entityToSpawn.func_174867_a((int) 10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
	}
}
