// Stand-in for Minecraft's Rarity: how rare an item is shown to be.
package net.minecraft.item;

/**
 * This stub has no text colours, unlike Minecraft's rarities.
 */
public enum Rarity {
	COMMON,
	UNCOMMON,
	RARE,
	EPIC;
}
