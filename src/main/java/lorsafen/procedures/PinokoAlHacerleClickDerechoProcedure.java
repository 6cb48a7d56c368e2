/*
 * Shows a random line of text to a player who right-clicks the entity, sent through the player's
 * status message call with the flag set to true. A null or missing entity dependency ends the call
 * early, and a missing key also logs a warning.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class PinokoAlHacerleClickDerechoProcedure extends OtakuWorldModElements.ModElement {
	public PinokoAlHacerleClickDerechoProcedure(OtakuWorldModElements instance) {
		super(instance, 1212);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure PinokoAlHacerleClickDerecho!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This branch runs only when Math.random() returns exactly 0.0. In practice a fresh draw
		// splits about 0.5 to 0.5 between the second and third lines, and the final test below 1
		// always passes.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Where will the doctor be?"), (true));
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Although I look like a girl, I have lived 18 years."), (true));
		} else if (Math.random() <= 1) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("The doctor gave me this body, I'm happy with it."), (true));
		}
	}
}
