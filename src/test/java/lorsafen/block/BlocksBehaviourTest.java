/*
 * Tests four blocks, each in its own fresh Start world: the magic emperor's gem inventory, its
 * save and its summon, a sakura sapling growing into a tree, two blocks that give effects on
 * right-click, and a soccer ball pushed by a walking player. Each case creates a world and player
 * and places the block with BlocksPlaceAndDropTest.place at a y-63 position with the UP face. It
 * then drives ticks, a click or player movement, and checks the blocks and entities afterwards.
 */
package lorsafen.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import lorsafen.entity.LemielSilvamillionCloverEntity;
import lorsafen.item.*;

class BlocksBehaviourTest {
	/**
	 * Runs once before any test, because every test reads filled registry fields such as
	 * MagicEmperorBlock.block.
	 */
	@BeforeAll
	static void load() {
		Start.load();
	}

	@Test
	void aMagicEmperorHoldingTheElevenGemsInOrderBecomesAirAndSummonsLemielButNotWithOneMissing() {
		// The array follows the handler's slots 0 to 10, so index 4 is the Light gem that the
		// false pass leaves out.
		Item[] gems = { MagicAirGemItem.block, MagicFireGemItem.block, MagicGroundGemItem.block, MagicIceGemItem.block, MagicLightGemItem.block,
				MagicMetalGemItem.block, MagicPoisonGemItem.block, MagicShadowGemItem.block, MagicThunderGemItem.block, MagicWaterGemItem.block,
				MagicSoulGemItem.block };
		// The false pass runs first. Each pass gets its own world, so the two never share a block
		// or an entity.
		for (boolean all : new boolean[] { false, true }) {
			ServerWorld world = Start.createWorld();
			ServerPlayerEntity player = Start.createPlayer(world);
			BlockPos pos = BlocksPlaceAndDropTest.place(player, MagicEmperorBlock.block, new BlockPos(0, 63, 3), Direction.UP);
			// A hopper above pushes each gem into the first slot that takes it.
			IItemHandler handler = world.func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).orElse(null);
			for (int i = 0; i < gems.length; i++)
				if (all || i != 4)
					assertTrue(ItemHandlerHelper.insertItem(handler, new ItemStack(gems[i]), false).func_190926_b());
			// The gems outlast the block being saved and loaded again.
			TileEntity loaded = new MagicEmperorBlock.CustomTileEntity();
			// The live tile entity is written to a new compound and read into a detached one, so
			// the check below runs on the saved data.
			loaded.func_145839_a(world.func_175625_s(pos).func_189515_b(new CompoundNBT()));
			IItemHandler reloaded = loaded.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
			// Every slot is compared, empty ones included, so gems that moved to another slot fail
			// too.
			for (int i = 0; i < gems.length; i++)
				assertSame(handler.getStackInSlot(i).func_77973_b(), reloaded.getStackInSlot(i).func_77973_b());
			// Thirty ticks span three rounds of the block's ten-tick schedule.
			for (int t = 0; t < 30; t++)
				world.tick();
			// The full set must turn the block to air, and the set with one gem missing must leave
			// it in place.
			assertEquals(all, world.func_180495_p(pos).func_196958_f());
			// The count must be exactly one, so a summon on more than one tick also fails.
			assertEquals(all ? 1 : 0, world.getAllEntities().stream().filter(e -> e instanceof LemielSilvamillionCloverEntity.CustomEntity).count());
		}
	}

	@Test
	void aSakuraSaplingsRandomTickGrowsATreeFromTheShippedTemplates() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		BlockPos sapling = BlocksPlaceAndDropTest.place(player, SakuraSaplingBlock.block, new BlockPos(0, 63, 4), Direction.UP);
		// About one random tick in eleven grows nothing.
		for (int t = 0; t < 100 && world.func_180495_p(sapling).func_177230_c() == SakuraSaplingBlock.block; t++)
			world.tick();
		// The trunk is the same vanilla block at the sapling's position and at the three above it.
		for (int dy = 0; dy < 4; dy++)
			assertSame(Blocks.field_196617_K, world.func_180495_p(sapling.func_177981_b(dy)).func_177230_c());
		// At least eight blocks of the second vanilla block must be among all the blocks the world
		// has placed.
		assertTrue(world.getPlacedBlocks().values().stream().filter(s -> s.func_177230_c() == Blocks.field_196642_W).count() >= 8);
	}

	@Test
	void rightClickingTheKoroSenseiHeadOrTheWorldCupGivesThePlayerTheirFiveEffects() {
		// Each block maps to the five effects its right-click must give, and each effect is
		// checked on its own, so list order does not matter.
		Map<Block, List<Effect>> effects = Map.of(KoroSenseiHeadBlock.block,
				List.of(Effects.field_76428_l, Effects.field_76429_m, Effects.field_76432_h, Effects.field_76420_g, Effects.field_76430_j), WorldCupBlock.block,
				List.of(Effects.field_76424_c, Effects.field_76430_j, Effects.field_76429_m, Effects.field_180152_w, Effects.field_76443_y));
		effects.forEach((block, expected) -> {
			ServerWorld world = Start.createWorld();
			ServerPlayerEntity player = Start.createPlayer(world);
			BlockPos pos = BlocksPlaceAndDropTest.place(player, block, new BlockPos(0, 63, 2), Direction.UP);
			// The hit point, at x 0.5, height 64.5 and z 2.0, lies on the north face named beside
			// it.
			BlockRayTraceResult hit = new BlockRayTraceResult(new Vec3d(0.5, 64.5, 2.0), Direction.NORTH, pos, false);
			assertEquals(ActionResultType.SUCCESS, world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND, hit));
			for (Effect effect : expected)
				assertEquals(6, player.func_70660_b(effect).func_76458_c(), block + " " + effect);
		});
	}

	@Test
	void anEntityWalkingIntoTheSoccerBallMovesItOneBlockAlongItsFacingAxis() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		BlockPos ball = BlocksPlaceAndDropTest.place(player, SoccerBallBlock.block, new BlockPos(0, 63, 3), Direction.UP);
		// Facing south (yaw 0), walking towards +z.
		player.field_70177_z = 0;
		// Each step moves the player 0.1 along +z, so 30 steps cover up to three blocks, and the
		// loop ends early once the ball leaves its spot.
		for (int step = 0; step < 30 && world.func_180495_p(ball).func_177230_c() == SoccerBallBlock.block; step++)
			player.func_213315_a(MoverType.SELF, new Vec3d(0, 0, 0.1));
		assertTrue(world.func_180495_p(ball).func_196958_f());
		// The ball must now be one block to the south, the +z neighbour along the player's facing.
		assertSame(SoccerBallBlock.block, world.func_180495_p(ball.func_177968_d()).func_177230_c());
	}
}
