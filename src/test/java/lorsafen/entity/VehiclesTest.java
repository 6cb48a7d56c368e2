/*
 * Drives and opens the mod's vehicles, summoning each of 17 entity types per family (numbers 0 to
 * 16) in a fresh world. The first test checks mounting and steering. The second follows one item
 * from a server container slot into the bike's item handler and the client container. It then
 * saves the bike to NBT, loads it into a new bike in a second world and checks the drop when that
 * bike is killed.
 */
package lorsafen.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

import lorsafen.gui.KanedaMotorcycleGUIGui;
import lorsafen.item.KanedaMotorcycleFrontItem;

class VehiclesTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	/** The vehicle of the family with the given number (0 for the first one), summoned next to the player. */
	private static LivingEntity summon(ServerWorld world, String family, int n) {
		// Number 0 uses the bare family name, and any other n adds "_n"; so n = 3 of crazy_cyclone
		// looks up otaku_world:crazy_cyclone_3.
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("otaku_world", family + (n == 0 ? "" : "_" + n)));
		// Placed at 0, 64, 2 with a command spawn reason; the cast assumes every registered
		// vehicle in both families is a living entity.
		return (LivingEntity) type.func_220331_a(world, null, null, new BlockPos(0, 64, 2), SpawnReason.COMMAND, false, false);
	}

	@Test
	void rightClickMountsAndForwardInputDrivesAlongTheRidersFacing() {
		for (String family : new String[] {"crazy_cyclone", "kaneda_motorcycle"}) {
			for (int n = 0; n <= 16; n++) {
				String name = family + " " + n;
				ServerWorld world = Start.createWorld();
				ServerPlayerEntity player = Start.createPlayer(world);
				LivingEntity vehicle = summon(world, family, n);
				// One tick first, so the alive check covers a vehicle that has been through a
				// world update.
				world.tick();
				assertTrue(vehicle.func_70089_S(), name + " is alive");

				assertTrue(vehicle.func_184230_a(player, Hand.MAIN_HAND), name);
				assertSame(vehicle, player.func_184187_bx(), name + " is ridden");
				// Yaw -90 faces east (+x); the rider presses forward.
				player.field_70177_z = -90;
				// Facing and forward input are set directly on the player; the vehicle is expected
				// to take them from its rider on each tick.
				player.field_191988_bg = 1;
				double x = vehicle.func_226277_ct_(), z = vehicle.func_226281_cx_();
				// Twenty ticks must carry the vehicle more than one block along +x.
				for (int i = 0; i < 20; i++)
					world.tick();
				assertEquals(-90, vehicle.field_70177_z, 1e-3, name + " faces as its rider");
				assertTrue(vehicle.func_226277_ct_() - x > 1, name + " moved east: " + (vehicle.func_226277_ct_() - x));
				// Facing exactly east means no z movement, so z must stay within 1e-3 of where it
				// started.
				assertEquals(z, vehicle.func_226281_cx_(), 1e-3, name + " did not slide sideways");
				assertEquals(vehicle.func_226277_ct_(), player.func_226277_ct_(), 1e-6, name + " carries its rider");
			}
		}
	}

	@Test
	void sneakClickOpensTheBikesStorageWhichSavesAndDrops() {
		for (int n = 0; n <= 16; n++) {
			String name = "kaneda_motorcycle " + n;
			ServerWorld world = Start.createWorld();
			ServerPlayerEntity player = Start.createPlayer(world);
			LivingEntity bike = summon(world, "kaneda_motorcycle", n);
			// With sneaking on, the same right-click is expected to open storage instead of
			// mounting.
			player.func_226284_e_(true);
			assertTrue(bike.func_184230_a(player, Hand.MAIN_HAND), name);
			assertTrue(player.func_184187_bx() == null, name + " is not mounted when sneaking");

			Container server = player.field_71070_bA;
			// The server side holds the mod's GUI container, and the client's open screen must
			// wrap the very container object kept in the network hooks.
			assertInstanceOf(KanedaMotorcycleGUIGui.GuiContainerMod.class, server, name);
			ContainerScreen<?> screen = (ContainerScreen<?>) Minecraft.func_71410_x().field_71462_r;
			assertEquals("Kaneda's Motorcycle", screen.getTitle().getString(), name);
			assertSame(NetworkHooks.clientContainer, screen.func_212873_a_(), name);
			// 18 storage slots plus the 36 slots of the player inventory.
			assertEquals(18 + 36, server.field_75151_b.size(), name);

			// An item put in the last storage slot is in the bike's inventory, on both sides.
			server.func_75139_a(17).func_75215_d(new ItemStack(KanedaMotorcycleFrontItem.block, 5));
			IItemHandler storage = bike.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
			assertEquals(5, storage.getStackInSlot(17).func_190916_E(), name);
			// The client copy of the container sees the same five items at slot 17.
			assertEquals(5, NetworkHooks.clientContainer.func_75139_a(17).func_75211_c().func_190916_E(), name);

			// Saved and loaded into a new bike in a new world.
			CompoundNBT saved = bike.func_189511_e(new CompoundNBT());
			ServerWorld world2 = Start.createWorld();
			// The new bike is made from the same type and given the saved NBT before it joins
			// world2, so its slot 17 is filled only from that NBT.
			LivingEntity loaded = (LivingEntity) bike.func_200600_R().func_200721_a(world2);
			loaded.func_70020_e(saved);
			world2.func_217376_c(loaded);
			ItemStack kept = loaded.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null).getStackInSlot(17);
			assertSame(KanedaMotorcycleFrontItem.block, kept.func_77973_b(), name);
			assertEquals(5, kept.func_190916_E(), name);

			// The loaded bike dies and drops the stack.
			loaded.func_70097_a(DamageSource.func_76365_a(player), 100);
			assertTrue(!loaded.func_70089_S(), name + " died");
			// Adds up the counts of every item entity holding the front part, since the five may
			// come out split over several stacks.
			int dropped = 0;
			for (Entity e : world2.getAllEntities())
				if (e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == KanedaMotorcycleFrontItem.block)
					dropped += ((ItemEntity) e).func_92059_d().func_190916_E();
			assertEquals(5, dropped, name);
		}
	}
}
