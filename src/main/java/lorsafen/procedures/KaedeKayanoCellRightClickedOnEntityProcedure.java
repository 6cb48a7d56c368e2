/*
 * Sends a player who triggers this procedure one of three fixed lines as an action-bar status
 * message. The line is picked by chained random draws. Only the "entity" dependency is read, and
 * nothing is sent for non-player entities or in a client-side world.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KaedeKayanoCellRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public KaedeKayanoCellRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 697);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning before returning, but a key mapped to null returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure KaedeKayanoCellRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() lies in [0,1), so this branch runs only on an exact 0.0 draw. Each else-if
		// draws anew, which gives the second and third lines about half the calls each.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"I will kill him, I will avenge my sister."), (true));
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"Time to stop being sweet."), (true));
		} else {
			if (Math.random() <= 1) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(
							"If you get in the way, I'll kill you."), (true));
			}
		}
	}
}
