/*
 * Defines a slab block and hands it, with a matching item, to the mod's element lists. The item
 * supplier reads the static block field that @ObjectHolder fills, so it depends on the block
 * having been registered first. CustomBlock reuses the property chain of the burned fence and log,
 * returns the same fixed fire values, and replaces empty drops with a count that depends on the
 * slab type.
 */
package lorsafen.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class BurnedSlabBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:burned_slab")
	public static final Block block = null;
	public BurnedSlabBlock(OtakuWorldModElements instance) {
		super(instance, 130);
	}


	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName())
		);
	}
	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {
			// This chain matches the other burned blocks exactly. Change them together if they
			// should stay alike.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(0.2f, 0.5f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("burned_slab");
		}

		/**
		 * Fixed 5 and 7 for every state, position and face.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 7;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback count is taken from the state's field_196505_a value. SlabType.DOUBLE
			// gives a stack of 2, and TOP or BOTTOM gives 1. Like the other files, this only runs
			// when the inherited drops are empty.
			return Collections.singletonList(new ItemStack(this, (int) ((state.func_177229_b(field_196505_a)) == SlabType.DOUBLE ? (int) 2 : 1)));
		}
	}
}
