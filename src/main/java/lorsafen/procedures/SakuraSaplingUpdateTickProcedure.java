/*
 * Places one structure template from the otaku_world namespace near the given coordinates, chosen
 * by a chain of random draws. Each else branch makes a fresh Math.random() call, so a template's
 * share is the product of the failed tests above it and its own test. Placement happens only when
 * the world's field_72995_K flag is false and the template lookup returns non-null; otherwise the
 * call changes nothing.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class SakuraSaplingUpdateTickProcedure extends OtakuWorldModElements.ModElement {
	public SakuraSaplingUpdateTickProcedure(OtakuWorldModElements instance) {
		super(instance, 586);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked before use. A missing key logs a warning and returns, while a
		// key present with a null value returns silently, so nothing is placed.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure SakuraSaplingUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure SakuraSaplingUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure SakuraSaplingUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure SakuraSaplingUpdateTick!");
			return;
		}
		// An Integer coordinate is widened to double, and any other type is cast straight to
		// Double, so a Float or Long value would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (Math.random() <= 0) {
			if (!world.func_201672_e().field_72995_K) {
				// The world is cast to ServerWorld only after the field_72995_K check above, and
				// the template is fetched by name through that server world. A null result skips
				// placement.
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("otaku_world", "sakura"));
				if (template != null) {
					// The template origin is offset by -2 in x and z, and (int) truncates toward
					// zero: x = 10.7 gives 8, and x = -0.5 gives (int)(-2.5) = -2, not -3.
					// Rotation.NONE and Mirror.NONE place the template as saved.
					template.func_186253_b(world, new BlockPos((int) (x - 2), (int) y, (int) (z - 2)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		} else {
			// The tests from here on use >= rather than <=, so a draw at or above 0.25 picks
			// sakura1, about three calls in four.
			if (Math.random() >= 0.25) {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("otaku_world", "sakura1"));
					if (template != null) {
						template.func_186253_b(world, new BlockPos((int) (x - 2), (int) y, (int) (z - 2)),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				}
			} else {
				// Reached with chance 0.25, and a draw at or above 0.5 picks sakura2, 0.125
				// overall.
				if (Math.random() >= 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("otaku_world", "sakura2"));
						if (template != null) {
							template.func_186253_b(world, new BlockPos((int) (x - 2), (int) y, (int) (z - 2)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
				} else {
					// Reached with chance 0.125, and a draw at or above 0.75 picks sakura4, 0.125
					// × 0.25 ≈ 0.031 overall.
					if (Math.random() >= 0.75) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("otaku_world", "sakura4"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x - 2), (int) y, (int) (z - 2)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false));
							}
						}
					} else {
						if (Math.random() >= 1) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("otaku_world", "sakura3"));
								if (template != null) {
									template.func_186253_b(world, new BlockPos((int) (x - 2), (int) y, (int) (z - 2)),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
								}
							}
						}
					}
				}
			}
		}
	}
}
