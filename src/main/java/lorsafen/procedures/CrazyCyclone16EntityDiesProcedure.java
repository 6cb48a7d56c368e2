/*
 * Hands 1555 to the base mod element; executeProcedure has an empty body, so any map, even null,
 * changes nothing.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CrazyCyclone16EntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public CrazyCyclone16EntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1555);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
