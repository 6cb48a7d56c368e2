/*
 * Feeds a spawned fire boar magic essence until it is tamed, then checks that the feeding player
 * has become its owner.
 */
package lorsafen.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

import lorsafen.item.MagicEssenceItem;

class FireBoarEntityTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	@Test
	void aFireBoarIsTamedWithMagicEssence() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		FireBoarEntity.CustomEntity boar = (FireBoarEntity.CustomEntity) JunoEntityTest.spawn(FireBoarEntity.entity, world, 1.5, 0.5);
		// One feed in three tames; each feed uses up one essence.
		int fed = 0;
		// The 300-feed cap ends a run that never tames instead of looping forever, and the
		// assertion after the loop then fails.
		while (!boar.func_70909_n() && fed < 300) {
			// A stack of two shows that each feed uses up exactly one essence, since one must
			// remain.
			ItemStack essence = new ItemStack(MagicEssenceItem.block, 2);
			player.func_184611_a(Hand.MAIN_HAND, essence);
			assertTrue(boar.func_184230_a(player, Hand.MAIN_HAND));
			assertEquals(1, essence.func_190916_E());
			fed++;
		}
		assertTrue(boar.func_70909_n());
		assertTrue(boar.func_152114_e(player));
	}
}
