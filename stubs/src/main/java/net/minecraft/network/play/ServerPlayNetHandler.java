// Stand-in for Minecraft's ServerPlayNetHandler: the server's end of a player's connection. Moving
// the player through it is how the server teleports a player.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetHandler implements INetHandler {
	private final MinecraftServer server;
	public final ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(MinecraftServer server, ServerPlayerEntity player) {
		this.server = server;
		this.field_147369_b = player;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/** Moves the player to the position and look; flagged values are added to the current ones. */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relativeSet) {
		ServerPlayerEntity player = field_147369_b;
		double newX = relativeSet.contains(SPlayerPositionLookPacket.Flags.X) ? player.func_226277_ct_() + x : x;
		double newY = relativeSet.contains(SPlayerPositionLookPacket.Flags.Y) ? player.func_226278_cu_() + y : y;
		double newZ = relativeSet.contains(SPlayerPositionLookPacket.Flags.Z) ? player.func_226281_cx_() + z : z;
		float newYaw = relativeSet.contains(SPlayerPositionLookPacket.Flags.Y_ROT) ? player.field_70177_z + yaw : yaw;
		float newPitch = relativeSet.contains(SPlayerPositionLookPacket.Flags.X_ROT) ? player.field_70125_A + pitch : pitch;
		// Only moves the player on the server; Minecraft also sends the client a position packet.
		player.func_70012_b(newX, newY, newZ, newYaw, newPitch);
	}

	public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
		func_175089_a(x, y, z, yaw, pitch, java.util.Collections.emptySet());
	}
}
