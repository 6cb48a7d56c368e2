/*
 * Declares a tagged mod element whose executeProcedure accepts a dependency map and ignores it, so
 * calling it has no effect.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class GlowingProcedure extends OtakuWorldModElements.ModElement {
	public GlowingProcedure(OtakuWorldModElements instance) {
		super(instance, 1046);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
