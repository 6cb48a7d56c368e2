// Stand-in for Minecraft's EndermiteEntity: the endermite.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EndermiteEntity extends MonsterEntity {
	public EndermiteEntity(EntityType<? extends EndermiteEntity> type, World world) {
		// Minecraft's constructor also sets the experience value to 3, which this one does not.
		super(type, world);
	}
}
