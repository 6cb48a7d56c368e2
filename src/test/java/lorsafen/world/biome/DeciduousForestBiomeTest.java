/*
 * Checks in one test that the deciduous forest biome is registered as
 * otaku_world:deciduous_forest, and that the registry holds the same object the mod keeps. It also
 * checks the biome's category, its feature, structure and creature lists, and its warm-biome entry
 * of weight 10. Finally it checks that the biome is among the spawn biomes and that a chunk given
 * this biome gets copper ore.
 */
package lorsafen.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.Start;
import net.minecraftforge.registries.ForgeRegistries;

import lorsafen.block.CopperOreBlock;

class DeciduousForestBiomeTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	@Test
	void theBiomeIsRegisteredWithItsFeaturesAndSpawnsAndAddedToTheBiomeManager() {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("otaku_world", "deciduous_forest"));
		assertNotNull(biome);
		assertSame(DeciduousForestBiome.biome, biome);
		assertEquals(Biome.Category.FOREST, biome.func_201856_r());
		// The counts are exact, so any feature or structure added to this biome changes them.
		assertEquals(5, biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).size());
		assertEquals(2, biome.getStructures().size());
		// Its own creatures come first; the mod's entities add theirs to every biome.
		assertEquals(List.of(EntityType.field_200796_j, EntityType.field_200798_l, EntityType.field_200784_X),
				biome.func_76747_a(EntityClassification.CREATURE).stream().limit(3).map(e -> e.field_200702_b).collect(Collectors.toList()));
		assertTrue(BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().anyMatch(e -> e.biome == biome && e.itemWeight == 10));
		assertTrue(BiomeManager.getSpawnBiomes().contains(biome));
		// The mod's ores are added to every registered biome, this one too.
		ServerWorld world = Start.createWorld();
		// Block (0, 0, 0) lies in chunk (0, 0), so reading it touches the chunk just given this
		// biome, and then every placed block is searched for copper ore.
		world.setBiome(new ChunkPos(0, 0), biome);
		world.func_180495_p(new BlockPos(0, 0, 0));
		assertTrue(world.getPlacedBlocks().values().stream().anyMatch(s -> s.func_177230_c() == CopperOreBlock.block));
	}
}
