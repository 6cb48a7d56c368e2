/*
 * Sends one of three fixed messages to a player through func_146105_b, chosen by up to three
 * separate Math.random() draws taken in turn. The first branch needs a draw of exactly 0.0, the
 * second takes about half of the remaining calls, and the third takes the rest.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class YunoSpiritMagicRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public YunoSpiritMagicRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 945);
	}

	/**
	 * Missing key warns; a null value returns with no message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure YunoSpiritMagicRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() returns values in [0,1), so this holds only on an exact 0.0.
		if ((Math.random() <= 0.0)) {
			// Only a PlayerEntity whose field_70170_p has field_72995_K false gets a message.
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I will protect the kingdom with all my might"), (true));
			}
		} else {
			if ((Math.random() <= 0.5)) {
				if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("This is the power of the Magic Spirit"), (true));
				}
			} else {
				// Always true, since Math.random() never reaches 1.0.
				if ((Math.random() <= 1.0)) {
					if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("I'm not stopping. I'm not moving. I'm not giving up!!!!"), (true));
					}
				}
			}
		}
	}
}
