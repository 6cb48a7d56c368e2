/*
 * Picks one of three fixed lines at random and sends it through func_146105_b, but only when the
 * entity is a PlayerEntity whose field_70170_p has field_72995_K false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class NoelleSilvaValkyrieRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public NoelleSilvaValkyrieRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 955);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure NoelleSilvaValkyrieRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test draws a new Math.random() value in [0, 1). The first line needs an exact 0.0,
		// so it is practically never chosen. The second has about a 0.5 chance, and the last test
		// always passes, taking the remaining half.
		if ((Math.random() <= 0)) {
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("If we give up, we'll definitely never win!!!"), (true));
			}
		} else if ((Math.random() <= 0.5)) {
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I'll show you the power of royalty."), (true));
			}
		} else if ((Math.random() <= 1)) {
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I'll let you see my power, but don't get used to it."), (true));
			}
		}
	}
}
