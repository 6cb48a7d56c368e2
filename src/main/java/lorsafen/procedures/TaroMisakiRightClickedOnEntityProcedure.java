/*
 * Shows one of three fixed lines to the entity under "entity" through func_146105_b with true,
 * picked by successive fresh Math.random() draws. Nothing happens unless that entity is a
 * PlayerEntity whose world has field_72995_K false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class TaroMisakiRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public TaroMisakiRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 1225);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call, and the warning is logged only when the key is missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure TaroMisakiRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I would like to be with my friends, but I always have to move."), true);
		} else if (Math.random() <= 0.5) {
			// A new draw of at most 0.5 chooses this line, so it and the final line each appear
			// about half the time.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("It's fun to play as a team."), true);
		} else if (Math.random() <= 1) {
			// This test always passes once reached, because Math.random() returns values below 1.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tsubasa always says that I have to trust the ball."), true);
		}
	}
}
