// Stand-in for Minecraft's IParticleRenderType: which batch a particle is drawn in.
package net.minecraft.client.particle;

public interface IParticleRenderType {
	IParticleRenderType field_217601_a = new Named("TERRAIN_SHEET");
	IParticleRenderType field_217602_b = new Named("PARTICLE_SHEET_OPAQUE");
	IParticleRenderType field_217603_c = new Named("PARTICLE_SHEET_TRANSLUCENT");
	IParticleRenderType field_217604_d = new Named("PARTICLE_SHEET_LIT");
	IParticleRenderType field_217605_e = new Named("CUSTOM");
	IParticleRenderType field_217606_f = new Named("NO_RENDER");

	/**
	 * This stub gives each render type only a name, while Minecraft's types also set up and end
	 * the drawing state.
	 */
	final class Named implements IParticleRenderType {
		private final String name;

		private Named(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
