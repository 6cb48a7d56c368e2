/*
 * Registers a mod element whose executeProcedure receives a dependency map and performs no action
 * on it.
 */
package lorsafen.procedures;

import java.util.Map;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MiningFatigueProcedure extends OtakuWorldModElements.ModElement {

	public MiningFatigueProcedure(OtakuWorldModElements instance) {
		super(instance, 1038);

	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}

}
