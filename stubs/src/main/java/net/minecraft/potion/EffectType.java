// Stand-in for Minecraft's EffectType: whether an effect is good, bad or neither.
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL,
	HARMFUL,
	NEUTRAL
}
