/*
 * Declares a mod element built with the number 1558; its executeProcedure accepts a dependency map
 * and has an empty body.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KanedaMotorcycle2EntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public KanedaMotorcycle2EntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1558);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
