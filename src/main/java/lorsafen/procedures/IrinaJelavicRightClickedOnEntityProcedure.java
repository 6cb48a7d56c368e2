/*
 * Sends one of three fixed texts to an entity through func_146105_b, picking the text with chained
 * random draws. Nothing is sent unless the entity is a PlayerEntity and its world's field_72995_K
 * flag is false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class IrinaJelavicRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public IrinaJelavicRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 701);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure IrinaJelavicRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This first text needs an exact 0.0 from Math.random(), whose range is [0, 1).
		if (Math.random() <= 0.0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Karasuma ignores me"), (true));
		} else if (Math.random() <= 0.5) {
			// This text is chosen on a fresh draw of 0.5 or below, so its chance is one half.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Children are lucky"), (true));
		} else if (Math.random() <= 1) {
			// The <= 1 test always passes, so this text takes the other half of calls.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Koro-Sensei is a pervert, but he is not that easy to kill."), (true));
		}
	}
}
