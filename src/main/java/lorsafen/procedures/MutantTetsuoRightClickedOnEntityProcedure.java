/*
 * Sends one of three fixed text messages to the entity from the dependency map, but only when it
 * is a player, and picks the message through a chain of random tests.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MutantTetsuoRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public MutantTetsuoRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 627);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure MutantTetsuoRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test draws a new Math.random value; once the first fails, the second message shows
		// with chance 0.5, and because Math.random stays below 1, the third takes the other 0.5.
		if (Math.random() <= 0.0) {
			{
				Entity _ent = entity;
				// Nothing is sent unless the entity's world flag field_72995_K is false and the
				// entity is a PlayerEntity; any other entity gets nothing.
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof PlayerEntity)
					((PlayerEntity) _ent).func_146105_b(new StringTextComponent(("Aaaaaaaaa")), (true));
			}
		} else if (Math.random() <= 0.5) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof PlayerEntity)
					((PlayerEntity) _ent).func_146105_b(new StringTextComponent(("Deessstruccctiooon...")), (true));
			}
		} else if (Math.random() <= 1) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof PlayerEntity)
					((PlayerEntity) _ent).func_146105_b(new StringTextComponent(("(Powerless humans)")), (true));
			}
		}
	}
}
