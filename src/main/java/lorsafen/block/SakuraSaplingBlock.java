/*
 * Registers the sakura sapling and its item in the blocks tab. Each tick the server gives the
 * block, it passes the cell coordinates and the server world to SakuraSaplingUpdateTickProcedure,
 * with no player involved. Breaking the sapling yields its loot-table drops, or one sapling when
 * those are empty. The item supplier reads the holder field when it is called, so it relies on the
 * block having been registered first.
 */
package lorsafen.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.BlocksItemGroup;
import lorsafen.procedures.SakuraSaplingUpdateTickProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SakuraSaplingBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this with the block registered as sakura_sapling, so it is null until
	 * registration has run.
	 */
	@ObjectHolder("otaku_world:sakura_sapling")
	public static final Block block = null;
	public SakuraSaplingBlock(OtakuWorldModElements instance) {
		super(instance, 1253);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes the block's registry name, so the block and its item share one id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName())
		);
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			// A plant: no collision, breaks at once, ticks randomly so it can grow.
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0f, 0f).func_200951_a(0).func_200942_a().func_226896_b_().func_200944_c());
			setRegistryName("sakura_sapling");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The box runs from 2 to 14 on x and z and 0 to 12 high, in sixteenths. With collision
			// switched off above, this box gives the outline only and does not stop movement.
			return Block.func_208617_a(2, 0, 2, 14, 12, 14);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// For example, with no loot entries the list is empty and one sapling is returned. A
			// non-empty list is returned as is.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			// This is the server-side world passed in by the game, so the procedure runs on the
			// server and gets no client world.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The procedure grows one of the sakura templates over this cell.
			{
				// No entity key is set, so the procedure can only use the position and the world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				SakuraSaplingUpdateTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
