/*
 * Sets a world value through func_72877_b when the hurt entity's func_110143_aJ reading falls
 * inside one of three inclusive bands; the entity and world come from a dependency map. The bands
 * are checked high to low: 800–820 sets 6000, 620–650 sets 13000, and 200–220 sets 18000. Readings
 * between bands change nothing, and a non-living entity reads as -1 and matches none.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class YamiSukehiroEntityIsHurtProcedure extends OtakuWorldModElements.ModElement {
	public YamiSukehiroEntityIsHurtProcedure(OtakuWorldModElements instance) {
		super(instance, 960);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure YamiSukehiroEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure YamiSukehiroEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The reading is taken twice per band rather than stored. This runs on every hurt event,
		// so each hit that lands in a band sets the same value again. A hit that jumps past a
		// band, such as from 830 to 790, skips it.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 820
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 800) {
			if (world instanceof World) {
				world.func_201672_e().func_72877_b(6000L);
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 650
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 620) {
			if (world instanceof World) {
				world.func_201672_e().func_72877_b(13000L);
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 220
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 200) {
			if (world instanceof World) {
				world.func_201672_e().func_72877_b(18000L);
			}
		}
	}
}
