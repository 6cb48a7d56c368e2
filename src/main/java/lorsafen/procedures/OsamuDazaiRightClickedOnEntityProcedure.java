/*
 * Shows a random line of text to a player who right-clicks the entity, sent through the player's
 * status message call with the flag set to true. The entity must be present in the dependency map
 * and be a player in a world that is not remote, otherwise nothing is shown.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class OsamuDazaiRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public OsamuDazaiRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 1005);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure OsamuDazaiRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Because Math.random() returns values in [0, 1), the first line appears only on an exact
		// 0.0 draw. The next fresh draws choose the second or third line about half the time each,
		// and the last test always passes.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("How can I die without it hurting too much?"), (true));
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Would you like to die with me?"), (true));
		} else if (Math.random() <= 1) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("The real danger is in the books."), (true));
		}
	}
}
