/*
 * Checks the copper tool set's durability, harvest level, mining speed, attack damage and repair
 * material. It then checks the old tool set, whose tools are repaired by old stone and break on
 * their first hit. A second player serves as the hit target.
 */
package lorsafen.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.Start;

import lorsafen.block.CopperOreBlock;
import lorsafen.block.OldStoneBlock;

class ToolsCopperAndOldTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	@Test
	void copperToolsHaveTheirTierAndOldToolsBreakAfterOneHit() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		ServerPlayerEntity target = Start.createPlayer(world);

		ItemStack pickaxe = new ItemStack(CopperPickaxeItem.block);
		assertEquals(250, pickaxe.func_77958_k());
		// Harvest level 2 for pickaxe work, asked with the player and no block state.
		assertEquals(2, pickaxe.func_77973_b().getHarvestLevel(pickaxe, ToolType.PICKAXE, player, null));
		world.func_175656_a(new BlockPos(4, 64, 4), CopperOreBlock.block.func_176223_P());
		// The ore is placed first so the speed is read from a real block state; 6 is the expected
		// mining speed on it.
		assertEquals(6f, pickaxe.func_77973_b().func_150893_a(pickaxe, world.func_180495_p(new BlockPos(4, 64, 4))));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(CopperSwordItem.block));
		// A tick lets the held sword's modifiers reach the player's attack damage attribute before
		// it is read.
		world.tick();
		assertEquals(1 + 3 + 4, player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), "hand, sword and tier damage");
		for (Item copper : new Item[] {CopperPickaxeItem.block, CopperAxeItem.block, CopperShovelItem.block, CopperHoeItem.block, CopperSwordItem.block})
			assertTrue(copper.func_82789_a(new ItemStack(copper), new ItemStack(CopperIngotItem.block)), copper + " repaired by copper ingot");

		for (Item old : new Item[] {OldSwordItem.block, OldPickaxeItem.block, OldAxeItem.block, OldShovelItem.block, OldHoeItem.block}) {
			ItemStack stack = new ItemStack(old);
			assertTrue(old.func_82789_a(stack, new ItemStack(OldStoneBlock.block)), old + " repaired by old stone");
			player.func_184611_a(Hand.MAIN_HAND, stack);
			// Each old tool starts as a fresh stack and takes a single hit; an empty main hand
			// afterwards means it broke on that hit.
			stack.func_77961_a(target, player);
			assertTrue(player.func_184614_ca().func_190926_b(), old + " broke after one hit");
		}
	}
}
