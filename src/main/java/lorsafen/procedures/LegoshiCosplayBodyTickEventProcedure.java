/*
 * Declares a mod element built with the number 1406 whose executeProcedure takes a dependency map
 * and does nothing with it.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class LegoshiCosplayBodyTickEventProcedure extends OtakuWorldModElements.ModElement {
	public LegoshiCosplayBodyTickEventProcedure(OtakuWorldModElements instance) {
		super(instance, 1406);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
