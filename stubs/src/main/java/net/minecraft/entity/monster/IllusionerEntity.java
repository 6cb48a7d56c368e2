// Stand-in for Minecraft's IllusionerEntity: the illusioner illager.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Minecraft's IllusionerEntity extends SpellcastingIllagerEntity.
 */
public class IllusionerEntity extends MonsterEntity {
	public IllusionerEntity(EntityType<? extends IllusionerEntity> type, World world) {
		super(type, world);
	}
}
