/*
 * Moves the given entity to one block above the given coordinates. The entity, then x, y and z are
 * checked in that order, and the first null or absent one stops the call, with a warning only when
 * the key is absent.
 */
package lorsafen.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class WhiteFluorescentRightClickedOnBlockProcedure extends OtakuWorldModElements.ModElement {
	public WhiteFluorescentRightClickedOnBlockProcedure(OtakuWorldModElements instance) {
		super(instance, 1402);
	}

	/**
	 * Teleports the player on top of the clicked block.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure WhiteFluorescentRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure WhiteFluorescentRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure WhiteFluorescentRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure WhiteFluorescentRightClickedOnBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened to double and a Double is unboxed; any other boxed type throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? ((int) dependencies.get("x")) : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? ((int) dependencies.get("y")) : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? ((int) dependencies.get("z")) : (double) dependencies.get("z");
		{
			Entity _ent = entity;
			// Coordinates are used unchanged, so a block position (5, 70, -3) given as Integers
			// puts the entity at (5, 71, -3), the block's corner rather than its centre.
			_ent.func_70634_a(x, (y + 1), z);
			// Server players are also sent the new location through their connection with their
			// current yaw and pitch; the empty set marks every coordinate as absolute.
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, (y + 1), z, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
	}
}
