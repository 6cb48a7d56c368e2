// Stand-in for Minecraft's CommandSource: who runs a command, where, and at which permission level.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final Vec3d pos;
	private final ServerWorld world;
	private final int permissionLevel;
	private final String name;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean feedbackDisabled;

	public CommandSource(Vec3d pos, ServerWorld world, int permissionLevel, String name, MinecraftServer server, Entity entity, boolean feedbackDisabled) {
		this.pos = pos;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.name = name;
		this.server = server;
		this.entity = entity;
		this.feedbackDisabled = feedbackDisabled;
	}

	/** The same source with its feedback turned off. */
	public CommandSource func_197031_a() {
		// Always a new source; Minecraft returns this one when feedback is already off.
		return new CommandSource(pos, world, permissionLevel, name, server, entity, true);
	}

	/** The same source at another permission level. */
	public CommandSource func_197033_a(int level) {
		return new CommandSource(pos, world, level, name, server, entity, feedbackDisabled);
	}

	public Entity func_197022_f() {
		return entity;
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	public int getPermissionLevel() {
		return permissionLevel;
	}
}
