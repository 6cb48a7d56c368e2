/*
 * Registers as a mod element with the value 1587 and exposes a static procedure that never reads
 * its map.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CrazyCyclone4OnEntityTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public CrazyCyclone4OnEntityTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1587);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
