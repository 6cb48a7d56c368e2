/*
 * Reads an entity from the dependency map and, for a PlayerEntity whose world has field_72995_K
 * false, sends one of three fixed lines through func_146105_b with the flag true, picked by
 * successive Math.random() draws.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class OgaiMoriRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public OgaiMoriRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 1014);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entry returns quietly; only an absent key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure OgaiMoriRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Port Mafia won't stop and you can't stop me."), (true));
		} else if (Math.random() <= .5) {
			// A fresh draw for each test means this line shows on about half the calls.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You really have come to defeat me!"), (true));
		} else {
			// This test always passes, as Math.random() is below 1, so the other half of calls get
			// this line.
			if (Math.random() <= 1) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Let's finish soon, Elise is waiting for me."), (true));
			}
		}
	}
}
