// Stand-in for Forge's NetworkHooks. Opening a menu runs both sides in this one process: the
// server side comes from the provider and becomes the player's open container; the client side is
// built from the same extra bytes by the registered container type, and its screen by the factory
// registered with ScreenManager, which becomes Minecraft's current screen.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public class NetworkHooks {
	private static int windowId;
	/** The client side of the last menu opened. */
	@Nullable
	public static Container clientContainer;

	/** The packet that makes a client create a copy of the entity. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnEntityPacket(entity);
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier) {
		openGui(player, containerSupplier, buf -> {
		});
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.field_72995_K)
			return;
		// One counter serves every player, going 1 to 100 and back to 1; Forge uses the player's
		// own counter.
		windowId = windowId % 100 + 1;
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		byte[] bytes = new byte[extraData.readableBytes()];
		extraData.readBytes(bytes);

		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		// Forge first closes the player's previous menu and adds the player as a listener; this
		// does neither.
		player.field_71070_bA = container;

		// The client side, built from the bytes the server sent. The type travels by its registry
		// name, so the client finds it in the registry.
		ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(ForgeRegistries.CONTAINERS.getKey(container.func_216957_a()));
		if (type == null)
			throw new IllegalStateException("Menu type not registered: " + container.func_216957_a());
		PlayerInventory inventory = player.field_71071_by;
		Container client = type.create(windowId, inventory, new PacketBuffer(Unpooled.wrappedBuffer(bytes)));
		clientContainer = client;
		Screen screen = ScreenManager.createScreen(type, client, inventory, containerSupplier.func_145748_c_());
		if (screen != null)
			Minecraft.func_71410_x().func_147108_a(screen);
	}

	/** Carries the entity to spawn on the client. */
	public static class SpawnEntityPacket implements IPacket<INetHandler> {
		private final Entity entity;

		public SpawnEntityPacket(Entity entity) {
			this.entity = entity;
		}

		public Entity getEntity() {
			return entity;
		}

		@Override
		public void func_148837_a(PacketBuffer buffer) {
		}

		@Override
		public void func_148840_b(PacketBuffer buffer) {
			buffer.func_150787_b(entity.func_145782_y());
		}

		@Override
		public void func_148833_a(INetHandler handler) {
		}
	}
}
