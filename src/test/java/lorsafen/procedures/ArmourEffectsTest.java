/*
 * Checks that the mod's armour pieces, once put on, add armour points, give effects on the
 * player's tick, heal the player and allow flight. It also checks that an effect or flight ends
 * once its piece comes off. Each test builds its own world and player. wear() equips a piece by
 * using it from the main hand, while later changes are set straight into an equipment slot.
 * Effects and flight are checked only after world.tick().
 */
package lorsafen.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

import lorsafen.item.CopperArmorItem;
import lorsafen.item.CopperIngotItem;
import lorsafen.item.GrimReaperMaskAdlerItem;
import lorsafen.item.ItonaHoribeCosplayItem;
import lorsafen.item.KoroSenseiCosplayItem;
import lorsafen.item.LemielSilvamillionCloverCosplayItem;
import lorsafen.item.OgaiMoriCosplayItem;

class ArmourEffectsTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	/** The player puts the piece on by right-clicking with it, as in the game. */
	private static void wear(ServerPlayerEntity player, Item piece) {
		ItemStack stack = new ItemStack(piece);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		stack.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
	}

	private static void assertEffect(ServerPlayerEntity player, Effect effect, int amplifier) {
		EffectInstance instance = player.func_70660_b(effect);
		assertNotNull(instance, effect + " missing");
		// Amplifiers count from 0, so a value of 6 means level VII.
		assertEquals(amplifier, instance.func_76458_c(), effect + " level");
	}

	private static double armour(ServerPlayerEntity player) {
		return player.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e();
	}

	@Test
	void aWornSetGivesItsArmourPoints() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		for (Item piece : new Item[] {CopperArmorItem.helmet, CopperArmorItem.body, CopperArmorItem.legs, CopperArmorItem.boots})
			wear(player, piece);
		world.tick();
		// The copper helmet 2, body 5, legs 6 and boots 2 make 15 in all, read after a tick.
		assertEquals(2 + 5 + 6 + 2, armour(player));
		// The copper body's func_82789_a check must accept a copper ingot as the second stack.
		assertTrue(CopperArmorItem.body.func_82789_a(new ItemStack(CopperArmorItem.body), new ItemStack(CopperIngotItem.block)));

		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(GrimReaperMaskAdlerItem.helmet));
		world.tick();
		// Replacing only the helmet with the grim reaper mask raises the total to 16, so the mask
		// counts 3 where the copper helmet counted 2.
		assertEquals(3 + 5 + 6 + 2, armour(player));
	}

	@Test
	void wornPiecesGiveTheirEffectsOnThePlayersTick() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		// Pieces from two different sets are worn together, and each must still give its own
		// effect at its own amplifier.
		wear(player, LemielSilvamillionCloverCosplayItem.legs);
		wear(player, OgaiMoriCosplayItem.boots);
		wear(player, LemielSilvamillionCloverCosplayItem.body);
		world.tick();
		assertEffect(player, Effects.field_76444_x, 6);
		assertEffect(player, Effects.field_76420_g, 8);
		assertEffect(player, Effects.field_76424_c, 6);
		assertEffect(player, Effects.field_76430_j, 1);
		// The next tick's effect update comes before the player moves or is hit, so the effects must outlast it.
		player.func_70030_z();
		for (Effect effect : new Effect[] {Effects.field_76444_x, Effects.field_76420_g, Effects.field_76424_c, Effects.field_76430_j})
			assertTrue(player.func_70644_a(effect), effect + " lasts into the next tick");
		world.tick();
		// A full tick later the amplifier is still 6, so the effect is kept up on each tick.
		assertEffect(player, Effects.field_76444_x, 6);

		player.func_184201_a(EquipmentSlotType.LEGS, ItemStack.field_190927_a);
		// Two ticks are run because an effect given on the last tick with the leggings on is made
		// to last through the following update.
		world.tick();
		world.tick();
		assertFalse(player.func_70644_a(Effects.field_76444_x), "Absorption ends once the leggings are off");
	}

	@Test
	void aRegenerationPieceHealsThePlayer() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		// Health is set to 10 of 20 so that any heal shows.
		player.func_70606_j(10.0F);
		wear(player, ItonaHoribeCosplayItem.body);
		// Level II heals once every 25 ticks of the effect's countdown.
		for (int i = 0; i < 30; i++)
			world.tick();
		// Two points are healed within the 30 ticks, so 10 becomes 12.
		assertEquals(12.0F, player.func_110143_aJ());
	}

	@Test
	void listedChestpiecesLetThePlayerFlyUntilTakenOff() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		wear(player, KoroSenseiCosplayItem.body);
		world.tick();
		assertTrue(player.field_71075_bZ.field_75101_c);
		// Setting the flag by hand stands for a player who is already flying when the chestpiece
		// comes off.
		player.field_71075_bZ.field_75100_b = true;

		// The chest slot is emptied directly, not through a game action, and flight must still end
		// on the next tick.
		player.func_184201_a(EquipmentSlotType.CHEST, ItemStack.field_190927_a);
		world.tick();
		assertFalse(player.field_71075_bZ.field_75101_c);
		assertFalse(player.field_71075_bZ.field_75100_b, "a flying player comes down");
	}
}
