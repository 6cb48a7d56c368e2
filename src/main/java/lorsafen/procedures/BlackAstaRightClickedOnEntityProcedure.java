/*
 * Sends one of three fixed messages through func_146105_b to a player whose field_70170_p reports
 * field_72995_K false, picking the message with fresh Math.random() draws. A missing or null
 * entity returns before any draw.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class BlackAstaRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public BlackAstaRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 937);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure BlackAstaRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() returns values in [0, 1), so this test holds only on an exact 0.0. Each
		// else-if draws a new number: the second message shows about half the time, and otherwise
		// the third, whose test <= 1 always holds.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("I will destroy all demons"), (true));
			}
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("I will not lose again"), (true));
			}
		} else if (Math.random() <= 1) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("I have to get stronger if I want to save them"), (true));
			}
		}
	}
}
