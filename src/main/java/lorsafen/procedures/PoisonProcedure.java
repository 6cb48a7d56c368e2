/*
 * Declares a tagged mod element whose executeProcedure ignores its dependency map and returns
 * without doing anything.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class PoisonProcedure extends OtakuWorldModElements.ModElement {
	public PoisonProcedure(OtakuWorldModElements instance) {
		super(instance, 1031);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
