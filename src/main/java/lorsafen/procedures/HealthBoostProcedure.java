/*
 * Declares a tagged mod element with an empty executeProcedure; the dependency map passed in is
 * never read, so calling it changes nothing.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class HealthBoostProcedure extends OtakuWorldModElements.ModElement {
	public HealthBoostProcedure(OtakuWorldModElements instance) {
		super(instance, 1047);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
