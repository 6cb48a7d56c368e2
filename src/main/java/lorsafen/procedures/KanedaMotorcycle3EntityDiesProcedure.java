/*
 * Declares a mod element built with the number 1559 whose executeProcedure receives a dependency
 * map and does nothing with it.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KanedaMotorcycle3EntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public KanedaMotorcycle3EntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1559);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
