/*
 * Shows one of three short lines to a PlayerEntity that right-clicks, chosen by chained random
 * draws, and only when the entity's field_70170_p.field_72995_K flag is false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MoonlightBeastRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {

	public MoonlightBeastRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 1002);

	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure MoonlightBeastRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A fresh draw is made for each test. The first line needs exactly 0.0, the second then
		// has chance 0.5, and the third takes every remaining call because any draw is at most
		// 1.0.
		if (Math.random() <= 0.0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("grgrgrgr"), (true));
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("grgr"), (true));
		} else if (Math.random() <= 1.0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("grgrgrgrgrgrgrgr"), (true));
		}
	}

}
