/*
 * Sends the entity one of three fixed chat lines through func_146105_b, but only when it is a
 * PlayerEntity and field_72995_K of its field_70170_p is false. Each else-if draws a fresh
 * Math.random() value in [0, 1). So the first line needs an exact 0, the second comes out about
 * half the time, and the third, whose test of at most 1 always holds, covers the rest.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class YukichiFukuzawaRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public YukichiFukuzawaRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 1009);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value makes the method return without a message; the warning
		// is logged only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure YukichiFukuzawaRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (Math.random() <= 0) {
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("You can use your powers however you want, but not at the cost of your life."), (true));
			}
		} else if (Math.random() <= 0.5) {
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("A human life is priceless."), (true));
			}
		} else if (Math.random() <= 1) {
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(("This is very beautiful, it hurts to destroy it in combat.")), (true));
			}
		}
	}
}
