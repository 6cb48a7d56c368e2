/*
 * Drives the grimoire key bindings from key press to server result. Each test makes a fresh world
 * and player holding one grimoire, or nothing, in the main hand. It posts a client key-down event
 * for C, X or Z on the Forge event bus, then inspects effects, entities, blocks, position, health
 * or flight flags. holding() first asserts that the new world and player are the ones the running
 * server reports. The tests measure from the starting values the no-grimoire test asserts: y 64,
 * health 20 and no flight.
 */
package lorsafen.keybind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.GameType;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.Start;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import lorsafen.entity.SecurityGolemEntity;
import lorsafen.entity.SheepCookEntity;
import lorsafen.item.CottonGrimoireItem;
import lorsafen.item.FireGrimoireItem;
import lorsafen.item.SpatialGrimoireItem;
import lorsafen.item.SteelGrimoireItem;
import lorsafen.item.StoneGrimoireItem;
import lorsafen.item.WindGrimoireItem;
import lorsafen.potion.HydrargyriaPotionEffect;

class GrimoireKeysTest {
	/**
	 * GLFW key codes for the letters C, X and Z, which equal their ASCII codes.
	 */
	private static final int C = 67, X = 88, Z = 90;

	@BeforeAll
	static void load() {
		Start.load();
	}

	/** A player in a new world, holding the item in the main hand (null: nothing). */
	private static ServerPlayerEntity holding(Item item) {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		if (item != null)
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
		// The key reaches the server as this player's, in the running server's world.
		assertSame(world, ServerLifecycleHooks.getCurrentServer().func_71218_a(DimensionType.field_223227_a_));
		assertSame(player, ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v().get(0));
		return player;
	}

	/** Presses the key as the client does: a key-down with no screen open. */
	private static void press(int key) {
		Minecraft.func_71410_x().field_71462_r = null;
		// The arguments are key, scancode 0, action 1 (GLFW's press) and modifiers 0, in the order
		// Forge's KeyInputEvent takes them.
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, 1, 0));
	}

	@Test
	void cWithTheFireGrimoireGivesFireResistance() {
		ServerPlayerEntity player = holding(FireGrimoireItem.block);
		press(C);
		assertTrue(player.func_70644_a(Effects.field_76426_n));
	}

	@Test
	void cWithTheCottonGrimoireSummonsASheepCook() {
		ServerPlayerEntity player = holding(CottonGrimoireItem.block);
		press(C);
		List<Entity> cooks = player.field_70170_p.getAllEntities().stream().filter(e -> e instanceof SheepCookEntity.CustomEntity).toList();
		assertEquals(1, cooks.size());
		// There must be exactly one cook, and it must stand at x 1.5.
		assertEquals(1.5, cooks.get(0).func_226277_ct_());
	}

	@Test
	void cWithTheSteelGrimoirePlacesSteelWallsAround() {
		ServerPlayerEntity player = holding(SteelGrimoireItem.block);
		press(C);
		ServerWorld world = (ServerWorld) player.field_70170_p;
		// Corners (x-5, 64, z-6), (x-4, 64, z+6), (x+6, 64, z-5) and (x-6, 64, z+5); the two side walls turned.
		for (BlockPos pos : List.of(new BlockPos(-4, 64, -5), new BlockPos(4, 65, -5), new BlockPos(-3, 64, 6), new BlockPos(6, 64, -4),
				new BlockPos(6, 65, 5), new BlockPos(-5, 64, 5), new BlockPos(-5, 65, -4)))
			assertSame(Blocks.field_150339_S, world.func_180495_p(pos).func_177230_c(), pos.toString());
	}

	@Test
	void xWithTheStoneGrimoireBlowsUpFourPoints() {
		ServerPlayerEntity player = holding(StoneGrimoireItem.block);
		press(X);
		ServerWorld world = (ServerWorld) player.field_70170_p;
		// Points 10 and 9 blocks out along each axis, at y 63, must all pass func_196958_f, while
		// (0, 63, 0) must keep its field_196658_i block, so nothing is blasted at the centre.
		for (BlockPos pos : List.of(new BlockPos(10, 63, 0), new BlockPos(-9, 63, 0), new BlockPos(0, 63, 10), new BlockPos(0, 63, -9)))
			assertTrue(world.func_180495_p(pos).func_196958_f(), pos.toString());
		assertSame(Blocks.field_196658_i, world.func_180495_p(new BlockPos(0, 63, 0)).func_177230_c());
	}

	@Test
	void xWithTheSpatialGrimoireMovesThePlayerTenBlocksDown() {
		ServerPlayerEntity player = holding(SpatialGrimoireItem.block);
		press(X);
		// From the starting y 64 the player ends at 54, ten blocks lower, with x still 0.5.
		assertEquals(54.0, player.func_226278_cu_());
		assertEquals(0.5, player.func_226277_ct_());
	}

	@Test
	void xWithTheSteelGrimoireGivesHydrargyriaWhichHurtsAndSlows() {
		ServerPlayerEntity player = holding(SteelGrimoireItem.block);
		press(X);
		assertTrue(player.func_70644_a(HydrargyriaPotionEffect.potion));
		// Within the same key press, health falls from the starting 20 to 0.3.
		assertEquals(0.3F, player.func_110143_aJ(), 1.0E-4F);
		assertTrue(player.func_70644_a(Effects.field_76431_k));
		player.func_213315_a(MoverType.SELF, new Vec3d(1, 0, 0));
		// A self-move of one block along x, starting from 0.5, ends at 0.75, so only a quarter of
		// the requested distance is covered.
		assertEquals(0.75, player.func_226277_ct_(), 1.0E-6);
	}

	@Test
	void zWithTheFireGrimoireLightsTheRing() {
		ServerPlayerEntity player = holding(FireGrimoireItem.block);
		press(Z);
		ServerWorld world = (ServerWorld) player.field_70170_p;
		// Points 2 to 3 blocks out and farther points about 6 to 7 blocks out, all at the player's
		// y 64, must each hold field_150480_ab.
		for (BlockPos pos : List.of(new BlockPos(3, 64, 0), new BlockPos(0, 64, 3), new BlockPos(-2, 64, 0), new BlockPos(7, 64, -6),
				new BlockPos(-6, 64, -6)))
			assertSame(Blocks.field_150480_ab, world.func_180495_p(pos).func_177230_c(), pos.toString());
	}

	@Test
	void zWithTheWindGrimoireAllowsFlightAndWithoutItEndsFlightOutsideCreative() {
		ServerPlayerEntity player = holding(WindGrimoireItem.block);
		press(Z);
		assertTrue(player.field_71075_bZ.field_75101_c);
		// Setting the flag by hand stands for a player who is already in the air when the grimoire
		// leaves the hand.
		player.field_71075_bZ.field_75100_b = true;

		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		press(Z);
		assertFalse(player.field_71075_bZ.field_75101_c);
		assertFalse(player.field_71075_bZ.field_75100_b, "a flying player comes down");

		// After the switch to creative, pressing Z with an empty hand must leave field_75101_c
		// true.
		player.func_71033_a(GameType.CREATIVE);
		press(Z);
		assertTrue(player.field_71075_bZ.field_75101_c, "a creative player keeps flight");
	}

	@Test
	void cWithTheStoneGrimoireSummonsASecurityGolemThatEvokerFangsDoNotStop() {
		ServerPlayerEntity player = holding(StoneGrimoireItem.block);
		press(C);
		ServerWorld world = (ServerWorld) player.field_70170_p;
		SecurityGolemEntity.CustomEntity golem = (SecurityGolemEntity.CustomEntity) world.getAllEntities().stream()
				.filter(e -> e instanceof SecurityGolemEntity.CustomEntity).findFirst().orElseThrow();
		// Fangs are placed at x 4, near where the golem was summoned, and one tick runs. The golem
		// must still pass func_70089_S and have a null func_70638_az.
		EvokerFangsEntity fangs = new EvokerFangsEntity(null, world);
		fangs.func_70012_b(4, 64, 0, 0, 0);
		world.func_217376_c(fangs);
		world.tick();
		assertTrue(golem.func_70089_S());
		assertNull(golem.func_70638_az());
	}

	@Test
	void aKeyWithNoGrimoireChangesNothing() {
		ServerPlayerEntity player = holding(null);
		int entities = player.field_70170_p.getAllEntities().size();
		press(C);
		press(X);
		press(Z);
		// These are the baselines the other tests measure from: no effects, the same entity count,
		// y 64, health 20 and flight not allowed.
		assertTrue(player.func_70651_bq().isEmpty());
		assertEquals(entities, player.field_70170_p.getAllEntities().size());
		assertEquals(64.0, player.func_226278_cu_());
		assertEquals(20.0F, player.func_110143_aJ());
		assertFalse(player.field_71075_bZ.field_75101_c);
	}
}
