// Stand-in for Minecraft's ClientPlayNetHandler: the client's connection, with the player list it
// was sent.
package net.minecraft.client.network.play;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.INetHandler;

public class ClientPlayNetHandler implements INetHandler {
	private final Map<UUID, NetworkPlayerInfo> playerInfoMap = new LinkedHashMap<>();

	@Nullable
	public NetworkPlayerInfo func_175102_a(UUID uniqueId) {
		return playerInfoMap.get(uniqueId);
	}

	public Collection<NetworkPlayerInfo> func_175106_d() {
		return playerInfoMap.values();
	}

	/** Adds or replaces the entry of a player, as the server's player-list updates do. */
	public void addPlayerInfo(NetworkPlayerInfo info) {
		playerInfoMap.put(info.func_178845_a().getId(), info);
	}
}
