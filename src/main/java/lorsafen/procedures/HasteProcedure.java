/*
 * Declares a tagged mod element whose executeProcedure takes a dependency map but does nothing, so
 * any call has no effect.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class HasteProcedure extends OtakuWorldModElements.ModElement {
	public HasteProcedure(OtakuWorldModElements instance) {
		super(instance, 1037);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
