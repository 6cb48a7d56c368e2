/*
 * Registers a stone block and its item, then at common setup gives each registered biome a
 * one-block ore feature in its underground-ore stage. The feature replaces only
 * Blocks.field_150425_aM and runs only in DimensionType.field_223228_b_. The block uses
 * SoundType.field_185855_h and needs a pickaxe of harvest level 4. The item supplier and init read
 * the injected block field, so they depend on the block being registered beforehand. Drops fall
 * back to a single soul gem when the superclass returns none.
 */
package lorsafen.block;

import java.util.Collections;
import java.util.List;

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
import lorsafen.item.MagicSoulGemItem;
import lorsafen.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class MagicSoulStoneBlock extends OtakuWorldModElements.ModElement {
	
	/**
	 * Null until Forge injects the registered otaku_world:magic_soul_stone block; both the item
	 * supplier and init dereference it.
	 */
	@ObjectHolder("otaku_world:magic_soul_stone")
	
	public static final Block block = null;
	
	public MagicSoulStoneBlock(OtakuWorldModElements instance) {
		super(instance, 167);
		
		
	}
	
	@Override
	
	public void initElements() {
		
		elements.blocks.add(() -> new CustomBlock());
		
		// Deferred as a supplier because block is still null when initElements runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
		
	}
	
	public static class CustomBlock extends Block {
		
		public CustomBlock() {
			
			// The sound type here is field_185855_h, not the field_185851_d used by the other
			// stones in this package.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185855_h)
					.func_200948_a(10.0f, 50.0f).func_200951_a(7).harvestLevel(4).harvestTool(ToolType.PICKAXE));
			setRegistryName("magic_soul_stone");
			
		}
		
		@Override
		
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Always 15, independent of state and position.
			return 15;
			
		}
		
		@Override
		
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			
			// A non-empty superclass result wins unchanged; only an empty one becomes one gem.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			
			// Without loot table drops, the block drops its gem
			return Collections.singletonList(new ItemStack(MagicSoulGemItem.block));
			
		}
		
	}
	
	@Override
	
	public void init(FMLCommonSetupEvent event) {
		
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// A fresh anonymous feature per biome, each with vein size 1, a predicate matching
			// only Blocks.field_150425_aM, and a CountRangeConfig of count 1, offsets 1 and 1, and
			// maximum 60.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, java.util.Random rand,
								BlockPos pos, OreFeatureConfig config) {
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							boolean dimensionCriteria = false;
							// This override checks field_223228_b_ rather than field_223227_a_. A
							// world of any other type gets false and receives no ore.
							if (dimensionType == DimensionType.field_223228_b_)
								dimensionCriteria = true;
							if (!dimensionCriteria)
								return false;
							return super.func_212245_a(world, generator, rand, pos, config);
							
						}
						
					}.func_225566_b_(
							new OreFeatureConfig(
									OreFeatureConfig.FillerBlockType.create("magic_soul_stone", "magic_soul_stone",
											blockAt -> blockAt.func_177230_c() == Blocks.field_150425_aM),
									block.func_176223_P(), 1))
							.func_227228_a_(Placement.field_215028_n
									.func_227446_a_(new CountRangeConfig(1, 1, 1, 60))));
			
		}
		
	}
	
}
