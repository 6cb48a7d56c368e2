/*
 * Uses the anti-magic grimoire twice and checks that the player ends up with exactly one demon
 * slayer sword across all inventory slots and with no item entity in the world.
 */
package lorsafen.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

class GrimoireAntiMagicTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	@Test
	void usingTheAntiMagicGrimoireGivesOneDemonSlayerSword() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		ItemStack grimoire = new ItemStack(AntiMagicGrimoireItem.block);
		player.func_184611_a(Hand.MAIN_HAND, grimoire);
		grimoire.func_77957_a(world, player, Hand.MAIN_HAND);
		// The second use checks that repeat uses add no further sword.
		grimoire.func_77957_a(world, player, Hand.MAIN_HAND);
		int swords = 0;
		// Sums stack sizes, not slots, so a single stack of two swords also fails.
		for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++)
			if (player.field_71071_by.func_70301_a(slot).func_77973_b() == DemonSlayerSwordItem.block)
				swords += player.field_71071_by.func_70301_a(slot).func_190916_E();
		assertEquals(1, swords);
		// No item entities rules out a sword dropped into the world instead of going into the
		// inventory.
		assertEquals(0, world.getAllEntities().stream().filter(e -> e instanceof ItemEntity).count());
	}
}
