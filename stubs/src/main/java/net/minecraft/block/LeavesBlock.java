// Stand-in for Minecraft's LeavesBlock: tree leaves (the stand-in does not let them decay).
package net.minecraft.block;

/**
 * Unlike Minecraft, has no distance or persistent state.
 */
public class LeavesBlock extends Block {
	public LeavesBlock(Block.Properties properties) {
		super(properties);
	}
}
