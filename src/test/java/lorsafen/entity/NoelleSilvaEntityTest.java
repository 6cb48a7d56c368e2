/*
 * Hurts Noelle with a player source to provoke her, then ticks until her water sphere projectile
 * appears and is gone. It then checks that water stands in the block where the sphere ended, which
 * must not be her own spot.
 */
package lorsafen.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

import lorsafen.item.WaterSphereItem;

class NoelleSilvaEntityTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	@Test
	void noellesWaterSpherePlacesWaterWhereItHits() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		Entity noelle = JunoEntityTest.spawn(NoelleSilvaEntity.entity, world, 2.5, 0.5);
		noelle.func_70097_a(DamageSource.func_76365_a(player), 1);
		Entity sphere = null;
		// Stops after 100 ticks or once the first sphere found is marked dead; that first sphere
		// is kept even if more are fired later.
		for (int i = 0; i < 100 && (sphere == null || !sphere.field_70128_L); i++) {
			world.tick();
			if (sphere == null)
				sphere = world.getAllEntities().stream().filter(e -> e instanceof WaterSphereItem.ArrowCustomEntity).findFirst().orElse(null);
		}
		assertNotNull(sphere);
		// The sphere's last position, truncated to whole blocks by the int casts, is taken as the
		// block it hit.
		BlockPos hit = new BlockPos((int) sphere.func_226277_ct_(), (int) sphere.func_226278_cu_(), (int) sphere.func_226281_cx_());
		assertNotEquals(new BlockPos(2, 64, 0), hit, "not where Noelle herself was hurt");
		assertEquals(Blocks.field_150355_j, world.func_180495_p(hit).func_177230_c());
	}
}
