/*
 * Handles a death event: it reads a position and world from the dependency map, then picks one
 * drop by walking a chain of Math.random() tests. Each test draws a fresh number, so a later
 * branch's real odds shrink by every earlier miss. Only the first passing branch runs, spawning
 * one or two item entities at the position. Every spawn is guarded so it happens only when the
 * world is not the client side, leaving the server alone to create the items.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.item.KuroHazamaCosplayItem;
import lorsafen.item.SakeItem;
import lorsafen.item.ScalpelItem;

@OtakuWorldModElements.ModElement.Tag
public class KuroHazamaAlMorirProcedure extends OtakuWorldModElements.ModElement {
	public KuroHazamaAlMorirProcedure(OtakuWorldModElements instance) {
		super(instance, 1209);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Any null among x, y, z or world ends the call with no drop; the warning is logged only
		// when the key is absent, so a key present but mapped to null exits silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure KuroHazamaAlMorir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure KuroHazamaAlMorir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure KuroHazamaAlMorir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure KuroHazamaAlMorir!");
			return;
		}
		// Coordinates may arrive boxed as Integer or Double; an Integer is widened to double, and
		// any other type fails the Double cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// Math.random() returns a value in [0,1), so this helmet branch runs only on a draw of
		// exactly 0.0; in practice the chain starts at the next test.
		if (Math.random() <= 0.0) {
			// Skipping the client side keeps the item from being spawned twice.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KuroHazamaCosplayItem.helmet));
				// The 10 is set on the item before it is added to the world, delaying when it can
				// be picked up.
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.1) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KuroHazamaCosplayItem.body));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.2) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KuroHazamaCosplayItem.legs));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.3) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KuroHazamaCosplayItem.boots));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.4) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(ScalpelItem.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(ScalpelItem.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.6) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_151097_aZ));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.8) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_151032_g));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_151032_g));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 1.0) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(SakeItem.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
