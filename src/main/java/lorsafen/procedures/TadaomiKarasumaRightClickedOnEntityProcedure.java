/*
 * Shows one of three fixed lines to the entity stored under "entity", passing the text to
 * func_146105_b with true. The line is picked by a chain of fresh Math.random() draws. Nothing is
 * shown unless that entity is a PlayerEntity whose world has field_72995_K false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class TadaomiKarasumaRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public TadaomiKarasumaRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 699);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity stops the procedure, and the warning is logged only when the key is
		// missing entirely.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure TadaomiKarasumaRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Have you come to train?"), true);
		} else if (Math.random() <= 0.5) {
			// A new draw of at most 0.5 picks this line, so it and the last line each come up
			// about half the time.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("If something is possible, carry on as planned. Even if isn't possible, do it anyway"), true);
		} else if (Math.random() <= 1) {
			// This test always passes once reached, since Math.random() returns values below 1.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Even if I teach you how to be a murderer, you don't have to go down that path."), true);
		}
	}
}
