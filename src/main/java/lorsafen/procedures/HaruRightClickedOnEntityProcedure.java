/*
 * Shows one of three fixed lines, chosen at random, through func_146105_b(…, true) to the entity
 * from the dependency map. Only a PlayerEntity whose field_70170_p.field_72995_K is false receives
 * it; any other entity is ignored after the draws.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class HaruRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public HaruRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 740);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns at once; the warning is written only when the key itself is
		// missing, so an explicit null stays silent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure HaruRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A fresh Math.random() per test makes this first line need an exact 0.0; the second gets
		// 0.5 and the third the remaining 0.5, because <= 1 always holds.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Are you also going to avoid or attack me?"), (true));
			}
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("It's hard to understand Legoshi"), (true));
			}
		} else if (Math.random() <= 1) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Mizuchi doesn't accept that her boyfriend prefers me, I'm glad."), (true));
			}
		}
	}
}
