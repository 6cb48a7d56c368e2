/*
 * Applies status effects to an entity according to which band its health (func_110143_aJ) falls
 * in, with no effects above 900. The bands share their edges, and the first matching test wins:
 * health 750 takes the first branch, 500 the second, 250 the third and 100 the fourth.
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
public class FuegoleonVermillionOnEntityTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	/**
	 * No listener is registered here; effects are applied only when executeProcedure is called
	 * with an entity.
	 */
	public FuegoleonVermillionOnEntityTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 975);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure FuegoleonVermillionOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// EffectInstance takes duration in ticks, then amplifier, then two false flags (not
		// ambient, particles hidden). So 200 ticks with amplifier 2 is a level-III effect lasting
		// 10 seconds at 20 ticks per second.
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 900)
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 750)) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 200, 2, (false), (false)));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 200, 1, (false), (false)));
			}
		} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 500)
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 750)) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 200, 2, (false), (false)));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 200, 2, (false), (false)));
			}
		} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 500)
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 250)) {
			// The lower bands run longer: 300 ticks here, then 500 and 800 below.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 300, 5, (false), (false)));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 300, 2, (false), (false)));
			}
		} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 100)
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 250)) {
			// Health from 100 up to just under 250 gets here, since 250 itself was taken by the
			// branch above; it receives a single effect for 500 ticks with amplifier 4.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 500, 4, (false), (false)));
			}
		} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 100)) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 800, 3, (false), (false)));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 800, 4, (false), (false)));
			}
		}
	}
}
