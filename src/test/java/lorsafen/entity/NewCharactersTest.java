package lorsafen.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

import lorsafen.item.FireGrimoireItem;
import lorsafen.item.PuddingItem;
import lorsafen.item.TheCompleteSuicideItem;

class NewCharactersTest {
	static final EntityType<?>[] TALKERS = {AstaEntity.entity, DoppoKunikidaEntity.entity, OsamuDazaiEntity.entity,
			RyunosukeAkutagawaEntity.entity, FinralRoulacaseEntity.entity, GenzoWakabayashiEntity.entity, KenWakashimazuEntity.entity,
			KojiroHyugaEntity.entity, RobertoHongoEntity.entity, RyoIshizakiEntity.entity, TaroMisakiEntity.entity, TsubasaOzoraEntity.entity,
			HaruEntity.entity, JackEntity.entity, IrinaJelavicEntity.entity, ItonaHoribeEntity.entity, KarmaAkabaneEntity.entity,
			TadaomiKarasumaEntity.entity, KeiEntity.entity, ShotaroKanedaEntity.entity, TetsuoShimaEntity.entity,
			AtsushiPartialTigerEntity.entity, AtsushiNakajimaEntity.entity, BlackAstaEntity.entity, KaedeKayanoCellEntity.entity,
			JuliusNovachronoEntity.entity, OgaiMoriEntity.entity, YamiSukehiroEntity.entity, KuroHazamaEntity.entity, PinokoEntity.entity,
			TerrenceGrandchesterEntity.entity};

	@BeforeAll
	static void load() {
		Start.load();
	}

	/** The player uses the type's spawn egg on the grass at x, 63, z; the one new mob of that type is returned. */
	static LivingEntity hatch(ServerWorld world, ServerPlayerEntity player, EntityType<?> type, int x, int z) {
		ItemStack egg = new ItemStack(SpawnEggItem.func_200889_b(type));
		player.func_184611_a(Hand.MAIN_HAND, egg);
		BlockPos grass = new BlockPos(x, 63, z);
		egg.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vec3d(x + 0.5, 64, z + 0.5), Direction.UP, grass, false)));
		assertTrue(egg.func_190926_b(), type.toString());
		List<Entity> made = of(world, type);
		assertEquals(1, made.size(), type.toString());
		return (LivingEntity) made.get(0);
	}

	static List<Entity> of(World world, EntityType<?> type) {
		return world.getAllEntities().stream().filter(e -> e.func_200600_R() == type).collect(Collectors.toList());
	}

	static List<ItemStack> drops(World world) {
		return world.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d())
				.collect(Collectors.toList());
	}

	@Test
	void eachEggMakesItsMobWhoTalksWhenClickedAndDropsLootWhenKilled() {
		for (EntityType<?> type : TALKERS) {
			ServerWorld world = Start.createWorld();
			ServerPlayerEntity player = Start.createPlayer(world);
			LivingEntity mob = hatch(world, player, type, 3, 3);
			assertEquals(64, mob.func_226278_cu_(), type.toString());
			assertFalse(mob.func_184582_a(EquipmentSlotType.HEAD).func_190926_b(), type.toString());
			assertTrue(mob.func_184230_a(player, Hand.MAIN_HAND), type.toString());
			assertEquals(1, player.receivedMessages.size(), type.toString());
			// A kill that is not a player's: the equipment stays on, so every drop is the death procedure's.
			mob.func_70097_a(DamageSource.field_76377_j, 5000);
			assertFalse(mob.func_70089_S(), type.toString());
			List<ItemStack> drops = drops(world);
			drops.forEach(stack -> assertFalse(stack.func_190926_b(), type.toString()));
			// Pinoko's last roll is "<= 0.8", so it may drop nothing; every other chain ends in a sure roll.
			if (type != PinokoEntity.entity)
				assertFalse(drops.isEmpty(), type.toString());
		}
		ServerWorld world = Start.createWorld();
		hatch(world, Start.createPlayer(world), PortMafiaMembersEntity.entity, 3, 3);
	}

	@Test
	void theDropsAfterASureRollStillComeUp() {
		// Osamu Dazai drops The Complete Suicide one death in ten, Mereoleona her grimoire one in two and Kaede Kayano pudding nine in
		// ten; two hundred deaths all miss it with odds below 1e-9.
		Map<EntityType<?>, Item> drop = Map.of(OsamuDazaiEntity.entity, TheCompleteSuicideItem.block, MereoleonaVermillionEntity.entity,
				FireGrimoireItem.block, KaedeKayanoEntity.entity, PuddingItem.block);
		drop.forEach((type, item) -> {
			ServerWorld world = Start.createWorld();
			for (int i = 0; i < 200; i++)
				JunoEntityTest.spawn(type, world, 3.5, 3.5).func_70097_a(DamageSource.field_76377_j, 5000);
			assertTrue(drops(world).stream().anyMatch(stack -> stack.func_77973_b() == item), type.toString());
		});
	}

	@Test
	void astaTetsuoKaedeAndAtsushiDieIntoTheirOtherForms() {
		EntityType<?>[][] forms = {{AstaEntity.entity, BlackAstaEntity.entity}, {TetsuoShimaEntity.entity, MutantTetsuoEntity.entity},
				{KaedeKayanoEntity.entity, KaedeKayanoCellEntity.entity}, {AtsushiNakajimaEntity.entity, MoonlightBeastEntity.entity},
				{AtsushiNakajimaEntity.entity, AtsushiPartialTigerEntity.entity}};
		for (EntityType<?>[] form : forms) {
			ServerWorld world = Start.createWorld();
			// Atsushi turns into the beast at night (18000) and into the partial tiger by day (6000).
			world.func_72877_b(form[1] == MoonlightBeastEntity.entity ? 18000 : 6000);
			LivingEntity mob = hatch(world, Start.createPlayer(world), form[0], 5, 7);
			mob.func_70097_a(DamageSource.field_76377_j, 5000);
			List<Entity> next = of(world, form[1]);
			assertEquals(1, next.size(), form[1].toString());
			assertEquals(5.5, next.get(0).func_226277_ct_(), form[1].toString());
			assertEquals(7.5, next.get(0).func_226281_cx_(), form[1].toString());
			// Atsushi's procedure removes him at once; the others lie dead until their body goes.
			assertEquals(form[0] == AtsushiNakajimaEntity.entity, mob.field_70128_L, form[0].toString());
		}
	}
}
