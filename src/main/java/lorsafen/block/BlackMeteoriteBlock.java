/*
 * Element sorted at 1248 that adds a supplier for a pickaxe-mined block named "black_meteorite"
 * and one for its item in the blocks tab. The block returns a fixed 15 from its first override,
 * and it falls back to dropping itself when the inherited drop list is empty.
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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class BlackMeteoriteBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Filled in by the registry once "otaku_world:black_meteorite" is registered; it stays null
	 * until then.
	 */
	@ObjectHolder("otaku_world:black_meteorite")
	public static final Block block = null;
	public BlackMeteoriteBlock(OtakuWorldModElements instance) {
		super(instance, 1248);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads the block holder when invoked, so it must run after the block is registered;
		// before that, block is null and getRegistryName throws NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName())
		);
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Breaks like stone: hardness 1.5, resistance 6, mined with a pickaxe.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1.5f, 6f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("black_meteorite");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Same value for every state and position.
			return 15;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list is returned as is; otherwise a one-element list holding a
			// single block of this kind comes back, so breaking it always yields something.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
    }
}
