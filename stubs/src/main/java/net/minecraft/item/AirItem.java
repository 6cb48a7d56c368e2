// Stand-in for Minecraft's AirItem: the item of air, which every empty stack holds.
package net.minecraft.item;

import net.minecraft.block.Block;

public class AirItem extends Item {
	private final Block block;

	public AirItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
