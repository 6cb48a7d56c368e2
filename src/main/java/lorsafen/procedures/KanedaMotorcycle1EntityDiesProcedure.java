/*
 * Declares a mod element built with the number 1557 whose executeProcedure takes a dependency map
 * and does nothing with it.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KanedaMotorcycle1EntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public KanedaMotorcycle1EntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1557);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
