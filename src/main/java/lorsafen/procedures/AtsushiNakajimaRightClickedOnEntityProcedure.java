/*
 * Replies to a right-click by sending the clicking PlayerEntity one of three fixed lines through
 * func_146105_b with true, but only while that player's world has field_72995_K false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class AtsushiNakajimaRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public AtsushiNakajimaRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 998);
	}

	/**
	 * Reads only the entity key; absent logs a warning, and null returns silently without a
	 * message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure AtsushiNakajimaRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This branch needs Math.random() to return exactly 0.0, since its range is [0,1), so this
		// line is practically never shown.
		if (Math.random() <= 0) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("But what about Dazai?"), true);
			}
		} else if (Math.random() <= 0.5) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Where will Kyoka be?"), true);
			}
		} else if (Math.random() <= 1) {
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Everyone in this agency is crazy."), true);
			}
		}
	}
}
