/*
 * Shows a player one of three randomly chosen lines of text in the action bar when
 * executeProcedure is given that player under "entity".
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class RobertoHongoRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public RobertoHongoRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 1235);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the call; only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure RobertoHongoRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This test passes only when Math.random() returns exactly 0.0, so its line practically
		// never appears. A fresh draw then picks the second line about half the time, and the last
		// test, which is always true, covers the rest.
		if ((Math.random() <= 0)) {
			// Only a player on the server side gets the message, and the true argument sends it to
			// the action bar instead of chat.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tsubasa has improved, he no longer needs me."), (true));
		} else if ((Math.random() <= 0.5)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("They still do not understand that they should not try too hard, it is good to rest from time to time."),
						(true));
		} else if ((Math.random() <= 1)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("It's fun to have a good game."), (true));
		}
	}
}
