/*
 * Sends one of three fixed text lines to the given entity through func_146105_b with true. It does
 * so only if the entity is a PlayerEntity whose world's field_72995_K is false. A chain of random
 * tests chooses the line.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class JuliusNovachronoRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {

	public JuliusNovachronoRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 985);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null "entity" returns with no message, and a warning is logged only when the key is
		// missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure JuliusNovachronoRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test draws a fresh number. This first test passes only on a draw of exactly 0.0,
		// the second then passes about half the time, and the last always passes because
		// Math.random() stays below 1. So the second and third lines each appear about 50% of the
		// time.
		if (((Math.random() <= 0))) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("People want just one thing from the Magic Emperor... Achievements that mark you as the strongest."),(true));
			}
		} else if (((Math.random() <= 0.5))) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tell me, do you have incredible power?... If so, can you show me your power?"),(true));
			}
		} else if (((Math.random() <= 1))) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("People look to the Magic Knights for one thing... the peace of the Kingdom."),(true));
			}
		}
	}
}
