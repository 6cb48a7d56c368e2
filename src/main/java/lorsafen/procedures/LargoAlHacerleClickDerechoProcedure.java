/*
 * Answers a right-click by showing the clicking player a fixed "..." message, and does nothing
 * unless the entity is a player on the server side.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class LargoAlHacerleClickDerechoProcedure extends OtakuWorldModElements.ModElement {
	public LargoAlHacerleClickDerechoProcedure(OtakuWorldModElements instance) {
		super(instance, 1214);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns at once; the warning appears only when the key is missing
		// altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure LargoAlHacerleClickDerecho!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The true argument sends the text as a status message rather than a chat line.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("..."), (true));
		}
	}
}
