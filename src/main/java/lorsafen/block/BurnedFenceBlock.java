/*
 * Defines a fence block and hands it, with a matching item, to the mod's element lists.
 * initElements queues two suppliers. The first builds CustomBlock. The second builds a BlockItem
 * from the static block field, which Forge fills through @ObjectHolder once a block is registered
 * as otaku_world:burned_fence. CustomBlock changes three things: which neighbours it treats as
 * matches, its fixed fire values, and a drop fallback of one of itself when the inherited drops
 * come back empty.
 */
package lorsafen.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class BurnedFenceBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:burned_fence")
	public static final Block block = null;
	public BurnedFenceBlock(OtakuWorldModElements instance) {
		super(instance, 131);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads the static block field, so it may only be invoked after the block
		// has been registered and injected. While block is still null, block.getRegistryName()
		// throws. The item takes the block's own registry name, so both share one id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName())
		);
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(0.2f, 0.5f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("burned_fence");
		}
		/**
		 * Because && binds tighter than ||, this returns (!func_220073_a(block) && checkattach) ||
		 * flag || flag1. When checkattach is false, only a matching fence or a qualifying gate can
		 * make it true.
		 */
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// A neighbour only counts as a fence here if its func_185904_a value equals this
			// block's field_149764_J. A FenceBlock whose value differs gives false for this flag.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			// For a gate, the result depends on the face being tested, through
			// FenceGateBlock.func_220253_a(state, face).
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		/**
		 * Fixed value for every state, position and face. The burned log, slab and stairs return
		 * the same 5 and 7.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 7;
		}
		/**
		 * Drop fallback. The inherited result wins whenever it holds at least one stack. Only an
		 * empty list is replaced, by a single stack of one of this block.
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
