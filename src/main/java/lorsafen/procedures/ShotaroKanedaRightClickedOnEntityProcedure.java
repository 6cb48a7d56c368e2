/*
 * Replies to a player who right-clicks the entity with one of three fixed action-bar lines, picked
 * by fresh Math.random tests in turn. The first line needs a draw of exactly 0.0, so the second
 * and third lines split almost every click about evenly.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class ShotaroKanedaRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public ShotaroKanedaRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 622);
	}

	/**
	 * The entity key is the only input. A null value returns quietly, a missing key also logs a
	 * warning, and callers that are not players see nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER
						.warn("Failed to load dependency entity for procedure ShotaroKanedaRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((Math.random()) <= 0))) {
			if ((entity instanceof PlayerEntity)) {
				if (!entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent("I must stop Tetsuo"), true);
			}
		} else if ((((Math.random()) <= 0.5d))) {
			if ((entity instanceof PlayerEntity)) {
				if (!entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity)
							.func_146105_b(
									new StringTextComponent("I don't think you can help me."), true);
			}
		} else if ((((Math.random()) <= 1d))) {
			if ((entity instanceof PlayerEntity)) {
				// Only the server side (field_72995_K false) sends the text, and the true flag
				// shows it in the action bar instead of chat.
				if (!entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("I'll stop this war, and you can't stop me."),
							true);
			}
		}
	}
}
