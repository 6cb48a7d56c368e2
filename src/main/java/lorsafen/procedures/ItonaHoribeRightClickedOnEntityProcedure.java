/*
 * Sends one of three fixed texts to a player through func_146105_b, choosing by chained
 * Math.random() tests. The message goes out only when the dependency is a PlayerEntity whose
 * world's field_72995_K flag is false; otherwise the call ends without effect.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class ItonaHoribeRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public ItonaHoribeRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 703);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The entity key must hold a non-null value. The warning appears only when the key is
		// absent altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure ItonaHoribeRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The first text is reachable only on a draw of exactly 0.0, since Math.random() yields
		// values in [0, 1).
		if (Math.random() <= 0.0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I was created to kill my brother, but he doesn't want to."), (true));
		} else if (Math.random() <= 0.5) {
			// A second, independent draw of 0.5 or below selects this text, which happens about
			// half the time.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Is Terasaka very stupid or does it just seem like it?"), (true));
		} else if (Math.random() <= 1) {
			// Since <= 1 always holds, any draw that reaches here selects this text, about half
			// the time.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("My brother doesn't like that we have similar powers."), (true));
		}
	}
}
