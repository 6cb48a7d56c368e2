/*
 * Builds a mod element from 1584; calling executeProcedure does nothing, and a null or empty map
 * cannot make it throw.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CrazyCyclone1OnEntityTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public CrazyCyclone1OnEntityTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1584);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
