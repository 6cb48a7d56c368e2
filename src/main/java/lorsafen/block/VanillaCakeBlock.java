/*
 * Registers the whole cake and the item that places it. The only stage here that has a BlockItem,
 * it is filed in the foods tab. Right-clicks pass the clicking entity, the block coordinates and
 * the world to CakeEatProcedure, and any state change happens there. When the block is broken, the
 * drop method makes sure at least one cake comes back.
 */
package lorsafen.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.FoodsItemGroup;
import lorsafen.procedures.CakeEatProcedure;

/**
 * Whole cake, stage 1 of 7: each right-click is one bite (CakeEatProcedure) and leaves stage 2.
 */
@OtakuWorldModElements.ModElement.Tag
public class VanillaCakeBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Filled by Forge after registration and null until then. The item supplier below reads it, so
	 * it depends on that order.
	 */
	@ObjectHolder("otaku_world:vanilla_cake")
	public static final Block block = null;
	public VanillaCakeBlock(OtakuWorldModElements instance) {
		super(instance, 1336);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The BlockItem takes its registry name from the block, so this supplier has to run after
		// blocks are registered and the holder field is filled; otherwise block is still null
		// here.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(FoodsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Hardness and resistance are both 0.5.
			super(Block.Properties.func_200945_a(Material.field_151568_F).func_200947_a(SoundType.field_185854_g).func_200948_a(0.5f, 0.5f));
			setRegistryName("vanilla_cake");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// A cuboid in sixteenths of a block: x and z from 1 to 15, y from 0 to 8, so half a
			// block tall with a one-pixel inset on each side.
			return Block.func_208617_a(1, 0, 1, 15, 8, 15);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the loot table gives wins. Only when it gives nothing, for example when
			// there is no table for this block, is a single stack of one cake of this block
			// returned.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// Integer block coordinates, boxed into the dependency map.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				CakeEatProcedure.executeProcedure($_dependencies);
			}
			// Always SUCCESS, so the click is treated as handled even if the procedure changes
			// nothing.
			return ActionResultType.SUCCESS;
		}
	}
}
