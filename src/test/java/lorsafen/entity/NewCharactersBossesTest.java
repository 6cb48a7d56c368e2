/*
 * Exercises the health bands of three boss mobs, each hatched from its spawn egg with
 * NewCharactersTest's hatch helper in a fresh world. A test puts a mob's health into a band, then
 * either hurts it once or ticks the world once. It then checks what that band triggers: blocks
 * placed around the mob, ground blown away, effects at given amplifiers, or the time of day.
 */
package lorsafen.entity;

import static lorsafen.entity.NewCharactersTest.hatch;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

import lorsafen.block.BlackMeteoriteBlock;

class NewCharactersBossesTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	/**
	 * Presence is asserted before the amplifier, so a missing effect is reported by its name at
	 * this first assertion.
	 */
	private static void assertEffect(LivingEntity mob, Effect effect, int amplifier) {
		assertTrue(mob.func_70644_a(effect), effect.toString());
		assertEquals(amplifier, mob.func_70660_b(effect).func_76458_c(), effect.toString());
	}

	@Test
	void blackAstaHurtInItsBandPlacesTheBlackMeteoriteRing() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		LivingEntity asta = hatch(world, player, BlackAstaEntity.entity, 40, 40);
		// Health 500 lies in the band whose hurt response places the ring; the one point of damage
		// is then checked to have landed, taking 500 to 499.
		asta.func_70606_j(500);
		asta.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertEquals(499, asta.func_110143_aJ());
		// Five above the mob at 40.5, 64, 40.5: offsets of 3, 5 and 7, truncated by the (int) casts.
		for (BlockPos pos : new BlockPos[]{new BlockPos(43, 69, 40), new BlockPos(45, 69, 45), new BlockPos(33, 69, 33), new BlockPos(40, 69, 47)})
			assertSame(BlackMeteoriteBlock.block, world.func_180495_p(pos).func_177230_c(), pos.toString());
	}

	@Test
	void blackAstaTicksThroughItsHealthPhases() {
		ServerWorld world = Start.createWorld();
		LivingEntity asta = hatch(world, Start.createPlayer(world), BlackAstaEntity.entity, 40, 40);
		// A freshly hatched boss starts at 700 health, above every band the test sets later.
		assertEquals(700, asta.func_110143_aJ());
		world.tick();
		assertEffect(asta, Effects.field_76424_c, 1);
		assertEffect(asta, Effects.field_76420_g, 1);
		asta.func_70606_j(500);
		// The position is read before the tick that sets off the blasts, so the expected craters
		// are figured from where the mob stood when that tick began.
		double x = asta.func_226277_ct_(), z = asta.func_226281_cx_();
		world.tick();
		assertEffect(asta, Effects.field_76429_m, 3);
		// The four blasts go off two blocks around the mob (+x, +z, +x-z, -x+z), taking the grass under them.
		for (BlockPos pos : new BlockPos[]{new BlockPos((int) (x + 2), 63, (int) z), new BlockPos((int) x, 63, (int) (z + 2)),
				new BlockPos((int) (x + 2), 63, (int) (z - 2)), new BlockPos((int) (x - 2), 63, (int) (z + 2))})
			assertTrue(world.func_180495_p(pos).func_196958_f(), pos.toString());
		// A block 38 blocks away along x still holds its ground block, showing the blasts stay
		// near the mob.
		assertSame(Blocks.field_196658_i, world.func_180495_p(new BlockPos(2, 63, 40)).func_177230_c());
		// Each later step lowers health into the next band (300, then 150, then 50) and ticks
		// once, checking the effect that band adds or raises.
		asta.func_70606_j(300);
		world.tick();
		assertEffect(asta, Effects.field_76424_c, 2);
		asta.func_70606_j(150);
		world.tick();
		assertEffect(asta, Effects.field_76444_x, 3);
		asta.func_70606_j(50);
		world.tick();
		assertEffect(asta, Effects.field_76420_g, 5);
	}

	@Test
	void yamiHurtAt810TurnsTheDayToNoon() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		LivingEntity yami = hatch(world, player, YamiSukehiroEntity.entity, 6, 6);
		// Time is set to 0 first, so the expected 6000 can only come from the hurt response at
		// health 810.
		world.func_72877_b(0);
		yami.func_70606_j(810);
		yami.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertEquals(6000, world.func_72820_D());
	}

	@Test
	void juliusOgaiAndYamiTickTheirTopBandEffectsAtFullHealth() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		LivingEntity julius = hatch(world, player, JuliusNovachronoEntity.entity, 6, 6);
		LivingEntity ogai = hatch(world, player, OgaiMoriEntity.entity, 9, 6);
		LivingEntity yami = hatch(world, player, YamiSukehiroEntity.entity, 12, 6);
		// One tick at full health is enough for each of the three mobs to apply both of its
		// top-band effects.
		world.tick();
		assertEffect(julius, Effects.field_76428_l, 1);
		assertEffect(julius, Effects.field_76444_x, 2);
		assertEffect(ogai, Effects.field_76424_c, 2);
		assertEffect(ogai, Effects.field_76429_m, 1);
		assertEffect(yami, Effects.field_76420_g, 3);
		assertEffect(yami, Effects.field_76429_m, 1);
	}
}
