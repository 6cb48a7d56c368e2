// Stand-in for Minecraft's ISelectionContext: who is asking for a block's shape.
package net.minecraft.util.math.shapes;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public interface ISelectionContext {
	/** The entity asking, or null when no entity asks. */
	@Nullable
	Entity getEntity();

	static ISelectionContext func_216377_a() {
		return () -> null;
	}

	static ISelectionContext func_216374_a(Entity entity) {
		return () -> entity;
	}
}
