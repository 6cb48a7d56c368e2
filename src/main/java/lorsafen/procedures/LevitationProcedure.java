/*
 * Tagged mod element built with 1022 whose executeProcedure returns without reading its dependency
 * map.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class LevitationProcedure extends OtakuWorldModElements.ModElement {
	public LevitationProcedure(OtakuWorldModElements instance) {
		super(instance, 1022);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
