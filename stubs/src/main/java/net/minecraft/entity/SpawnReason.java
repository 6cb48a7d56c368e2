// Stand-in for Minecraft's SpawnReason: why a mob was placed in the world.
package net.minecraft.entity;

/**
 * Minecraft defines more, such as SPAWNER.
 */
public enum SpawnReason {
	NATURAL,
	BREEDING,
	MOB_SUMMONED,
	SPAWN_EGG,
	COMMAND
}
