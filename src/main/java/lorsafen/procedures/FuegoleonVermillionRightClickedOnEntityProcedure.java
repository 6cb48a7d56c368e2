/*
 * Picks one of three fixed lines at random and sends it with func_146105_b(…, true) to the entity
 * from the dependency map. It sends only when that entity is a PlayerEntity whose
 * field_70170_p.field_72995_K is false; otherwise the call ends with nothing sent.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class FuegoleonVermillionRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public FuegoleonVermillionRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 973);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the call early; the warning is logged only when the key is
		// absent, so a key present but mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure FuegoleonVermillionRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each branch draws a fresh Math.random() value in [0, 1), so this one runs only on an
		// exact 0.0, and the next two each run about half the time: 0.5, then the remaining 0.5
		// times 1.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Being weak is nothing to be ashamed of... Staying weak is!!"), (true));
			}
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Show me that your spirit burns like the sun."), (true));
			}
		} else if (Math.random() <= 1) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("My right arm contains the power of the fire spirit."), (true));
			}
		}
	}
}
