/*
 * Sends one of three fixed lines, chosen at random, through func_146105_b to the entity in the
 * dependency map when it is a PlayerEntity whose world has field_72995_K false; other entities get
 * nothing.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class LeopoldVermillionRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public LeopoldVermillionRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 983);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent or null entity ends the call, and only an absent key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure LeopoldVermillionRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The draws are separate, so once past the first test the second line is picked on about
		// half of calls and the third on the rest, as Math.random() never reaches 1.0.
		if (Math.random() <= 0.0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I'll be stronger than my brothers."), (true));
			}
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("If you don't want to hurt yourself, you better leave."), (true));
			}
		} else if (Math.random() <= 1.0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I have to prove myself as a crimson lion."), (true));
			}
		}
	}
}
