/*
 * Picks one of three lines at random and sends it to the entity in the dependency map with a true
 * flag. It sends only when that entity is a PlayerEntity whose world has field_72995_K false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KuroHazamaAlHacerleClickDerechoProcedure extends OtakuWorldModElements.ModElement {
	public KuroHazamaAlHacerleClickDerechoProcedure(OtakuWorldModElements instance) {
		super(instance, 1210);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns early; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure KuroHazamaAlHacerleClickDerecho!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test draws a new number. Since Math.random lies in [0, 1), this first line needs
		// exactly 0.0; the second then gets about half of the calls, and the final test always
		// passes, taking the rest.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I have to take care of my patients, I can\'t let anyone else go."), (true));
			}
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("This scar is very important to me."), (true));
			}
		} else if (Math.random() <= 1) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I hope she is well."), (true));
			}
		}
	}
}
