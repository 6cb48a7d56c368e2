/*
 * Shows one of three fixed lines to a player passed as the entity, chosen by a chain of random
 * tests. Nothing happens for non-players or when the entity's world is remote.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class YunoRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public YunoRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 942);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure YunoRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test draws anew: the first passes only on an exact 0.0, the second about half the
		// time, and the always-true last one takes the rest.
		if (Math.random() <= 0.00) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("As vice-captain I must protect the Golden Dawn."), (true));
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(
								"No matter what they say, I am a Magic Knight of Clover."),
						(true));
		} else if (Math.random() <= 1.0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I'll become the Magic Emperor"), (true));
		}
	}
}
