/*
 * Uses the cake tests' helpers to check that ramen and udon each take two sips, going from full to
 * half to an empty bowl, and that the empty bowl gives no food and has no item.
 */
package lorsafen.block;

import static lorsafen.block.CakeBlocksTest.place;
import static lorsafen.block.CakeBlocksTest.rightClick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

import lorsafen.itemgroup.FoodsItemGroup;

class SoupBlocksTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	@Test
	void eachSipFeedsFifteenUntilOnlyTheBowlIsLeft() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		// Each row pairs a full soup with its half-eaten stage.
		Block[][] soups = {{RamenBlock.block, Ramen2Block.block}, {UdonBlock.block, Udon2Block.block}};
		for (int i = 0; i < soups.length; i++) {
			BlockPos pos = place(player, soups[i][0], 2 + i);
			for (Block next : new Block[]{soups[i][1], BowlBlock.block}) {
				// Food starts at 2 every time, so reaching 17 shows each sip gives 15.
				player.func_71024_bL().func_75114_a(2);
				rightClick(world, player, pos);
				assertEquals(17, player.func_71024_bL().func_75116_a());
				assertSame(next, world.func_180495_p(pos).func_177230_c());
			}
			// A further click on the empty bowl must leave food at 2 and keep the bowl in place.
			player.func_71024_bL().func_75114_a(2);
			rightClick(world, player, pos);
			assertEquals(2, player.func_71024_bL().func_75116_a());
			assertSame(BowlBlock.block, world.func_180495_p(pos).func_177230_c());
		}
	}

	@Test
	void onlyTheFullBowlsHaveItemsInTheFoodsTab() {
		assertSame(FoodsItemGroup.tab, RamenBlock.block.func_199767_j().func_77640_w());
		assertSame(FoodsItemGroup.tab, UdonBlock.block.func_199767_j().func_77640_w());
		// Half-eaten soups and the empty bowl give the air item, so they have no item of their
		// own.
		for (Block block : new Block[]{Ramen2Block.block, Udon2Block.block, BowlBlock.block})
			assertSame(Items.field_190931_a, block.func_199767_j());
	}
}
