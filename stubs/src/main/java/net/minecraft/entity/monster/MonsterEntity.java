// Stand-in for Minecraft's MonsterEntity: a hostile creature with an attack damage attribute.
package net.minecraft.entity.monster;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * Minecraft's MonsterEntity also implements IMob.
 */
public abstract class MonsterEntity extends CreatureEntity {
	protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
		super(type, world);
		this.field_70728_aV = 5;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}

	/** A monster may spawn where it is dark enough and the block below stops movement. */
	public static boolean func_223324_d(EntityType<? extends MonsterEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		boolean dark = world.func_226659_b_(pos, 0) <= random.nextInt(8);
		boolean ground = reason == SpawnReason.COMMAND || world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76230_c();
		return dark && ground;
	}
}
