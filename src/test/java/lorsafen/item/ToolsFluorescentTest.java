/*
 * Tests what the fluorescent and related tools do when right-clicked on a block and when they hit.
 * useOn puts a fresh stack in the main hand and clicks the block's top face; assertHitGives hits a
 * new player and checks that every listed effect is active. All checks share one world and player,
 * so each block step uses its own spot to stay clear of earlier changes.
 */
package lorsafen.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

class ToolsFluorescentTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	/** The player right-clicks the top of the block with the item in the main hand. */
	private static void useOn(ServerPlayerEntity player, Item item, BlockPos pos) {
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// The hit vector is the middle of the top face, x + 0.5, y + 1, z + 0.5, matching
		// Direction.UP.
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false);
		stack.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, hit));
	}

	/** The player hits a fresh target with the item and the target gets the effects. */
	private static void assertHitGives(ServerWorld world, ServerPlayerEntity player, Item item, Effect... effects) {
		// A new target on each call, so effects from an earlier hit cannot satisfy a later check.
		ServerPlayerEntity target = Start.createPlayer(world);
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		stack.func_77961_a(target, player);
		for (Effect effect : effects)
			assertTrue(target.func_70644_a(effect), item + " gives " + effect);
	}

	@Test
	void fluorescentToolsActOnTheClickedBlockAndOnWhatTheyHit() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);

		useOn(player, BlueFluorescentSwordItem.block, new BlockPos(3, 63, 0));
		assertEquals(Blocks.field_150355_j, world.func_180495_p(new BlockPos(3, 63, 0)).func_177230_c());
		useOn(player, SpearofValkyrieItem.block, new BlockPos(5, 63, 0));
		assertEquals(Blocks.field_150355_j, world.func_180495_p(new BlockPos(5, 63, 0)).func_177230_c());

		useOn(player, CyanFluorescentSwordItem.block, new BlockPos(30, 62, 30));
		assertTrue(world.func_180495_p(new BlockPos(30, 62, 30)).func_196958_f(), "the explosion cleared the clicked block");
		// One block east of and one block above the clicked block is also air, so the blast
		// reached beyond the block itself.
		assertTrue(world.func_180495_p(new BlockPos(31, 63, 30)).func_196958_f());

		useOn(player, GreenFluorescentPickaxeItem.block, new BlockPos(-10, 63, -10));
		int plants = 0;
		// Scans the 7 by 7 square at height 64 centred on the clicked block; any non-air block
		// there counts as a plant.
		for (int dx = -3; dx <= 3; dx++)
			for (int dz = -3; dz <= 3; dz++)
				if (!world.func_180495_p(new BlockPos(-10 + dx, 64, -10 + dz)).func_196958_f())
					plants++;
		assertTrue(plants > 0, "plants grew around the clicked grass");

		useOn(player, WhiteFluorescentAxeItem.block, new BlockPos(7, 63, -4));
		// The player must end exactly at 7, 64, -4, on top of the clicked block.
		assertEquals(new Vec3d(7, 64, -4), player.func_213303_ch());

		assertHitGives(world, player, BlueFluorescentShovelPickaxeItem.block, Effects.field_76421_d);
		assertHitGives(world, player, CyanFluorescentSwordItem.block, Effects.field_76436_u);
		assertHitGives(world, player, GreenFluorescentHoeItem.block, Effects.field_76436_u);
		assertHitGives(world, player, WhiteFluorescentPickaxeItem.block, Effects.field_188424_y);
		assertHitGives(world, player, SpiritofZephyrItem.block, Effects.field_76421_d, Effects.field_188424_y);
	}
}
