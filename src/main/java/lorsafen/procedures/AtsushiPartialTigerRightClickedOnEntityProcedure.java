/*
 * When a player right-clicks the entity, shows the player one of two lines of text, chosen by a
 * coin flip. A third line is tied to a draw of exactly zero. The text is sent only when the entity
 * is a PlayerEntity and its world's field_72995_K flag is false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class AtsushiPartialTigerRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public AtsushiPartialTigerRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 1000);
	}

	/**
	 * Returns without any effect when "entity" is missing or null, and logs a warning only when
	 * the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure AtsushiPartialTigerRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The first test passes only on a draw of exactly 0.0, so this line almost never shows.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("With this power I will save everyone.")), (true));
			}
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("I\'ll not let Kyoka continue to suffer.")), (true));
			}
		} else if (Math.random() <= 1) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("I need to better control this power.")), (true));
			}
		}
	}
}
