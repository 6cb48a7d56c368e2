/*
 * Shows the entity one of several fixed lines of text, but only when it is a PlayerEntity and its
 * world's field_72995_K flag is false; any other entity gets nothing. A fresh Math.random() call
 * at each else level picks the line.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class RyoIshizakiRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public RyoIshizakiRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 1227);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning, while a key mapped to null returns
		// without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure RyoIshizakiRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I usually end up bleeding in every game, this time it will be different."),
						(true));
			}
		} else {
			// A draw at or below 0.5 picks the second line. Otherwise the next test, which always
			// passes because Math.random() stays below 1, gives the third, so each takes about
			// half.
			if (Math.random() <= 0.5) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tsubasa made the decision to leave Japan to improve."), (true));
				}
			} else {
				if (Math.random() <= 1) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("It's good to train after school."), (true));
					}
				}
			}
		}
	}
}
