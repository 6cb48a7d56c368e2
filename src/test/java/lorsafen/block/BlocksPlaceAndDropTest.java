/*
 * Places each listed block from its item the way a right-click does, breaks it with drops, and
 * checks that exactly one stack of its own item with count one comes back and that the spot is
 * air; both helpers are shared with other tests.
 */
package lorsafen.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

class BlocksPlaceAndDropTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	/** Uses the block's item on a face of the given block, as a player's right-click does; returns where it went. */
	static BlockPos place(ServerPlayerEntity player, Block block, BlockPos on, Direction face) {
		ItemStack stack = new ItemStack(block.func_199767_j());
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// The hit vector is the centre of the clicked block, and the face decides where the new
		// block goes.
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vec3d(on.func_177958_n() + 0.5, on.func_177956_o() + 0.5, on.func_177952_p() + 0.5), face, on, false);
		assertEquals(ActionResultType.SUCCESS, stack.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, hit)), block.toString());
		// The new block sits next to the clicked one on the clicked face: clicking the top of (3,
		// 63, 3) gives (3, 64, 3).
		BlockPos placed = on.func_177972_a(face);
		assertSame(block, player.field_70170_p.func_180495_p(placed).func_177230_c(), block.toString());
		return placed;
	}

	/** Breaks the block with its drops and gives the stacks that dropped as item entities. */
	static List<ItemStack> breakBlock(ServerWorld world, BlockPos pos) {
		world.func_225521_a_(pos, true);
		// Every item entity in the world is collected, not only those from this block, so callers
		// need a world with no other dropped items.
		return world.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d()).collect(Collectors.toList());
	}

	@Test
	void eachBlockPlacesFromItsItemAndDropsItself() {
		Block[] blocks = { BurnedLogBlock.block, BurnedStairsBlock.block, BurnedSlabBlock.block, BurnedFenceBlock.block, ChocolateBlockBlock.block,
				LemonBlockBlock.block, StrawberryBlockBlock.block, TiramisuBlockBlock.block, TresLechesBlockBlock.block, VanillaBlockBlock.block,
				WhiteChocolateBlockBlock.block, CopperBlock2Block.block, WeatheredCopperBlock2Block.block, CopperOreBlock.block };
		for (Block block : blocks) {
			// A fresh world and player for each block keep earlier drops out of breakBlock's
			// result.
			ServerWorld world = Start.createWorld();
			ServerPlayerEntity player = Start.createPlayer(world);
			BlockPos pos = place(player, block, new BlockPos(3, 63, 3), Direction.UP);
			List<ItemStack> drops = breakBlock(world, pos);
			assertEquals(1, drops.size(), block.toString());
			assertSame(block.func_199767_j(), drops.get(0).func_77973_b(), block.toString());
			assertEquals(1, drops.get(0).func_190916_E(), block.toString());
			// Breaking must also leave air behind.
			assertEquals(true, world.func_180495_p(pos).func_196958_f());
		}
	}
}
