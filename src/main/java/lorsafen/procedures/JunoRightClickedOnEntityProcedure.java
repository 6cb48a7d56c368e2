/*
 * Sends one of three fixed lines to a player entity, chosen through a chain of fresh random draws,
 * and only while the entity's world flag field_72995_K is false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class JunoRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public JunoRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 744);
	}

	/**
	 * A missing key logs a warning, while a key mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure JunoRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This branch needs Math.random() to return exactly 0.0, so its line almost never shows.
		// Each of the next two lines comes up about half the time, because the final test, <= 1,
		// always passes.
		if (Math.random() <= 0) {
			// Entities that are not a PlayerEntity get no message.
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I don't understand Legoshi, we are both wolves."), (true));
		} else if (Math.random() <= 0.5) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I seem to be missing something."), (true));
		} else if (Math.random() <= 1) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("It is rare for a wolf and a rabbit to be together."), (true));
		}
	}
}
