/*
 * Sends one of three fixed texts to a player through func_146105_b, using chained random draws to
 * choose. The text is shown only if the dependency is a PlayerEntity and its world's field_72995_K
 * flag is false; other entities receive nothing.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class JackRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public JackRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 746);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged before the early return, while a key mapped to null returns
		// without a log.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure JackRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() lies in [0, 1), so this first text appears only on an exact 0.0 draw.
		if (Math.random() <= 0.0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I've been friends with Legoshi for a long time and there are things he doesn't tell me."), (true));
		} else if (Math.random() <= 0.5) {
			// A fresh draw of 0.5 or below picks this text, which happens about half the time.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Sometimes Legoshi acts weird."), (true));
		} else if (Math.random() <= 1) {
			// The <= 1 test cannot fail, so calls that reach this rung get this text, about half
			// of them.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I can earn a lot of money by changing my fur, many buy canine fur."), (true));
		}
	}
}
