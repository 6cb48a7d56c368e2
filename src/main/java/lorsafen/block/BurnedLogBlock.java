/*
 * Defines a log-like block that carries an AXIS property, and hands it, with a matching item, to
 * the mod's element lists. The item supplier reads the static block field that @ObjectHolder
 * fills, so it depends on the block having been registered first. Inside CustomBlock, AXIS ties
 * the methods together. The constructor starts it at Y, func_206840_a hands it to the state
 * builder, placement sets it from the context's direction, and rotation swaps X and Z. Fire values
 * and the one-of-itself drop fallback follow the other burned blocks.
 */
package lorsafen.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class BurnedLogBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:burned_log")
	public static final Block block = null;
	public BurnedLogBlock(OtakuWorldModElements instance) {
		super(instance, 127);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName())
		);
	}
	public static class CustomBlock extends Block {
		/**
		 * The property shared by every method below. Its values are the three Direction.Axis
		 * constants X, Y and Z.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(0.2f, 0.5f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// The starting state has AXIS set to Y. Placement and rotation replace it later.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("burned_log");
		}

		/**
		 * Returns 15 whatever the state or position.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		/**
		 * Hands AXIS to the StateContainer builder. The constructor, placement and rotation all
		 * read or set AXIS on this block's states, so they rely on it being included here.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(new IProperty[] { AXIS });
		}

		/**
		 * Only quarter turns change the state. Example: AXIS X under CLOCKWISE_90 becomes Z, and Z
		 * becomes X. Y is left as it is. Any other Rotation, such as CLOCKWISE_180, returns the
		 * state unchanged, since a half turn leaves the axis the same.
		 */
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(AXIS) == Direction.Axis.X)
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				if (state.func_177229_b(AXIS) == Direction.Axis.Z)
					return state.func_206870_a(AXIS, Direction.Axis.X);
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The Direction from the context is reduced to its axis. UP or DOWN gives Y, EAST or
			// WEST gives X, and NORTH or SOUTH gives Z.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}
		/**
		 * Fixed 5 and 7, matching the burned fence, slab and stairs.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 7;
		}

		/**
		 * Keeps any non-empty inherited drops. Otherwise it drops one of this block, whatever its
		 * AXIS.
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
