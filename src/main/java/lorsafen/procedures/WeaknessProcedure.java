/*
 * Passes the instance and 1036 to the ModElement constructor, and has an executeProcedure that
 * ignores its dependency map, so calling it has no effect.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class WeaknessProcedure extends OtakuWorldModElements.ModElement {
	public WeaknessProcedure(OtakuWorldModElements instance) {
		super(instance, 1036);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
