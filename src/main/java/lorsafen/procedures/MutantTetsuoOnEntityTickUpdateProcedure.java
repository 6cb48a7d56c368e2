/*
 * Declares a mod element built with the number 1448 whose static executeProcedure takes a
 * dependency map and does nothing with it.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MutantTetsuoOnEntityTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public MutantTetsuoOnEntityTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1448);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
