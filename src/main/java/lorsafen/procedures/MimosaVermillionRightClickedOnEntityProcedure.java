/*
 * Responds to a right-click by choosing one of three lines at random and showing it to the entity,
 * but only when it is a PlayerEntity and its field_70170_p.field_72995_K flag is false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MimosaVermillionRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {

	public MimosaVermillionRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 967);

	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure MimosaVermillionRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Every else-if draws a fresh Math.random() value in [0, 1). The first line needs a draw
		// of exactly 0.0, the second then shows with chance 0.5, and the third covers the rest
		// because any draw is at most 1.0.
		if (Math.random() <= 0.0) {
			// func_146105_b receives the text with its boolean flag set to true.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Royalty makes fun of work, they say it is for the powerless. I do not think."),
						(true));
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("My magic serves to heal others, that is why I cannot be defeated."),
						(true));
		} else if (Math.random() <= 1.0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Hello, it's a pleasure to meet you."), (true));
		}
	}

}
