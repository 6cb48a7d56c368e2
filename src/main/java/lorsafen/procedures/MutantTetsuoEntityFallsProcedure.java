/*
 * Declares a mod element built with the number 1447; its executeProcedure receives a dependency
 * map but runs no code.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MutantTetsuoEntityFallsProcedure extends OtakuWorldModElements.ModElement {
	public MutantTetsuoEntityFallsProcedure(OtakuWorldModElements instance) {
		super(instance, 1447);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
