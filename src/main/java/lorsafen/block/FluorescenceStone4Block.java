/*
 * Element sorted at 157 that supplies a pickaxe-mined block "fluorescence_stone_4" and its item in
 * the blocks tab, and on common setup adds an ore feature for it to every registered biome. The
 * block returns a fixed 15 from its first override and drops itself when the inherited list is
 * empty. Placement is filtered when generation runs: veins appear only in one dimension type and
 * replace only one vanilla block kind.
 */
package lorsafen.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class FluorescenceStone4Block extends OtakuWorldModElements.ModElement {
	/**
	 * Filled in by the registry once "otaku_world:fluorescence_stone_4" is registered; it stays null until
	 * then. init reads it, so registration must finish before setup.
	 */
	@ObjectHolder("otaku_world:fluorescence_stone_4")
	public static final Block block = null;
	public FluorescenceStone4Block(OtakuWorldModElements instance) {
		super(instance, 157);
	}
	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads the block holder when invoked, so it must run after block registration or
		// getRegistryName throws NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName())
		);
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Harvest level 2 with a pickaxe, above the level 0 of the meteorite and dirt blocks.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(3f, 3f).func_200951_a(0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("fluorescence_stone_4");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Same value for every state and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list is returned unchanged; an empty one becomes a single
			// block of this kind.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
    }

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Covers every biome in the registry, including biomes of other dimensions, so the
		// dimension test inside the feature is what confines placement.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// A new anonymous feature for each biome, configured with vein size 13 and a
			// count-range of count 1, bottom offset 0, top offset 0 and maximum 60; its filler
			// predicate accepts only one vanilla block.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Looked up on every generation call from the world being generated, not fixed
					// at setup.
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					if (dimensionType == DimensionType.field_223227_a_)
						dimensionCriteria = true;
					// Any other dimension type returns false before anything is placed.
					if (!dimensionCriteria)
						return false;
					// In the allowed dimension, the inherited ore logic runs with the arguments
					// unchanged.
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("fluorescence_stone_4", "fluorescence_stone_4", blockAt -> blockAt.func_177230_c() == Blocks.field_150348_b),
					block.func_176223_P(), 13)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(1, 0, 0, 60))));
		}
	}
}
