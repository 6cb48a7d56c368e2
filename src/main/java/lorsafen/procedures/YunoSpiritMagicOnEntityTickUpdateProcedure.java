/*
 * For a living entity, finds which band its func_110143_aJ value falls in and passes one or two
 * new EffectInstance objects to its func_195064_c, with longer or stronger effects in lower bands.
 * executeProcedure reads the entity from the dependencies map, then walks an if-else chain from
 * the 600–700 band down to 100 and below, so only the first matching band acts; above 700 nothing
 * is applied.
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
public class YunoSpiritMagicOnEntityTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public YunoSpiritMagicOnEntityTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 947);
	}

	/**
	 * A missing key logs a warning, while a key present but mapped to null returns silently; both
	 * skip all effects.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure YunoSpiritMagicOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities read as -1, which falls through to the last band, where the
		// instanceof checks then apply nothing. Bounds are inclusive, so exactly 600 matches here
		// rather than in the next band.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 700 && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 600) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 200, 1, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, 200, 1, (false), (false)));
		} else {
			// A value of exactly 400 lands here, since 600 was already taken above.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 400 && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 600) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 300, 2, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 300, 3, (false), (false)));
			} else {
				// Exactly 250 lands here, so the next band only sees values below it.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 400 && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 250) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 300, 3, (false), (false)));
				} else {
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 100 && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 250) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 500, 3, (false), (false)));
					} else {
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 100) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 800, 1, (false), (false)));
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 800, 1));
						}
					}
				}
			}
		}
	}
}
