/*
 * Shows the triggering player one of three fixed lines of text, chosen at random and sent through
 * func_146105_b with the flag true. Only a PlayerEntity whose world has field_72995_K false
 * receives anything.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CandiceWhiteArdlayAlHacerleClickDerechoProcedure extends OtakuWorldModElements.ModElement {
	public CandiceWhiteArdlayAlHacerleClickDerechoProcedure(OtakuWorldModElements instance) {
		super(instance, 1216);
	}

	/**
	 * An absent entity key logs a warning and returns, while a key holding null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure CandiceWhiteArdlayAlHacerleClickDerecho!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() returns a value in [0, 1), so the first line appears only on an exact 0.0
		// draw. Otherwise a fresh draw gives roughly even odds between the second line and the
		// third, whose <= 1.0 test always passes.
		if (Math.random() <= 0.0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I can't believe there are bad people."), (true));
		} else {
			if (Math.random() <= 0.5) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("When I see the flowers, I remember... It doesn't matter."), (true));
			} else {
				if (Math.random() <= 1.0) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("As long as I live I'll not stop smiling."), (true));
				}
			}
		}
	}
}
