// Stand-in for Mojang's IVertexBuilder: where drawn vertices go. Nothing is drawn here.
package com.mojang.blaze3d.vertex;

/**
 * Empty here; Minecraft's declares the vertex-writing methods.
 */
public interface IVertexBuilder {
}
