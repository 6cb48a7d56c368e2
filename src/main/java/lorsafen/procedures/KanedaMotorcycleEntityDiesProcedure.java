/*
 * Declares a mod element built with the number 1556; its executeProcedure accepts a dependency map
 * and has an empty body.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KanedaMotorcycleEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public KanedaMotorcycleEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1556);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
