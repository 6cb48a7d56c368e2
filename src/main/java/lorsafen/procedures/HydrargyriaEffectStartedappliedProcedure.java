/*
 * Applies a fixed sequence to the entity from the dependency map. It first calls func_213295_a
 * with a small Vec3d; a living entity then takes damage from a "hydrargyria" source and gets an
 * effect. A player also gets func_71020_j(1), and every living entity finally receives
 * func_226292_a_ on the off hand, then the main hand.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class HydrargyriaEffectStartedappliedProcedure extends OtakuWorldModElements.ModElement {
	public HydrargyriaEffectStartedappliedProcedure(OtakuWorldModElements instance) {
		super(instance, 1123);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity stops the procedure, with a warning only when the key is
		// absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure HydrargyriaEffectStartedapplied!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_213295_a(null, new Vec3d(0.25, 0.05000000074505806, 0.25));
		// Damage equals func_110138_aP() minus 0.3, so a value of 20 deals 19.7; the source is
		// passed through func_76348_h before use.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70097_a(new DamageSource("hydrargyria").func_76348_h(),
					(float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1.0F) - 0.3));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 350, 1, false, false));
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71020_j((float) 1);
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
	}
}
