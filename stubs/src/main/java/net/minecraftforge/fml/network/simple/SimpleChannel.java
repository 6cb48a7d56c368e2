// Stand-in for Forge's SimpleChannel: messages registered by class with an encoder, a decoder and
// a handler. Client and server run in one process here, so sending encodes the message to bytes,
// decodes it again and hands it to the handler at once. A message sent to the server comes from
// the player on the running server (its first player: the stand-in runs single-player).
package net.minecraftforge.fml.network.simple;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> messages = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		for (Registration<?> registration : messages.values())
			if (registration.index == index)
				throw new IllegalArgumentException("Message index " + index + " is used twice on channel " + name);
		messages.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer));
	}

	/** Sends the message from the client to the server's handler, with the server player as sender. */
	public <MSG> void sendToServer(MSG message) {
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, currentServerPlayer()));
	}

	/** Sends the message from the server to the client's handler. */
	public <MSG> void sendToClient(MSG message) {
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
		Registration<MSG> registration = (Registration<MSG>) messages.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		// Forge writes the index as one unsigned byte, so it must lie in 0 to 255; this varint
		// takes any int.
		buffer.func_150787_b(registration.index);
		registration.encoder.accept(message, buffer);
		if (buffer.func_150792_a() != registration.index)
			throw new IllegalStateException("Message index mismatch on channel " + name);
		MSG decoded = registration.decoder.apply(buffer);
		registration.consumer.accept(decoded, () -> context);
	}

	/** The player of the running server; null when no server runs or nobody is on it. */
	private static ServerPlayerEntity currentServerPlayer() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return null;
		List<ServerPlayerEntity> players = server.func_184103_al().func_181057_v();
		return players.isEmpty() ? null : players.get(0);
	}

	private static class Registration<MSG> {
		final int index;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

		Registration(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
				BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
		}
	}
}
