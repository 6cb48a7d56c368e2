/*
 * Registers as a mod element with the value 1591 and exposes a static procedure that never reads
 * its map.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CrazyCyclone8OnEntityTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public CrazyCyclone8OnEntityTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1591);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
