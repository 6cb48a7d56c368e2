/*
 * Declares a mod element built with the number 1405 whose static executeProcedure receives a
 * dependency map and leaves it entirely unused.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class SpearofValkyrieLivingEntityIsHitWithToolProcedure extends OtakuWorldModElements.ModElement {
	public SpearofValkyrieLivingEntityIsHitWithToolProcedure(OtakuWorldModElements instance) {
		super(instance, 1405);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
