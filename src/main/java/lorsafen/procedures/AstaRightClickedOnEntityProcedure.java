/*
 * Replies to a right-click on the entity by sending the clicking player one of three fixed lines,
 * picked by a random chain, through func_146105_b with true. Nothing is sent when the clicker is
 * not a PlayerEntity or when its world's field_72995_K is true.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class AstaRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public AstaRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 935);
	}

	/**
	 * Needs only the entity key; if it is absent a warning is logged, and if it is present but
	 * null the method returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure AstaRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() returns values in [0,1), so this first line is shown only on an exact 0.0
		// draw.
		if (Math.random() <= 0) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I will become the Magic Emperor"), true);
			}
		} else if (Math.random() <= 0.5) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I will destroy all the demons"), true);
			}
		} else if (Math.random() <= 1) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I will marry Sister Lily"), true);
			}
		}
	}
}
