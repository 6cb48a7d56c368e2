/*
 * Applies five effects from Effects to the entity given under the entity key, so it acts only on
 * living entities. Each EffectInstance lasts 2000 ticks, which is 100 seconds at 20 ticks per
 * second. Each has amplifier 6, which is level 7, and passes false for both the ambient and
 * particle flags. The constructor only passes the instance and 1220 to the ModElement constructor.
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
public class WorldCupAlPresionarClickDerechoEnElBloqueProcedure extends OtakuWorldModElements.ModElement {
	public WorldCupAlPresionarClickDerechoEnElBloqueProcedure(OtakuWorldModElements instance) {
		super(instance, 1220);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns; a key present with null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure WorldCupAlPresionarClickDerechoEnElBloque!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The LivingEntity check repeats before each of the five effects. For any other entity all
		// five are skipped, and the call returns without a warning.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 2000, 6, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 2000, 6, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 2000, 6, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_180152_w, 2000, 6, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, 2000, 6, (false), (false)));
	}
}
