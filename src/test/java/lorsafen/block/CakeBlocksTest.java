/*
 * Tests the ten cake flavours, each a chain of seven registered blocks: placing the whole cake,
 * eating it bite by bite through every stage to air, a full player leaving it alone, and only the
 * first stage having an item. Its place and rightClick helpers are reused by the soup tests.
 */
package lorsafen.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;
import net.minecraftforge.registries.ForgeRegistries;

import lorsafen.itemgroup.FoodsItemGroup;

class CakeBlocksTest {
	/**
	 * Registry name prefixes; each flavour's blocks are named prefix_cake, then prefix_cake_2 up
	 * to prefix_cake_7.
	 */
	static final String[] FLAVOURS = {"nomotato", "chocolate", "lemon", "orange", "red_velvet", "strawberry", "tiramisu",
			"tres_leches", "vanilla", "white_chocolate"};

	@BeforeAll
	static void load() {
		Start.load();
	}

	static Block stage(String flavour, int stage) {
		// Stage 1 has no suffix: ("lemon", 1) gives otaku_world:lemon_cake and ("lemon", 4) gives
		// otaku_world:lemon_cake_4.
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("otaku_world", flavour + "_cake" + (stage == 1 ? "" : "_" + stage)));
	}

	/** Places the block of the item in the player's hand on the grass at (x, 63, 0), as a player does. */
	static BlockPos place(ServerPlayerEntity player, Block block, int x) {
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(block.func_199767_j()));
		BlockPos ground = new BlockPos(x, 63, 0);
		// The click hits the top face of the ground block at its centre, so the cake goes one
		// block up and the method returns (x, 64, 0).
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vec3d(x + 0.5, 64, 0.5), Direction.UP, ground, false);
		assertEquals(ActionResultType.SUCCESS, player.func_184586_b(Hand.MAIN_HAND).func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, hit)));
		return ground.func_177984_a();
	}

	static ActionResultType rightClick(ServerWorld world, ServerPlayerEntity player, BlockPos pos) {
		return world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND,
				new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, 0.5), Direction.UP, pos, false));
	}

	@Test
	void eachBiteFeedsFiveAndLeavesTheNextStageAndTheLastLeavesAir() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		for (int f = 0; f < FLAVOURS.length; f++) {
			// Each flavour gets its own column, x = 2 to 11, so no two cakes share a spot.
			BlockPos pos = place(player, stage(FLAVOURS[f], 1), 2 + f);
			for (int s = 1; s <= 7; s++) {
				assertSame(stage(FLAVOURS[f], s), world.func_180495_p(pos).func_177230_c(), FLAVOURS[f] + " stage " + s);
				// Food is reset to 10 before every bite so the player is always hungry enough to
				// eat, and 10 + 5 = 15 shows each bite's amount.
				player.func_71024_bL().func_75114_a(10);
				assertEquals(ActionResultType.SUCCESS, rightClick(world, player, pos));
				assertEquals(15, player.func_71024_bL().func_75116_a());
			}
			// The seventh bite, taken on the last stage, removes the block.
			assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c(), FLAVOURS[f]);
		}
	}

	@Test
	void aFullPlayerLeavesTheCakeAsItIs() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		BlockPos pos = place(player, ChocolateCakeBlock.block, 2);
		// At food level 20 the click must change neither the hunger bar nor the block.
		player.func_71024_bL().func_75114_a(20);
		rightClick(world, player, pos);
		assertEquals(20, player.func_71024_bL().func_75116_a());
		assertSame(ChocolateCakeBlock.block, world.func_180495_p(pos).func_177230_c());
	}

	@Test
	void onlyTheWholeCakeHasAnItemInTheFoodsTab() {
		for (String flavour : FLAVOURS) {
			assertSame(FoodsItemGroup.tab, stage(flavour, 1).func_199767_j().func_77640_w(), flavour);
			for (int s = 2; s <= 7; s++) {
				// Later stages have no item of their own: asking the block for its item gives the
				// air item, and no flavour_cake_n item is registered.
				assertSame(Items.field_190931_a, stage(flavour, s).func_199767_j(), flavour + " stage " + s);
				assertNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("otaku_world", flavour + "_cake_" + s)));
			}
		}
	}
}
