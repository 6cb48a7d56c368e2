/*
 * Hands 1547 to the base mod element; executeProcedure has an empty body, so any map, even null,
 * changes nothing.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CrazyCyclone8EntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public CrazyCyclone8EntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1547);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
