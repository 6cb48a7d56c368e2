// Stand-in for Minecraft's UseAction: the pose a held item is used with.
package net.minecraft.item;

public enum UseAction {
	NONE,
	EAT,
	DRINK,
	BLOCK,
	BOW,
	SPEAR,
	CROSSBOW;
}
