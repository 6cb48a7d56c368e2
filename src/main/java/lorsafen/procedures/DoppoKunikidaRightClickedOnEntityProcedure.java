/*
 * Sends one of three fixed lines of text to the entity passed as "entity", chosen by a random
 * else-if chain and delivered through func_146105_b with the flag true. Nothing is sent if the
 * entry is missing or null, if the entity is not a PlayerEntity, or if its world's field_72995_K
 * is true.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class DoppoKunikidaRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public DoppoKunikidaRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 1007);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure DoppoKunikidaRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test draws a new number, so the first line appears only on an exact 0.0; the second
		// and third then split the rest at about 0.5 each.
		if ((Math.random() <= 0.0)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"Just what is an \'ideal\'?\u2026 If you ask me, the answer is clear. It is a word written on the cover of my notebook."),
						(true));
		} else if ((Math.random() <= 0.5)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I've an itinerary to fulfill, I can't waste time."), (true));
		} else if ((Math.random() <= 1.0)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Where is that idiot Dazai?"), (true));
		}
	}
}
