/*
 * Hands 1539 to the base mod element; executeProcedure has an empty body, so any map, even null,
 * changes nothing.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CrazyCycloneEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public CrazyCycloneEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1539);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
