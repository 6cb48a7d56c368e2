/*
 * Declares a mod element built with the number 1574; its executeProcedure accepts a dependency map
 * and has an empty body.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class RawShrimpAlComerlaProcedure extends OtakuWorldModElements.ModElement {
	public RawShrimpAlComerlaProcedure(OtakuWorldModElements instance) {
		super(instance, 1574);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
