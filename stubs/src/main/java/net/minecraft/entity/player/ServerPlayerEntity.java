// Stand-in for Minecraft's ServerPlayerEntity: the player on the server, with its game mode, its
// connection and the chat and action-bar messages it received (kept so a test can read them).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c;
	public ServerPlayNetHandler field_71135_a;
	/** Every chat and action-bar message the player received, oldest first. */
	public final List<ITextComponent> receivedMessages = new ArrayList<>();

	/** A survival player of the given name in the world. */
	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name));
		this.field_71134_c = new PlayerInteractionManager(world);
		this.field_71134_c.field_73090_b = this;
		this.field_71135_a = new ServerPlayNetHandler(world.func_73046_m(), this);
		func_71033_a(GameType.SURVIVAL);
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	public void func_71033_a(GameType gameType) {
		field_71134_c.func_73076_a(gameType);
	}

	@Override
	public boolean func_184812_l_() {
		return field_71134_c.func_73081_b() == GameType.CREATIVE;
	}

	@Override
	public boolean func_175149_v() {
		return field_71134_c.func_73081_b() == GameType.SPECTATOR;
	}

	/**
	 * Only records the message, action bar or not; the real player sends it to its client.
	 */
	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		receivedMessages.add(message);
	}

	@Override
	public void func_145747_a(ITextComponent message) {
		receivedMessages.add(message);
	}
}
