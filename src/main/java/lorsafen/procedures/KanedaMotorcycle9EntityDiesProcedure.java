/*
 * Declares a mod element built with the number 1565 whose executeProcedure takes a dependency map
 * and leaves it unused.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KanedaMotorcycle9EntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public KanedaMotorcycle9EntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1565);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
