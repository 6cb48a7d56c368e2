// Stand-in for Minecraft's IAnimatedSprite: the set of pictures a particle picks from as it ages.
// Nothing is drawn here, so it is only passed along.
package net.minecraft.client.particle;

/**
 * Has none of Minecraft's methods for picking a sprite.
 */
public interface IAnimatedSprite {
}
