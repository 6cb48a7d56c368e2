// Stand-in for Minecraft's TreeFeatureConfig: a tree's trunk and leaves; the stand-in keeps the two blocks and the base height.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;

public class TreeFeatureConfig implements IFeatureConfig {
	public final BlockState trunk;
	public final BlockState leaves;
	public final int field_227371_p_;

	public TreeFeatureConfig(BlockState trunk, BlockState leaves, int baseHeight) {
		this.trunk = trunk;
		this.leaves = leaves;
		this.field_227371_p_ = baseHeight;
	}
}
