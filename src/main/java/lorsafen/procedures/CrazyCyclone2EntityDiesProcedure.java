/*
 * Hands 1541 to the base mod element; executeProcedure has an empty body, so any map, even null,
 * changes nothing.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CrazyCyclone2EntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public CrazyCyclone2EntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1541);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
