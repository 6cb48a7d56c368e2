// Stand-in for Minecraft's Enchantments: the vanilla enchantments. The mod names none, so the
// stand-in registers none; the class exists because the bootstrap loads it with the other vanilla content.
package net.minecraft.enchantment;

public class Enchantments {
}
