/*
 * Applies bone meal growth to the block at coordinates read from the dependency map. The keys x,
 * y, z and world are checked in that order, and the first missing or null one ends the call, with
 * a warning only when the key is absent.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.item.BoneMealItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class GreenFluorescentRightClickedOnBlockProcedure extends OtakuWorldModElements.ModElement {
	public GreenFluorescentRightClickedOnBlockProcedure(OtakuWorldModElements instance) {
		super(instance, 1400);
	}

	/**
	 * Grows the plant at the clicked block as bone meal does.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// {} logs the x warning and returns, while {"x": null} returns with no log and no later
		// key is examined.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure GreenFluorescentRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure GreenFluorescentRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure GreenFluorescentRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure GreenFluorescentRightClickedOnBlock!");
			return;
		}
		// Integer values widen to double; any other boxed type is cast as Double, so a Float or
		// Long throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? ((int) dependencies.get("x")) : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? ((int) dependencies.get("y")) : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? ((int) dependencies.get("z")) : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// An IWorld that is not a World is skipped without a log. A new single-item stack is
		// passed on each call, so whatever the call does to that stack touches no stack held
		// elsewhere. The boolean result is discarded, and the int casts truncate toward zero, so
		// 3.9 becomes 3 and -0.5 becomes 0.
		if (world instanceof World)
			BoneMealItem.applyBonemeal(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) z));
	}
}
