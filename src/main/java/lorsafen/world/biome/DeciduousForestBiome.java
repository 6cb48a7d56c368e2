/*
 * Defines a forest biome as a mod element and hooks it into Forge. During element setup,
 * initElements queues a supplier that builds CustomBiome, whose constructor sets terrain, surface,
 * decorations and creature spawns. Forge then injects the registered instance into the static
 * holder. The init method reads that holder during common setup to add the biome to the spawn list
 * and to the warm biome pool.
 */
package lorsafen.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.SeaGrassConfig;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class DeciduousForestBiome extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this field after registration. It stays null until then, so init must run after
	 * the biome registry has loaded.
	 */
	@ObjectHolder("otaku_world:deciduous_forest")
	public static final CustomBiome biome = null;

	public DeciduousForestBiome(OtakuWorldModElements instance) {
		super(instance, 607);
	}

	@Override
	public void initElements() {
		// The supplier delays building the biome until registration asks for it. The cast gives
		// the lambda the target type the list expects.
		elements.biomes.add((Supplier<Biome>) () -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeManager.addSpawnBiome(biome);
		// Weight 10 sets this entry's relative chance against the other entries in the warm pool.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 10));
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.2f).func_205421_a(0.03f).func_205420_b(0.12f).func_205414_c(0.4f).func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.FOREST).func_205412_a(-14318188).func_205413_b(-14322045).func_205418_a("forest")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			// This path must match the holder's "deciduous_forest" path, or the static field above
			// is never filled.
			setRegistryName("deciduous_forest");
			// Each shared helper appends its features to this biome. The calls below add more on
			// top of those.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			DefaultBiomeFeatures.func_222297_ap(this);
			this.func_226711_a_(Feature.field_202335_m.func_225566_b_(IFeatureConfig.field_202429_e));
			// Uses the plains town-centre template pool with a size of 6.
			this.func_226711_a_(Feature.field_214550_p.func_225566_b_(new VillageConfig("village/plains/town_centers", 6)));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227247_y_.func_225566_b_(DefaultBiomeFeatures.field_226831_z_).func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(2))));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(7))));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_203234_at.func_225566_b_(new SeaGrassConfig(2, 0.3D))
					.func_227228_a_(Placement.field_215036_v.func_227446_a_(IPlacementConfig.field_202468_e)));
			// Each pass tries the weighted entries in order and falls back to the last feature.
			// That gives 20% for the first, 0.8 × 0.1 = 8% for the second and 72% for the
			// fallback.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202292_al.func_225566_b_(new MultipleRandomFeatureConfig(
					ImmutableList.of(Feature.field_202301_A.func_225566_b_(DefaultBiomeFeatures.field_230129_h_).func_227227_a_(0.2F),
							Feature.field_202339_q.func_225566_b_(DefaultBiomeFeatures.field_230131_m_).func_227227_a_(0.1F)
					), Feature.field_202301_A.func_225566_b_(DefaultBiomeFeatures.field_230132_o_)))
					.func_227228_a_(Placement.field_215027_m.func_227446_a_(new AtSurfaceWithExtraConfig(6, 0.1F, 1))));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226730_R_).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(1))));
			// Each entry is type, spawn weight, and minimum and maximum group size. Weights 10, 5
			// and 15 give shares of 1/3, 1/6 and 1/2.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200796_j, 10, 2, 4));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200798_l, 5, 1, 3));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200784_X, 15, 2, 6));
		}

		/**
		 * Client-only. The position arguments are ignored, so the value is the same across the
		 * whole biome.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -3115723;
		}

		/**
		 * Client-only constant with no inputs.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -3118050;
		}

		/**
		 * Client-only constant, like the two methods above.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -5916161;
		}

	}
}
