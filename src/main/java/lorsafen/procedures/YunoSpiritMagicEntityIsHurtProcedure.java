/*
 * Moves a hurt player's spawn point above the given coordinates, placing it higher the lower the
 * player's health. The entity and x, y, z come from the dependency map, and health is compared
 * against four disjoint bands. The first band that matches picks a vertical offset of 3, 5, 10 or
 * 25 blocks. Health outside every band, or any non-player entity, leaves the spawn point
 * unchanged.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class YunoSpiritMagicEntityIsHurtProcedure extends OtakuWorldModElements.ModElement {
	public YunoSpiritMagicEntityIsHurtProcedure(OtakuWorldModElements instance) {
		super(instance, 946);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure YunoSpiritMagicEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure YunoSpiritMagicEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure YunoSpiritMagicEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure YunoSpiritMagicEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Non-living entities read as -1 and match no band. The gaps strictly between 100 and 150,
		// 240 and 320, and 400 and 450 also match nothing, so health 120 changes nothing.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 450
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 550) {
			// A living non-player passes the band test but is skipped here. The int casts truncate
			// toward zero, so x = -3.7 becomes -3, not -4, and the entity's current dimension is
			// passed along.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).setSpawnPoint(new BlockPos((int) x, (int) (y + 3), (int) z), (true), (false), entity.field_71093_bK);
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 320
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 400) {
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).setSpawnPoint(new BlockPos((int) x, (int) (y + 5), (int) z), (true), (false), entity.field_71093_bK);
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 150
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 240) {
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).setSpawnPoint(new BlockPos((int) x, (int) (y + 10), (int) z), (true), (false), entity.field_71093_bK);
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 50
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 100) {
			// The lowest band, health 50 to 100, puts the spawn 25 blocks up; for example, y =
			// 64.0 gives 89.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).setSpawnPoint(new BlockPos((int) x, (int) (y + 25), (int) z), (true), (false), entity.field_71093_bK);
		}
	}
}
