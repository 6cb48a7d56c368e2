/*
 * Applies two potion effects to a living entity passed under "entity"; a missing or null entry
 * ends the call early, and any other kind of entity is left alone.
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
public class SpiritofZephyrLivingEntityIsHitWithToolProcedure extends OtakuWorldModElements.ModElement {
	public SpiritofZephyrLivingEntityIsHitWithToolProcedure(OtakuWorldModElements instance) {
		super(instance, 1404);
	}

	/**
	 * Slows the struck entity and makes it float ("Slow down and float the targets").
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns silently; only an absent key logs a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure SpiritofZephyrLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifier 1 is effect level II, and 80 ticks is four seconds at 20 ticks a second; the
		// two false flags make it non-ambient with no particles.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 80, (int) 1, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 60, (int) 1, (false), (false)));
	}
}
