/*
 * Creates an explosion at coordinates read from the dependency map. The keys x, y, z and world are
 * validated in that order, each returning early when missing or null, and only the first missing
 * key is logged.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CyanFluorescentRightClickedOnBlockProcedure extends OtakuWorldModElements.ModElement {
	public CyanFluorescentRightClickedOnBlockProcedure(OtakuWorldModElements instance) {
		super(instance, 1398);
	}

	/**
	 * Sets off an explosion at the clicked block, on the server side only.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// With {"x": null} the call ends here silently, and with no x key at all it logs first.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure CyanFluorescentRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure CyanFluorescentRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure CyanFluorescentRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure CyanFluorescentRightClickedOnBlock!");
			return;
		}
		// An Integer is widened to double and anything else is cast as Double, so a boxed Long or
		// Float throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? ((int) dependencies.get("x")) : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? ((int) dependencies.get("y")) : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? ((int) dependencies.get("z")) : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The && short-circuits, so a world that is not a World is skipped before the second test
		// runs. The explosion names no source entity, uses strength 3 and Mode.BREAK, and its int
		// casts truncate toward zero, so 7.8 gives 7 and -0.5 gives 0.
		if (world instanceof World && !world.func_201672_e().field_72995_K)
			world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) z, (float) 3, Explosion.Mode.BREAK);
	}
}
