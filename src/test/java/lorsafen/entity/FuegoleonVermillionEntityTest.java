/*
 * Spawns bosses and hurts them with player damage, checking that low health brings effects on the
 * next world tick and that a hurt boss places a ring of fire or water around itself.
 */
package lorsafen.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

class FuegoleonVermillionEntityTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	@Test
	void belowAHealthBandTheBossGetsThatBandsEffectsOnItsTick() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		LivingEntity fuegoleon = (LivingEntity) JunoEntityTest.spawn(FuegoleonVermillionEntity.entity, world, 10.5, 10.5);
		// A tick before any damage checks that the unhurt boss has no effects.
		world.tick();
		assertTrue(fuegoleon.func_70651_bq().isEmpty(), "at 950 health it is above every band");
		fuegoleon.func_70097_a(DamageSource.func_76365_a(player), 350);
		world.tick();
		// Amplifier 2 is effect level III.
		assertEquals(2, fuegoleon.func_70660_b(Effects.field_76420_g).func_76458_c());
		assertTrue(fuegoleon.func_70644_a(Effects.field_76444_x));
	}

	@Test
	void hurtBossesRingThemselvesWithFireOrWater() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		LivingEntity fuegoleon = (LivingEntity) JunoEntityTest.spawn(FuegoleonVermillionEntity.entity, world, 10.5, 10.5);
		fuegoleon.func_70097_a(DamageSource.func_76365_a(player), 350);
		// With the boss spawned at x 10.5, (13, 64, 10) lies three blocks east of it; after the
		// first hit alone it is still air.
		assertTrue(world.func_180495_p(new BlockPos(13, 64, 10)).func_196958_f(), "at 950 health the first hit makes no ring");
		// A second hit of just 1 damage is enough: fire then stands at both (13, 64, 10) and (3,
		// 64, 3).
		fuegoleon.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertEquals(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(13, 64, 10)).func_177230_c());
		assertEquals(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(3, 64, 3)).func_177230_c());

		// The second boss spawns 31 blocks west of the first.
		LivingEntity valkyrie = (LivingEntity) JunoEntityTest.spawn(NoelleSilvaValkyrieEntity.entity, world, -20.5, 10.5);
		// Again the first hit makes no ring and the second does; this time the water is five
		// blocks higher, at y 69.
		valkyrie.func_70097_a(DamageSource.func_76365_a(player), 150);
		valkyrie.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertEquals(Blocks.field_150355_j, world.func_180495_p(new BlockPos(-17, 69, 10)).func_177230_c());
		assertEquals(Blocks.field_150355_j, world.func_180495_p(new BlockPos(-20, 69, 17)).func_177230_c());
	}
}
