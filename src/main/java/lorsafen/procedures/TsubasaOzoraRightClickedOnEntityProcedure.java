/*
 * Sends a player one of three fixed lines of text, chosen by a chain of random rolls, when called
 * with an entity in the dependency map. Only a PlayerEntity whose field_70170_p.field_72995_K is
 * false receives anything. The constructor only passes the instance and 1223 to the ModElement
 * constructor.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class TsubasaOzoraRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public TsubasaOzoraRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 1223);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns; a null value returns without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure TsubasaOzoraRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A new number is drawn for each test. The first line appears only on an exact 0.0, the
		// second with chance 0.5, and the third takes the other 0.5, since Math.random() is always
		// below 1.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("The ball is my best friend, it saved my life."), (true));
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I have to keep training to be the best."), (true));
		} else if (Math.random() <= 1) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Roberto told me to teach me a great technique."), (true));
		}
	}
}
