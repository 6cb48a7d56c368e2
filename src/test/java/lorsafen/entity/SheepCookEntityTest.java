/*
 * Gives a player two apples and has them right-click a sheep cook spawned with JunoEntityTest's
 * helper. It checks that the click is accepted, that the sheep falls in love and that one apple is
 * used up.
 */
package lorsafen.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

class SheepCookEntityTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	@Test
	void aSheepCookFedAnAppleFallsInLove() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		SheepCookEntity.CustomEntity sheep = (SheepCookEntity.CustomEntity) JunoEntityTest.spawn(SheepCookEntity.entity, world, 1.5, 0.5);
		// A stack of two, so the apple used leaves a count of one rather than an empty stack.
		ItemStack apples = new ItemStack(Items.field_151034_e, 2);
		player.func_184611_a(Hand.MAIN_HAND, apples);
		assertTrue(sheep.func_184230_a(player, Hand.MAIN_HAND));
		assertTrue(sheep.func_70880_s());
		assertEquals(1, apples.func_190916_E());
	}
}
