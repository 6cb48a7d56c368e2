/*
 * Tests mobs in fresh Start worlds: Juno hatching from her spawn egg with her gear on, Juno and
 * Koro Sensei dropping their loot where they die, and Juno and a list of other mobs each sending
 * exactly one chat line to the player who clicks them. Two helpers are shared, and
 * NewCharactersTest calls spawn as well. spawn places a mob at height 64 and adds it to the world.
 * droppedItems collects every item entity, checks that it lies at the dead mob's position and
 * returns the set of their items.
 */
package lorsafen.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;
import net.minecraftforge.registries.ForgeRegistries;

import lorsafen.block.KoroSenseiHeadBlock;
import lorsafen.item.AntiSenseiMaterialItem;
import lorsafen.item.FurItem;
import lorsafen.item.JunoCosplayItem;

class JunoEntityTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	/**
	 * The mob gets yaw and pitch 0 before it is added, and callers pass coordinates ending in .5
	 * to centre it on a block.
	 */
	static Entity spawn(EntityType<?> type, ServerWorld world, double x, double z) {
		Entity mob = type.func_200721_a(world);
		mob.func_70012_b(x, 64, z, 0, 0);
		world.func_217376_c(mob);
		return mob;
	}

	static Set<Item> droppedItems(ServerWorld world, Entity at) {
		// Every item entity in the world counts, which is why each kill in this class gets a world
		// of its own.
		List<ItemEntity> drops = world.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).collect(Collectors.toList());
		for (ItemEntity drop : drops)
			assertTrue(drop.func_70068_e(at) < 1.0E-6, "dropped at the mob's place");
		// The result is a set, so several drops of one item become one entry.
		return drops.stream().map(e -> e.func_92059_d().func_77973_b()).collect(Collectors.toSet());
	}

	@Test
	void aSpawnEggMakesJunoWearingHerGear() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		ItemStack egg = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("otaku_world:juno_spawn_egg")));
		player.func_184611_a(Hand.MAIN_HAND, egg);
		BlockPos grass = new BlockPos(3, 63, 3);
		// The egg is used on the top face of the grass at 3,63,3, so Juno should appear on the
		// block above, at 3,64,3.
		egg.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vec3d(3.5, 64, 3.5), Direction.UP, grass, false)));
		List<Entity> junos = world.getAllEntities().stream().filter(e -> e instanceof JunoEntity.CustomEntity).collect(Collectors.toList());
		assertEquals(1, junos.size());
		JunoEntity.CustomEntity juno = (JunoEntity.CustomEntity) junos.get(0);
		assertEquals(new BlockPos(3, 64, 3), juno.func_180425_c());
		assertEquals(JunoCosplayItem.helmet, juno.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertEquals(JunoCosplayItem.body, juno.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		assertEquals(JunoCosplayItem.boots, juno.func_184582_a(EquipmentSlotType.FEET).func_77973_b());
		assertEquals(FurItem.block, juno.func_184614_ca().func_77973_b());
		// Using the single egg must use it up.
		assertTrue(egg.func_190926_b());
	}

	@Test
	void killingJunoOrKoroSenseiDropsTheirLootAtTheirPlace() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		Entity juno = spawn(JunoEntity.entity, world, 4.5, 0.5);
		// The damage source is the player, unlike the generic kills in NewCharactersTest, so her
		// worn pieces may drop as well, and the next check allows them.
		juno.func_70097_a(DamageSource.func_76365_a(player), 1000);
		Set<Item> items = droppedItems(world, juno);
		assertTrue(items.contains(FurItem.block));
		// Fur must drop, and anything else may only be one of her three worn cosplay pieces.
		assertTrue(Set.of(FurItem.block, JunoCosplayItem.helmet, JunoCosplayItem.body, JunoCosplayItem.boots).containsAll(items), items.toString());

		// A new world, so Juno's drops are not counted against Koro Sensei.
		world = Start.createWorld();
		player = Start.createPlayer(world);
		Entity koro = spawn(KoroSenseiEntity.entity, world, 4.5, 0.5);
		koro.func_70097_a(DamageSource.func_76365_a(player), 5000);
		items = droppedItems(world, koro);
		// The head is a block, so the check looks for its item form.
		assertTrue(items.contains(KoroSenseiHeadBlock.block.func_199767_j()), items.toString());
		assertTrue(items.contains(AntiSenseiMaterialItem.block), items.toString());
	}

	@Test
	void rightClickingJunoShowsTheClickingPlayerOneOfHerLines() {
		ServerWorld world = Start.createWorld();
		ServerPlayerEntity player = Start.createPlayer(world);
		Entity juno = spawn(JunoEntity.entity, world, 1.5, 0.5);
		// The click must be handled, which the method reports by returning true.
		assertTrue(juno.func_184230_a(player, Hand.MAIN_HAND));
		assertEquals(1, player.receivedMessages.size());
		// Whichever line is picked, it must be one of Juno's three.
		assertTrue(Set.of("I don't understand Legoshi, we are both wolves.", "I seem to be missing something.", "It is rare for a wolf and a rabbit to be together.")
				.contains(player.receivedMessages.get(0).getString()));
	}

	/** The talking mobs that {@link NewCharactersTest} does not hatch speak to the player who clicks them. */
	@Test
	void theOtherTalkingMobsSpeakToTheClickingPlayer() {
		EntityType<?>[] types = {AngryLegoshiEntity.entity, CandiceWhiteArdlayEntity.entity, FuegoleonVermillionEntity.entity, KaedeKayanoEntity.entity, KoroSenseiEntity.entity,
				LargoEntity.entity, LegoshiEntity.entity, LemielSilvamillionCloverEntity.entity, LeopoldVermillionEntity.entity, LouisEntity.entity,
				MereoleonaVermillionEntity.entity, MimosaVermillionEntity.entity, MoonlightBeastEntity.entity, MutantTetsuoEntity.entity,
				NagisaShiotaEntity.entity, NoelleSilvaEntity.entity, NoelleSilvaValkyrieEntity.entity, NozelSilvaEntity.entity,
				SecreSwallowtailEntity.entity, YukichiFukuzawaEntity.entity, YunoEntity.entity, YunoSpiritMagicEntity.entity};
		// A new world and player for each mob, so receivedMessages starts empty and no earlier
		// item entity is counted.
		for (EntityType<?> type : types) {
			ServerWorld world = Start.createWorld();
			ServerPlayerEntity player = Start.createPlayer(world);
			spawn(type, world, 1.5, 0.5).func_184230_a(player, Hand.MAIN_HAND);
			assertEquals(1, player.receivedMessages.size(), type.getRegistryName().toString());
			// A click must not leave any item entity in the world.
			assertTrue(world.getAllEntities().stream().noneMatch(ItemEntity.class::isInstance), type.getRegistryName().toString());
		}
	}
}
