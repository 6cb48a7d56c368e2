/*
 * Registers a stone block and its block item with the mod's element lists. It defines no init, so
 * nothing here adds the block to world generation. The block returns the constant 15 from
 * func_200011_d and needs a pickaxe of harvest level 4. When broken, it drops whatever the
 * superclass returns, or one poison gem if that list is empty.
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
import lorsafen.item.MagicPoisonGemItem;
import lorsafen.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class MagicPoisonStoneBlock extends OtakuWorldModElements.ModElement {
	
	/**
	 * Null until Forge injects the registered otaku_world:magic_poison_stone block; the item
	 * supplier reads it, so it must run after block registration.
	 */
	@ObjectHolder("otaku_world:magic_poison_stone")
	
	public static final Block block = null;
	
	public MagicPoisonStoneBlock(OtakuWorldModElements instance) {
		super(instance, 165);
		
		
	}
	
	@Override
	
	public void initElements() {
		
		elements.blocks.add(() -> new CustomBlock());
		
		// The item takes the block's own registry name, linking the two by that name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
		
	}
	
	public static class CustomBlock extends Block {
		
		public CustomBlock() {
			
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(10.0f, 50.0f).func_200951_a(7).harvestLevel(4).harvestTool(ToolType.PICKAXE));
			setRegistryName("magic_poison_stone");
			
		}
		
		@Override
		
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 for every state and position; none of the three arguments is read.
			return 15;
			
		}
		
		@Override
		
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			
			// Any non-empty list is returned as it is, so the gem fallback never mixes with other
			// drops.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			
			// Without loot table drops, the block drops its gem
			return Collections.singletonList(new ItemStack(MagicPoisonGemItem.block));
			
		}
		
	}
	
}
