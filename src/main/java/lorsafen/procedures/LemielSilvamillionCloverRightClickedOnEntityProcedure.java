/*
 * Picks one of three fixed lines at random and sends it through func_146105_b to the entity from
 * the dependency map, but only when that entity is a PlayerEntity whose world has field_72995_K
 * false.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class LemielSilvamillionCloverRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public LemielSilvamillionCloverRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 988);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call, but the warning is logged only when the key is absent, so a
		// key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure LemielSilvamillionCloverRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each else-if draws a fresh number, so the odds compound: the second line goes out on
		// about half of calls, and the last test always passes because Math.random() stays below
		// 1.0.
		if (Math.random() <= 0.0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("This is an interesting future."), (true));
			}
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Was it you who revived me?"), (true));
			}
		} else if (Math.random() <= 1.0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("This is a great place."), (true));
			}
		}
	}
}
