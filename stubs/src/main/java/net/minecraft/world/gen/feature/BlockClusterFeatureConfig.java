// Stand-in for Minecraft's BlockClusterFeatureConfig: a patch of one block (flowers, grass); the
// stand-in keeps just the block and how many tries.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	public final BlockState state;
	public final int field_227315_h_;

	public BlockClusterFeatureConfig(BlockState state, int tries) {
		this.state = state;
		this.field_227315_h_ = tries;
	}
}
