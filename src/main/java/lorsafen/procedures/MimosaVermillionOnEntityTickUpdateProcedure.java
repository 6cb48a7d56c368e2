/*
 * Runs each tick for an entity whose position and world arrive in a dependency map, and reacts to
 * the value func_110143_aJ reports for a LivingEntity. Between 100 and 150 inclusive it sets the
 * default state of Blocks.field_222388_bz at eight points five blocks away on the entity's level.
 * Between 50 and 100 it applies an EffectInstance to the entity instead. A missing dependency ends
 * the call before any world change.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MimosaVermillionOnEntityTickUpdateProcedure extends OtakuWorldModElements.ModElement {

	public MimosaVermillionOnEntityTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 968);

	}

	/**
	 * Each of entity, x, y, z and world must be present and non-null. A key that exists but maps
	 * to null returns silently, while an absent key also logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure MimosaVermillionOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure MimosaVermillionOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure MimosaVermillionOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure MimosaVermillionOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure MimosaVermillionOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z must be a boxed Integer or Double, since any other Number type fails the
		// (double) cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A non-living entity yields -1 here, so it matches neither range and the call does
		// nothing. The value is read again for each comparison, and exactly 100 satisfies this
		// first test, so the effect branch never receives it.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 150
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 100) {
			// The casts truncate toward zero, so with x = -2.3 the +5 point lands at column 2 and
			// the -5 point at column -7. Flag 3 is passed to every placement.
			world.func_180501_a(new BlockPos((int) (x + 5), (int) (y), (int) (z)), Blocks.field_222388_bz.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) (y), (int) (z)), Blocks.field_222388_bz.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z + 5)), Blocks.field_222388_bz.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z - 5)), Blocks.field_222388_bz.func_176223_P(), 3);
			// The last four placements are the diagonal corners of the square, so together with
			// the four above they form a ring with no block set at the centre.
			world.func_180501_a(new BlockPos((int) (x + 5), (int) (y), (int) (z + 5)), Blocks.field_222388_bz.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) (y), (int) (z + 5)), Blocks.field_222388_bz.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) (y), (int) (z - 5)), Blocks.field_222388_bz.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) (y), (int) (z - 5)), Blocks.field_222388_bz.func_176223_P(), 3);
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 100
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 50) {
			// Duration 200 and amplifier 2, with both boolean flags false. The instanceof check
			// repeats the one already made in the condition.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 200, (int) 2, (false), (false)));
		}
	}

}
