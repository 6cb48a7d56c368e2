/*
 * Picks one of three lines at random and sends it to the entity in the dependency map with a true
 * flag. It sends only if that entity is a PlayerEntity whose world has field_72995_K false; any
 * other entity gets nothing.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KoroSenseiRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public KoroSenseiRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 688);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns early; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure KoroSenseiRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test draws a new number. This first line needs a draw of exactly 0.0, the second
		// then has a chance of about 0.5, and the last, whose test always passes, takes the other
		// half.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Have you come to try to kill me?"), (true));
			}
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("If you don\'t kill me, I will destroy the Earth, just like I did the moon."), (true));
			}
		} else if (Math.random() <= 1) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("To be a good assassin you have to be calm."), (true));
			}
		}
	}
}
