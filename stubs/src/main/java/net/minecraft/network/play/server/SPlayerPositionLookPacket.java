// Stand-in for Minecraft's SPlayerPositionLookPacket: only its flags, which say which parts of a
// teleport are relative to where the player is.
package net.minecraft.network.play.server;

public class SPlayerPositionLookPacket {
	public enum Flags {
		X,
		Y,
		Z,
		Y_ROT,
		X_ROT;
	}
}
