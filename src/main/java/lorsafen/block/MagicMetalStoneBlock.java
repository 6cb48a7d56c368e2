/*
 * Registers a stone block and its block item, then at common setup adds a one-block ore feature to
 * the underground-ore stage of each biome registered at that moment. initElements queues suppliers
 * for the block and the item. The item supplier and init both read the injected block field, so
 * block registration has to finish before either runs. The feature places ore only in
 * DimensionType.field_223227_a_, and only where the existing block is Blocks.field_150366_p. A
 * broken block yields the superclass drops, or one gem when those are empty.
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
import lorsafen.item.MagicMetalGemItem;
import lorsafen.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class MagicMetalStoneBlock extends OtakuWorldModElements.ModElement {
	
	/**
	 * Forge injects the registered otaku_world:magic_metal_stone block into this static final
	 * field; before that it is null, so any reader must run after block registration.
	 */
	@ObjectHolder("otaku_world:magic_metal_stone")
	
	public static final Block block = null;
	
	public MagicMetalStoneBlock(OtakuWorldModElements instance) {
		super(instance, 164);
		
		
	}
	
	@Override
	
	public void initElements() {
		
		elements.blocks.add(() -> new CustomBlock());
		
		// The supplier defers reading block; invoked before the holder is filled,
		// block.getRegistryName() would throw a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
		
	}
	
	public static class CustomBlock extends Block {
		
		public CustomBlock() {
			
			// Mining needs a ToolType.PICKAXE tool whose harvest level is at least 4.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(10.0f, 50.0f).func_200951_a(7).harvestLevel(4).harvestTool(ToolType.PICKAXE));
			// Naming the block inside the constructor means each instance the supplier creates
			// already carries the name the holder above is bound to.
			setRegistryName("magic_metal_stone");
			
		}
		
		@Override
		
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
			
		}
		
		@Override
		
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			
			// A non-empty superclass list is returned unchanged, so the gem is never added on top
			// of other drops.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			
			// Without loot table drops, the block drops its gem
			return Collections.singletonList(new ItemStack(MagicMetalGemItem.block));
			
		}
		
	}
	
	@Override
	
	public void init(FMLCommonSetupEvent event) {
		
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each loop pass builds a new feature with the same config: vein size 1, a filler
			// predicate true only for Blocks.field_150366_p, and a CountRangeConfig with count 1,
			// offsets 1 and 1, and maximum 60.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, java.util.Random rand,
								BlockPos pos, OreFeatureConfig config) {
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							boolean dimensionCriteria = false;
							// The == comparison lets the parent generate only for this one
							// dimension type; for any other type the method returns false without
							// calling super.
							if (dimensionType == DimensionType.field_223227_a_)
								dimensionCriteria = true;
							if (!dimensionCriteria)
								return false;
							return super.func_212245_a(world, generator, rand, pos, config);
							
						}
						
					}.func_225566_b_(
							new OreFeatureConfig(
									OreFeatureConfig.FillerBlockType.create("magic_metal_stone", "magic_metal_stone",
											blockAt -> blockAt.func_177230_c() == Blocks.field_150366_p),
									block.func_176223_P(), 1))
							.func_227228_a_(Placement.field_215028_n
									.func_227446_a_(new CountRangeConfig(1, 1, 1, 60))));
			
		}
		
	}
	
}
