/*
 * Gives a living entity from the "entity" dependency a three-second effect at level II; a null or
 * absent entry returns early, with a warning logged only when the key is absent.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class WhiteFluorescentLivingEntityIsHitWithToolProcedure extends OtakuWorldModElements.ModElement {
	public WhiteFluorescentLivingEntityIsHitWithToolProcedure(OtakuWorldModElements instance) {
		super(instance, 1403);
	}

	/**
	 * Makes the struck entity levitate.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure WhiteFluorescentLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// 60 ticks is three seconds at 20 ticks a second; amplifier 1 means level II, and the
		// false flags make it non-ambient and hide its particles.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 60, (int) 1, (false), (false)));
	}
}
