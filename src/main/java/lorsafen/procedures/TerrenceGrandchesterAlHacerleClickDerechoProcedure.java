/*
 * Shows one of three fixed lines to the entity stored under "entity" by passing a
 * StringTextComponent to func_146105_b with true. The line is chosen through successive fresh
 * Math.random() draws. It is shown only when the entity is a PlayerEntity whose world has
 * field_72995_K false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class TerrenceGrandchesterAlHacerleClickDerechoProcedure extends OtakuWorldModElements.ModElement {
	public TerrenceGrandchesterAlHacerleClickDerechoProcedure(OtakuWorldModElements instance) {
		super(instance, 1218);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity stops the procedure, with a warning only if the key is absent from the
		// map.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure TerrenceGrandchesterAlHacerleClickDerecho!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("If you want to get something, don't follow the boring rules."), true);
		} else if (Math.random() <= 0.5) {
			// A fresh draw of at most 0.5 selects this line, so it and the last line each come up
			// about half the time.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("An accident closed the curtain, but the show must go on."), true);
		} else if (Math.random() <= 1) {
			// This test always passes once reached, since Math.random() never returns 1 or more.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I hope she can live without me, she decided that I marry Susana."), true);
		}
	}
}
