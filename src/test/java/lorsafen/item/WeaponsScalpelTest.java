/*
 * Checks that a scalpel thrown from a player's main hand spawns a ScalpelItem.ArrowCustomEntity,
 * that the entity moves toward a second player 12 blocks away along z, that it lowers that
 * player's func_110143_aJ below 20, and that it then fails func_70089_S.
 */
package lorsafen.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

class WeaponsScalpelTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	@Test
	void aScalpelThrownByAPlayerFliesAndHurtsWhatItHits() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		ServerPlayerEntity target = Start.createPlayer(world);
		target.func_70012_b(0.5, 64, 12.5, 0, 0);
		ItemStack scalpel = new ItemStack(ScalpelItem.block);
		player.func_184611_a(Hand.MAIN_HAND, scalpel);

		// One use, one tick, then func_184602_cy on the player releases the throw, after which the
		// stack's func_77952_i value must read 1.
		scalpel.func_77957_a(world, player, Hand.MAIN_HAND);
		world.tick();
		player.func_184602_cy();
		assertEquals(1, scalpel.func_77952_i());
		ScalpelItem.ArrowCustomEntity thrown = (ScalpelItem.ArrowCustomEntity) world.getAllEntities().stream()
				.filter(e -> e instanceof ScalpelItem.ArrowCustomEntity).findFirst().orElseThrow();
		double startZ = thrown.func_226281_cx_();
		world.tick();
		// The shooter stands at z 0.5 and the target at z 12.5, so flight toward the target shows
		// as z rising by more than a block in one tick.
		assertTrue(thrown.func_226281_cx_() > startZ + 1, "the scalpel flies forward");
		// Runs at most 20 more ticks and stops early once the target's value drops below 20.
		for (int i = 0; i < 20 && target.func_110143_aJ() == 20f; i++)
			world.tick();
		assertTrue(target.func_110143_aJ() < 20f, "the scalpel hurt the target");
		assertFalse(thrown.func_70089_S());
	}
}
