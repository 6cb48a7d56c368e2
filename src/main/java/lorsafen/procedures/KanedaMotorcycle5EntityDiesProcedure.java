/*
 * Declares a mod element built with the number 1561 whose executeProcedure takes a dependency map
 * and leaves it unused.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KanedaMotorcycle5EntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public KanedaMotorcycle5EntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1561);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
