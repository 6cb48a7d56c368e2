/*
 * Applies two potion effects with particles hidden to a hurt entity whose health lies between 200
 * and 300 inclusive.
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
public class YunoEntityIsHurtProcedure extends OtakuWorldModElements.ModElement {
	public YunoEntityIsHurtProcedure(OtakuWorldModElements instance) {
		super(instance, 943);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure YunoEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity reads as health -1 and fails the range. For example, health 250
		// passes and 199.5 does not.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 300 && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 200) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 1200, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 60, (int) 1, (false), (false)));
		}
	}
}
