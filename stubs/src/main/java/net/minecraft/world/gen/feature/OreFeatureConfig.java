// Stand-in for Minecraft's OreFeatureConfig: which blocks an ore vein may replace, the ore's
// state and the vein size.
package net.minecraft.world.gen.feature;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class OreFeatureConfig implements IFeatureConfig {
	public final OreFeatureConfig.FillerBlockType field_214643_a;
	public final int field_202443_c;
	public final BlockState field_202444_d;

	public OreFeatureConfig(OreFeatureConfig.FillerBlockType target, BlockState state, int size) {
		this.field_214643_a = target;
		this.field_202443_c = size;
		this.field_202444_d = state;
	}

	/** Reads a configuration from saved data; the stand-in builds them directly and reads none. */
	public static OreFeatureConfig func_214641_a(Object data) {
		throw new UnsupportedOperationException("No saved configurations in the stand-in");
	}

	/**
	 * The kind of block an ore vein replaces. The game's is an enum that Forge lets mods extend
	 * through create(); the stand-in uses a plain class with the two vanilla kinds as constants.
	 */
	public static final class FillerBlockType {
		/**
		 * Matches one block only; the game's natural stone also matches granite, diorite and
		 * andesite.
		 */
		public static final OreFeatureConfig.FillerBlockType NATURAL_STONE = new FillerBlockType("natural_stone",
				state -> state != null && state.func_177230_c() == Blocks.field_150348_b);
		public static final OreFeatureConfig.FillerBlockType NETHERRACK = new FillerBlockType("netherrack",
				state -> state != null && state.func_177230_c() == Blocks.field_150424_aL);

		private final String name;
		private final Predicate<BlockState> predicate;

		private FillerBlockType(String name, Predicate<BlockState> predicate) {
			this.name = name;
			this.predicate = predicate;
		}

		/** Forge's way to add a kind: the enum name, the kind's name and which states it replaces. */
		public static OreFeatureConfig.FillerBlockType create(String enumName, String name, Predicate<BlockState> predicate) {
			// enumName is ignored here; Forge makes an enum constant from it.
			return new FillerBlockType(name, predicate);
		}

		public String func_214737_a() {
			return name;
		}

		public Predicate<BlockState> func_214738_b() {
			return predicate;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
