/*
 * Declares a tagged mod element with an empty executeProcedure; its dependency map is unused, so
 * calling it has no effect.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class InvisibilityProcedure extends OtakuWorldModElements.ModElement {
	public InvisibilityProcedure(OtakuWorldModElements instance) {
		super(instance, 1043);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
