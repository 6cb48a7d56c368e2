// Stand-in for Minecraft's IWorld: a world that can be changed (blocks, entities, ticks).
package net.minecraft.world;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;

public interface IWorld extends IWorldReader {
	/** The world itself (the game also has views on a world that answer with the world behind them). */
	World func_201672_e();

	Random func_201674_k();

	WorldInfo func_72912_H();

	ITickList<Block> func_205220_G_();

	DifficultyInstance func_175649_E(BlockPos pos);

	long func_72905_C();

	/** Sets the block at a position; flags as the game's (1 notify, 2 send to clients). */
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	boolean func_217377_a(BlockPos pos, boolean isMoving);

	boolean func_225521_a_(BlockPos pos, boolean dropBlock);

	boolean func_217376_c(Entity entity);

	void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);

	default boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}
}
