/*
 * Applies five status effects to the entity passed under the key entity, each for 2000 ticks at
 * amplifier 6 with both boolean flags false. Entities that are not a LivingEntity get nothing.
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
public class KoroSenseiHeadOnBlockRightClickedProcedure extends OtakuWorldModElements.ModElement {
	public KoroSenseiHeadOnBlockRightClickedProcedure(OtakuWorldModElements instance) {
		super(instance, 686);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns without applying effects; only a missing key also logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure KoroSenseiHeadOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// 2000 ticks is 100 seconds at the game's 20 ticks per second, and amplifier 6 is shown as
		// level VII. Each of the five calls names a different Effects field.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 2000, 6, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 2000, 6, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76432_h, 2000, 6, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 2000, 6, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 2000, 6, (false), (false)));
	}
}
