/*
 * Defines a ModElement subclass whose static executeProcedure takes a dependency map and does
 * nothing with it.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class NauseaProcedure extends OtakuWorldModElements.ModElement {
	public NauseaProcedure(OtakuWorldModElements instance) {
		super(instance, 1044);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
