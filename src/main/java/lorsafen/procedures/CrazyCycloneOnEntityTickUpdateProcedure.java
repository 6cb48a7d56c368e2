/*
 * Registers as a mod element with the value 1583 and exposes a static procedure that never reads
 * its map.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CrazyCycloneOnEntityTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public CrazyCycloneOnEntityTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1583);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
