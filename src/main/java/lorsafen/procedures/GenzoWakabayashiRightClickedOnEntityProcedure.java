/*
 * Sends one of three fixed lines, chosen at random, with func_146105_b(…, true) to the entity
 * given in the dependency map. It sends only if that entity is a PlayerEntity and its
 * field_70170_p.field_72995_K is false; a non-player still consumes the random draws but gets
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
public class GenzoWakabayashiRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public GenzoWakabayashiRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 1229);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity stops the call; the warning appears only when the "entity" key is absent
		// altogether, not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure GenzoWakabayashiRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() is drawn anew per branch, so this line needs an exact 0.0; the second runs
		// with chance 0.5 and the third takes the other 0.5, since its <= 1 test always holds.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I can't allow them to score a goal again."), (true));
			}
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I was undefeated, until Tsubasa scored a goal for me."), (true));
			}
		} else if (Math.random() <= 1) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("It was fun playing in Germany, but I have to focus."), (true));
			}
		}
	}
}
