/*
 * Answers a right-click on an entity by showing the clicking player one of three fixed lines of
 * text. A single static method reads the "entity" entry from the dependency map and picks a line
 * through a chained random roll. Nothing is sent unless that entity is a PlayerEntity whose
 * field_70170_p has field_72995_K unset.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class NoelleSilvaRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {

	public NoelleSilvaRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 953);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns, while a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure NoelleSilvaRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each else-if draws a new number. The first line needs a draw of exactly 0.0, the second
		// gets about 0.5, and because Math.random() stays below 1 the third always takes the
		// remaining half.
		if ((Math.random() <= 0)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Don't address me casually. Little insect with your paltry magic."),
						(true));
			}
		} else if ((Math.random() <= 0.5)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("That's right. I'm a royal."), (true));
			}
		} else if ((Math.random() <= 1)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("Royal or noble, commoner or peasant! It doesn't matter!! Everyone can have fun together!!"), (true));
			}
		}
	}

}
