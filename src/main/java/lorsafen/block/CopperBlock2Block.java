/*
 * Defines a solid block and hands it, with a matching item, to the mod's element lists. The item
 * supplier reads the static block field that @ObjectHolder fills, so it depends on the block
 * having been registered first. CustomBlock fixes the results of three overrides: 15 from
 * func_200011_d, 1000 from func_149738_a, and one of itself as the drop when the inherited drops
 * are empty.
 */
package lorsafen.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class CopperBlock2Block extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:copper_block_2")
	public static final Block block = null;
	public CopperBlock2Block(OtakuWorldModElements instance) {
		super(instance, 94);
	}


	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName())
		);
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Needs ToolType.PICKAXE at harvest level 2. The pair 5f, 5f is higher than in the
			// wood-like burned blocks, which use 0.2f, 0.5f.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(5f, 5f).func_200951_a(0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("copper_block_2");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		/**
		 * Returns 1000 for any world passed in. The value does not depend on the world.
		 */
		@Override
		public int func_149738_a(IWorldReader world) {
			return 1000;
		}

		/**
		 * Non-empty inherited drops pass through unchanged. Only an empty list is replaced by one
		 * stack of one of this block.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
    }
}
