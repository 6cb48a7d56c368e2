// Stand-in for Minecraft's ShulkerEntity: the end city shulker.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.world.World;

/**
 * Minecraft's ShulkerEntity also implements IMob.
 */
public class ShulkerEntity extends GolemEntity {
	public ShulkerEntity(EntityType<? extends ShulkerEntity> type, World world) {
		super(type, world);
	}
}
