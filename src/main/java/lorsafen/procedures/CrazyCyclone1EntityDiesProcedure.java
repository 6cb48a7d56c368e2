/*
 * Passes 1540 to the base element constructor; its static executeProcedure returns at once without
 * touching the dependency map.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class CrazyCyclone1EntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public CrazyCyclone1EntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1540);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
