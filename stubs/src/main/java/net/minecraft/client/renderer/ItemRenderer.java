// Stand-in for Minecraft's ItemRenderer: draws items. Nothing is drawn here.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
