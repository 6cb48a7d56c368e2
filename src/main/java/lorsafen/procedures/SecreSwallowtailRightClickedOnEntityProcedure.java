/*
 * Shows a player who right-clicks the entity one of three fixed lines in the action bar, chosen by
 * a chain of fresh Math.random tests. The first line needs a draw of exactly 0.0, the second
 * passes half of the remaining time and the third takes the rest, so the last two lines each
 * appear about half the time.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class SecreSwallowtailRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public SecreSwallowtailRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 963);
	}

	/**
	 * Needs an entity in the map. A null value returns quietly, a missing key also logs a warning,
	 * and entities that are not players get no message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER
						.warn("Failed to load dependency entity for procedure SecreSwallowtailRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((Math.random()) <= 0))) {
			if ((entity instanceof PlayerEntity)) {
				// The message is sent only where field_72995_K is false, which is the server side.
				// The true argument puts the text in the action bar above the hotbar instead of
				// chat.
				if (!entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("If you despise someone, they may later defeat you."),
							true);
			}
		} else if ((((Math.random()) <= 0.5d))) {
			if ((entity instanceof PlayerEntity)) {
				if (!entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("If you collect all 11 gems, you can revive my lord."),
							true);
			}
		} else if ((((Math.random()) <= 1d))) {
			if ((entity instanceof PlayerEntity)) {
				if (!entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("I'm glad I can trust someone."), true);
			}
		}
	}
}
