// Stand-in for Forge's ServerLifecycleHooks: knows the running server.
package net.minecraftforge.fml.server;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	@Nullable
	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/** Called by the server when it starts (null when it stops). */
	public static void setCurrentServer(@Nullable MinecraftServer server) {
		currentServer = server;
	}
}
