// Stand-in for Minecraft's command manager. It knows the one command the mod runs: a plain
// "kill", which kills the command's source entity.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class Commands {
	/** Runs the command and returns its result: 1 when it did something, 0 otherwise. */
	public int func_197059_a(CommandSource source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		Entity entity = source.func_197022_f();
		// Only a bare kill works; Minecraft parses any command.
		if (!line.trim().equals("kill") || entity == null || source.getPermissionLevel() < 2)
			return 0;
		if (entity instanceof LivingEntity)
			entity.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
		else
			entity.func_70106_y();
		return 1;
	}
}
