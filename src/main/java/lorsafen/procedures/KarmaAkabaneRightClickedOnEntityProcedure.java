package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KarmaAkabaneRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public KarmaAkabaneRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 693);
	}

	/**
	 * Shows one of three action-bar lines to the clicking player. It returns silently when
	 * "entity" is mapped to null and warns only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure KarmaAkabaneRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test draws anew. The first line needs Math.random() to return exactly 0.0, so the
		// second and third each show about half the time.
		if (Math.random() <= 0) {
			// Only server-side player clicks produce a message, which avoids duplicate sends.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Are you going to face me?"), (true));
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I want to play with someone, Do you like chili?"), (true));
		} else {
			if (Math.random() <= 1) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("I'm glad I have a teacher that I can kill."), (true));
			}
		}
	}
}
