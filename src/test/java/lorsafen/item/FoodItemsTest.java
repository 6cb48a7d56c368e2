/*
 * Eats food the way a right-click does. eat starts the use, which must report CONSUME, then
 * finishes it directly without waiting out the use time. The tests read the player's food level,
 * the stack count and active effects, and check that a full player is refused.
 */
package lorsafen.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

class FoodItemsTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	private static ItemStack eat(ServerPlayerEntity player, ItemStack stack) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		ActionResultType result = stack.func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND).func_188397_a();
		assertEquals(ActionResultType.CONSUME, result);
		// Finishing the use is what applies the food and shrinks the stack; the stack it returns
		// is passed back, but the tests read the original stack.
		return stack.func_77973_b().func_77654_b(stack, player.field_70170_p, player);
	}

	@Test
	void eatingRaisesFoodByTheFoodsValueAndShrinksTheStack() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		player.func_71024_bL().func_75114_a(10);
		ItemStack stack = new ItemStack(TofuItem.block, 3);
		eat(player, stack);
		// Starting at 10, tofu's five points give 15.
		assertEquals(15, player.func_71024_bL().func_75116_a());
		assertEquals(2, stack.func_190916_E());
	}

	@Test
	void drinkingSakeGivesNausea() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		player.func_71024_bL().func_75114_a(4);
		eat(player, new ItemStack(SakeItem.block));
		// Starting at 4, sake's six points give 10.
		assertEquals(10, player.func_71024_bL().func_75116_a());
		assertTrue(player.func_70644_a(Effects.field_76431_k));
	}

	@Test
	void aFoodIsRefusedAtFullHunger() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		// 20 is full hunger, so starting the use fails and the player is not left using the item.
		player.func_71024_bL().func_75114_a(20);
		ItemStack stack = new ItemStack(TofuItem.block);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		assertEquals(ActionResultType.FAIL, stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
		assertFalse(player.func_184587_cr());
	}
}
