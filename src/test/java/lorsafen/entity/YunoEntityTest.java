/*
 * Checks that ranged mobs hurt a target with their projectiles. Each of three mobs is provoked by
 * a one-point hit from a player, then the world ticks until the player's health drops. hurtWithin
 * drives the world and is shared with the last case, where a cannon flower and a Juno are spawned
 * one block apart.
 */
package lorsafen.entity;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

class YunoEntityTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	/** Ticks until the target is hurt; each tick the mob's AI runs its goals. */
	static boolean hurtWithin(ServerWorld world, LivingEntity target, int ticks) {
		float health = target.func_110143_aJ();
		// Ends on the first tick the target's health falls below its starting value, or when the
		// tick budget runs out; a target that heals stays in the loop.
		for (int i = 0; i < ticks && target.func_110143_aJ() >= health; i++)
			world.tick();
		return target.func_110143_aJ() < health;
	}

	@Test
	void rangedMobsShootAProjectileThatHurtsTheirTarget() {
		for (EntityType<?> type : new EntityType<?>[] {YunoEntity.entity, LeopoldVermillionEntity.entity, NoelleSilvaEntity.entity}) {
			ServerWorld world = Start.createWorld();
			ServerPlayerEntity player = Start.createPlayer(world);
			LivingEntity mob = (LivingEntity) JunoEntityTest.spawn(type, world, 1.5, 0.5);
			mob.func_70097_a(DamageSource.func_76365_a(player), 1);
			assertTrue(hurtWithin(world, player, 200), type.getRegistryName().toString());
		}
		// The Cannon Flower picks the nearest monster by itself.
		ServerWorld world = Start.createWorld();
		JunoEntityTest.spawn(CannonFlowerEntity.entity, world, 10.5, 10.5);
		LivingEntity juno = (LivingEntity) JunoEntityTest.spawn(JunoEntity.entity, world, 11.5, 10.5);
		assertTrue(hurtWithin(world, juno, 200));
	}
}
