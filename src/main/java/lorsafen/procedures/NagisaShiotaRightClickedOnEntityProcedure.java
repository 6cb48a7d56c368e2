/*
 * Shows one of three fixed text lines to the entity taken from a dependency map, but only when it
 * is a PlayerEntity, and picks the line through chained random tests.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class NagisaShiotaRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
	public NagisaShiotaRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
		super(instance, 691);
	}

	/**
	 * Returns without effect if entity is null, and logs a warning only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure NagisaShiotaRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each branch draws its own Math.random value; once the first test fails, the second line
		// appears with chance 0.5 and the third with the remaining 0.5, because the test against 1
		// always passes.
		if (Math.random() <= 0.0) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof PlayerEntity)
					((PlayerEntity) _ent).func_146105_b(
							new StringTextComponent(("I will follow in my teacher's footsteps and help others.")), (true));
			}
		} else if (Math.random() <= 0.5) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof PlayerEntity)
					((PlayerEntity) _ent).func_146105_b(new StringTextComponent(("Karasuma says that training never ends.")), (true));
			}
		} else if (Math.random() <= 1) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof PlayerEntity)
					((PlayerEntity) _ent)
							.func_146105_b(new StringTextComponent(("I will not forgive anyone who hurts my classmates or Koro-Sensei.")), (true));
			}
		}
	}
}
