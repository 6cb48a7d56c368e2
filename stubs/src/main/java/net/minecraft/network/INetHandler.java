// Stand-in for Minecraft's INetHandler: what handles the packets of one connection.
package net.minecraft.network;

public interface INetHandler {
}
