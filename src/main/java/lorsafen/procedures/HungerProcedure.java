/*
 * Declares a tagged mod element whose executeProcedure has an empty body and ignores its
 * dependency map, so every call has no effect.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class HungerProcedure extends OtakuWorldModElements.ModElement {
	public HungerProcedure(OtakuWorldModElements instance) {
		super(instance, 1029);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
