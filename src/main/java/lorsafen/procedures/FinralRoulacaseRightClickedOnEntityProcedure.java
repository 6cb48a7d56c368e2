/*
 * Sends one of three fixed lines to the entity in "entity", picked by a random else-if chain and
 * passed to func_146105_b with the flag true. A missing or null entry, an entity that is not a
 * PlayerEntity, or a world whose field_72995_K is true gets no message.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class FinralRoulacaseRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public FinralRoulacaseRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 965);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure FinralRoulacaseRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test makes a fresh draw, so the first line shows only on an exact 0.0. The second
		// shows about half the time, and the last test is always true, so it takes the other half.
		if ((Math.random() <= 0.0)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I must get over my curse."), (true));
		} else if ((Math.random() <= 0.5)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("I do not have to become the strongest. I\'ll make the Black Bulls the strongest squad!!"),
								(true));
		} else if ((Math.random() <= 1.0)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I must prove that I am worthy of Finesse."), (true));
		}
	}
}
