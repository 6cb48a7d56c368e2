/*
 * Shows one of three fixed texts to a player who right-clicks the entity. A chain of random draws
 * picks exactly one branch, and the chosen text is sent through func_146105_b only to a
 * PlayerEntity on the side where field_72995_K is false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MereoleonaVermillionRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public MereoleonaVermillionRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 977);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure MereoleonaVermillionRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test draws a fresh Math.random() value in [0, 1). The first test passes only on
		// exactly 0.0, and the second on about half of the remaining calls. The 1.0 test always
		// passes, so each call picks exactly one text.
		if (Math.random() <= 0.0) {
			// Any entity that is not a PlayerEntity, or whose field_70170_p has field_72995_K
			// true, gets nothing, even though a branch was chosen.
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Nothing's stronger than a determined woman."), (true));
		} else if (Math.random() <= 0.5) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Among lions, the females are the ones who hunt!!"), (true));
		} else if (Math.random() <= 1.0) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You come to train puppy."), (true));
		}
	}
}
