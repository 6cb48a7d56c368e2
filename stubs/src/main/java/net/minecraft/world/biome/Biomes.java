// Stand-in for Minecraft's Biomes: the vanilla biomes the mod names (the mod looks most of them
// up by name in ForgeRegistries.BIOMES), each registered under its vanilla name when this class
// loads. They carry climate values only: no vanilla features, structures or spawns.
package net.minecraft.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each constant is built when the class loads by register, which makes an anonymous Biome subclass
 * and adds it to the Forge registry. Unlike the game, every biome here has the same
 * grass-over-dirt surface, the same depth of 0.1 and scale of 0.2, and no parent biome, even the
 * variant biomes such as sunflower_plains. So only category, temperature, downfall and rain type
 * tell them apart.
 */
public final class Biomes {
	public static final Biome field_76771_b = register("ocean", Biome.Category.OCEAN, 0.5F, 0.5F, Biome.RainType.RAIN);
	public static final Biome field_76772_c = register("plains", Biome.Category.PLAINS, 0.8F, 0.4F, Biome.RainType.RAIN);
	public static final Biome field_76769_d = register("desert", Biome.Category.DESERT, 2.0F, 0.0F, Biome.RainType.NONE);
	public static final Biome field_76770_e = register("mountains", Biome.Category.EXTREME_HILLS, 0.2F, 0.3F, Biome.RainType.RAIN);
	public static final Biome field_76767_f = register("forest", Biome.Category.FOREST, 0.7F, 0.8F, Biome.RainType.RAIN);
	public static final Biome field_76768_g = register("taiga", Biome.Category.TAIGA, 0.25F, 0.8F, Biome.RainType.RAIN);
	public static final Biome field_76780_h = register("swamp", Biome.Category.SWAMP, 0.8F, 0.9F, Biome.RainType.RAIN);
	public static final Biome field_76781_i = register("river", Biome.Category.RIVER, 0.5F, 0.5F, Biome.RainType.RAIN);
	public static final Biome field_76778_j = register("nether", Biome.Category.NETHER, 2.0F, 0.0F, Biome.RainType.NONE);
	public static final Biome field_76779_k = register("the_end", Biome.Category.THEEND, 0.5F, 0.5F, Biome.RainType.NONE);
	public static final Biome field_76775_o = register("snowy_mountains", Biome.Category.ICY, 0.0F, 0.5F, Biome.RainType.SNOW);
	public static final Biome field_76789_p = register("mushroom_fields", Biome.Category.MUSHROOM, 0.9F, 1.0F, Biome.RainType.RAIN);
	public static final Biome field_76787_r = register("beach", Biome.Category.BEACH, 0.8F, 0.4F, Biome.RainType.RAIN);
	public static final Biome field_76786_s = register("desert_hills", Biome.Category.DESERT, 2.0F, 0.0F, Biome.RainType.NONE);
	public static final Biome field_76785_t = register("wooded_hills", Biome.Category.FOREST, 0.7F, 0.8F, Biome.RainType.RAIN);
	public static final Biome field_76784_u = register("taiga_hills", Biome.Category.TAIGA, 0.25F, 0.8F, Biome.RainType.RAIN);
	public static final Biome field_76782_w = register("jungle", Biome.Category.JUNGLE, 0.95F, 0.9F, Biome.RainType.RAIN);
	public static final Biome field_76792_x = register("jungle_hills", Biome.Category.JUNGLE, 0.95F, 0.9F, Biome.RainType.RAIN);
	public static final Biome field_150576_N = register("stone_shore", Biome.Category.NONE, 0.2F, 0.3F, Biome.RainType.RAIN);
	public static final Biome field_150583_P = register("birch_forest", Biome.Category.FOREST, 0.6F, 0.6F, Biome.RainType.RAIN);
	public static final Biome field_150582_Q = register("birch_forest_hills", Biome.Category.FOREST, 0.6F, 0.6F, Biome.RainType.RAIN);
	public static final Biome field_150585_R = register("dark_forest", Biome.Category.FOREST, 0.7F, 0.8F, Biome.RainType.RAIN);
	public static final Biome field_150584_S = register("snowy_taiga", Biome.Category.TAIGA, -0.5F, 0.4F, Biome.RainType.SNOW);
	public static final Biome field_150578_U = register("giant_tree_taiga", Biome.Category.TAIGA, 0.3F, 0.8F, Biome.RainType.RAIN);
	public static final Biome field_150581_V = register("giant_tree_taiga_hills", Biome.Category.TAIGA, 0.3F, 0.8F, Biome.RainType.RAIN);
	public static final Biome field_150580_W = register("wooded_mountains", Biome.Category.EXTREME_HILLS, 0.2F, 0.3F, Biome.RainType.RAIN);
	public static final Biome field_150588_X = register("savanna", Biome.Category.SAVANNA, 1.2F, 0.0F, Biome.RainType.NONE);
	public static final Biome field_150589_Z = register("badlands", Biome.Category.MESA, 2.0F, 0.0F, Biome.RainType.NONE);
	public static final Biome field_150607_aa = register("wooded_badlands_plateau", Biome.Category.MESA, 2.0F, 0.0F, Biome.RainType.NONE);
	public static final Biome field_185441_Q = register("sunflower_plains", Biome.Category.PLAINS, 0.8F, 0.4F, Biome.RainType.RAIN);
	public static final Biome field_185442_R = register("desert_lakes", Biome.Category.DESERT, 2.0F, 0.0F, Biome.RainType.NONE);
	public static final Biome field_185443_S = register("gravelly_mountains", Biome.Category.EXTREME_HILLS, 0.2F, 0.3F, Biome.RainType.RAIN);
	public static final Biome field_185444_T = register("flower_forest", Biome.Category.FOREST, 0.7F, 0.8F, Biome.RainType.RAIN);
	public static final Biome field_185433_ae = register("giant_spruce_taiga_hills", Biome.Category.TAIGA, 0.25F, 0.8F, Biome.RainType.RAIN);
	public static final Biome field_185434_af = register("modified_gravelly_mountains", Biome.Category.EXTREME_HILLS, 0.2F, 0.3F, Biome.RainType.RAIN);
	public static final Biome field_185435_ag = register("shattered_savanna", Biome.Category.SAVANNA, 1.1F, 0.0F, Biome.RainType.NONE);
	public static final Biome field_222370_aw = register("bamboo_jungle", Biome.Category.JUNGLE, 0.95F, 0.9F, Biome.RainType.RAIN);

	private static Biome register(String name, Biome.Category category, float temperature, float downfall, Biome.RainType rain) {
		Biome biome = new Biome(new Biome.Builder()
				.func_222351_a(SurfaceBuilder.field_215396_G,
						new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P()))
				.func_205415_a(rain).func_205419_a(category).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(temperature).func_205417_d(downfall)
				.func_205412_a(4159204).func_205413_b(329011).func_205418_a(null)) {
		};
		biome.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.BIOMES.register(biome);
		return biome;
	}
}
