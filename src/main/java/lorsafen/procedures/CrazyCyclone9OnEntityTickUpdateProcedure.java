/*
 * Builds a mod element from 1592; calling executeProcedure does nothing, and a null or empty map
 * cannot make it throw.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CrazyCyclone9OnEntityTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public CrazyCyclone9OnEntityTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1592);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
