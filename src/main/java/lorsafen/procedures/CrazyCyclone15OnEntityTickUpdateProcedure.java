/*
 * Builds a mod element from 1598; calling executeProcedure does nothing, and a null or empty map
 * cannot make it throw.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CrazyCyclone15OnEntityTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public CrazyCyclone15OnEntityTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1598);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
