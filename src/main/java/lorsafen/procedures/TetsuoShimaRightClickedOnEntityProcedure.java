/*
 * Sends a player one of three fixed lines of text, picked by a chain of random rolls, using only
 * the entity value from the dependency map. Non-player entities get nothing, and so does a player
 * whose field_70170_p.field_72995_K is true. The constructor only passes the instance and 624 to
 * the ModElement constructor.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class TetsuoShimaRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public TetsuoShimaRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 624);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a null value returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure TetsuoShimaRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test draws a new number. The first line is sent only on an exact 0.0, the second
		// with chance 0.5, and the third with the remaining 0.5, because Math.random() never
		// reaches 1.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Don't think about stopping me."), (true));
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Where is he, where is Akira."), (true));
		} else if (Math.random() <= 1) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Hahahaha, I have the power."), (true));
		}
	}
}
