// Stand-in for Minecraft's PlayerList: the players in the server's worlds.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * Gathers players from the server's worlds on each call; Minecraft's PlayerList keeps its own
	 * list instead.
	 */
	public List<ServerPlayerEntity> func_181057_v() {
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (ServerWorld world : server.func_212370_w())
			players.addAll(world.func_217369_A());
		return players;
	}

	public int func_72394_k() {
		return func_181057_v().size();
	}

	/** Sends a chat message to every player. */
	public void func_148539_a(ITextComponent message) {
		for (ServerPlayerEntity player : func_181057_v())
			player.func_145747_a(message);
	}

	@Nullable
	public ServerPlayerEntity func_177451_a(UUID id) {
		for (ServerPlayerEntity player : func_181057_v())
			if (player.func_110124_au().equals(id))
				return player;
		return null;
	}
}
