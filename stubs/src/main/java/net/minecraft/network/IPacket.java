// Stand-in for Minecraft's IPacket: a message sent over a connection, read and written as bytes.
package net.minecraft.network;

import java.io.IOException;

public interface IPacket<T extends INetHandler> {
	void func_148837_a(PacketBuffer buffer) throws IOException;

	void func_148840_b(PacketBuffer buffer) throws IOException;

	void func_148833_a(T handler);
}
