/*
 * Reads an entity, a position and a world from a dependency map. It then acts on the band that the
 * living entity's func_110143_aJ value falls in: it sets BlackMeteoriteBlock at eighteen spots
 * five blocks above the position, applies func_82242_a(-10) twice to a player, or calls
 * func_75114_a(3) on a player's func_71024_bL result. The bands are tested top to bottom, so a
 * shared boundary goes to the earlier band. A non-living entity yields -1, which matches no band,
 * so nothing changes.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.block.BlackMeteoriteBlock;

@OtakuWorldModElements.ModElement.Tag
public class BlackAstaEntityIsHurtProcedure extends OtakuWorldModElements.ModElement {
	public BlackAstaEntityIsHurtProcedure(OtakuWorldModElements instance) {
		super(instance, 939);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in the order entity, x, y, z, world, and the first failure returns
		// before any cast. A warning is logged only when the key is absent, so a key mapped to
		// null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure BlackAstaEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure BlackAstaEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure BlackAstaEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure BlackAstaEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure BlackAstaEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened to double; any other type is cast to Double, so a Float or Long
		// here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// This is the 450 to 600 band, both ends inclusive. Values between 400 and 450, or above
		// 600, match no branch and do nothing.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 600
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 450) {
			// Each offset is added to the double coordinate and then truncated toward zero. For x
			// = -2.5 the +3 spot lands at 0 and the -3 spot at -5, not -6. All eighteen spots
			// share height (int)(y + 5) and pass flag 3.
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y + 5), (int) (z + 0)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 0), (int) (y + 5), (int) (z + 3)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 3), (int) (y + 5), (int) (z + 0)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 0), (int) (y + 5), (int) (z - 3)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y + 5), (int) (z + 5)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) (y + 5), (int) (z + 3)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 3), (int) (y + 5), (int) (z - 5)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) (y + 5), (int) (z - 3)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) (y + 5), (int) (z - 5)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) (y + 5), (int) (z - 5)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) (y + 5), (int) (z + 5)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) (y + 5), (int) (z + 5)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 0), (int) (y + 5), (int) (z + 7)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 7), (int) (y + 5), (int) (z + 7)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) (y + 5), (int) (z + 7)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) (y + 5), (int) (z - 7)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) (y + 5), (int) (z - 0)), BlackMeteoriteBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 7), (int) (y + 5), (int) (z - 7)), BlackMeteoriteBlock.block.func_176223_P(), 3);
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 400
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 250) {
			// Reached for values from 250 to 400 inclusive. The two identical calls pass -10 each,
			// so a player gets -10 applied twice, while any other living entity is left unchanged.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_82242_a(-10);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_82242_a(-10);
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 100
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 250) {
			// Because 250 was already taken by the previous branch, this one only sees values from
			// 100 up to but not including 250.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71024_bL().func_75114_a((int) 3);
		}
	}
}
