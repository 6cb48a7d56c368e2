/*
 * Declares a tagged mod element whose executeProcedure ignores the dependency map it receives and
 * has no body, so calls do nothing.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class InstantDamageProcedure extends OtakuWorldModElements.ModElement {
	public InstantDamageProcedure(OtakuWorldModElements instance) {
		super(instance, 1040);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
