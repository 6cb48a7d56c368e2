/*
 * Reads an entity from the dependency map and, when it is a PlayerEntity whose world has
 * field_72995_K false, shows it one of three fixed lines via func_146105_b with the flag true,
 * chosen by fresh Math.random() draws.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class NozelSilvaRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public NozelSilvaRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 970);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure NozelSilvaRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test draws a new number, so the second line shows on about half the calls and the
		// rest fall through to the else branch.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("A peasant who defies the royals... How shall I pass judgment on you...?"), (true));
		} else if (Math.random() <= .5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Who are you?"), (true));
		} else {
			// Math.random() returns values below 1, so this test always passes.
			if (Math.random() <= 1) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("If you know what's best, don't interfere."), (true));
			}
		}
	}
}
