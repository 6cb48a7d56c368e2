/*
 * Declares a mod element constructed with 1042 whose executeProcedure ignores its dependency map
 * and has no effect.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class BlindnessProcedure extends OtakuWorldModElements.ModElement {
	public BlindnessProcedure(OtakuWorldModElements instance) {
		super(instance, 1042);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
