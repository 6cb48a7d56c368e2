/*
 * Shows one of three fixed lines to the interacting player above the hotbar, picked by successive
 * random draws. Only the "entity" dependency is read, and non-players or client-side worlds get
 * nothing.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KaedeKayanoRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public KaedeKayanoRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 695);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged as a warning before returning; a key present with a null value
		// returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure KaedeKayanoRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With Math.random() in [0,1), this first line needs an exact 0.0 draw. The next check
		// draws again, so the second and third lines each come up about half the time.
		if (Math.random() <= 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"I really don't want to kill Koro-sensei"), (true));
		} else if (Math.random() <= 0.5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"My Pudding plan didn't work out the way I wanted."), (true));
		} else {
			if (Math.random() <= 1) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("I appreciate Nagisa helping me, but..."), (true));
			}
		}
	}
}
