/*
 * Passes the instance and 1034 to the ModElement constructor, and has an executeProcedure that
 * ignores its dependency map, so calling it has no effect.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class WitherProcedure extends OtakuWorldModElements.ModElement {
	public WitherProcedure(OtakuWorldModElements instance) {
		super(instance, 1034);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
