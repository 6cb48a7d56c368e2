// Stand-in for Minecraft's MinecraftServer: holds the server worlds (one per dimension) and the
// player list. Making one makes it the current server (ServerLifecycleHooks.getCurrentServer()).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.Commands;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();

	public MinecraftServer() {
		ServerLifecycleHooks.setCurrentServer(this);
	}

	/** Takes a new world for its dimension (a newer world of the same dimension replaces the older). */
	public void addWorld(ServerWorld world) {
		worlds.put(world.func_201675_m().func_186058_p(), world);
	}

	/** The world of a dimension, made the first time it is asked for. */
	public ServerWorld func_71218_a(DimensionType dimension) {
		ServerWorld world = worlds.get(dimension);
		return world != null ? world : new ServerWorld(dimension);
	}

	public Iterable<ServerWorld> func_212370_w() {
		return new ArrayList<>(worlds.values());
	}

	public List<ServerWorld> getWorlds() {
		return new ArrayList<>(worlds.values());
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public boolean func_71262_S() {
		// Always false here; Minecraft's dedicated server answers true.
		return false;
	}
}
