// Stand-in for Minecraft's FenceBlock: a post that joins its neighbours on the four sides.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class FenceBlock extends Block {
	public static final BooleanProperty field_196409_a = BlockStateProperties.field_208151_D;
	public static final BooleanProperty field_196411_b = BlockStateProperties.field_208152_E;
	public static final BooleanProperty field_196413_c = BlockStateProperties.field_208153_F;
	public static final BooleanProperty field_196414_y = BlockStateProperties.field_208154_G;
	public static final BooleanProperty field_204514_u = BlockStateProperties.field_208198_y;

	public FenceBlock(Block.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false).func_206870_a(field_196413_c, false)
				.func_206870_a(field_196414_y, false).func_206870_a(field_204514_u, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196409_a, field_196411_b, field_196414_y, field_196413_c, field_204514_u);
	}

	/**
	 * Whether this fence joins the given neighbour on the given side: another fence of the same
	 * material, a gate lying across that side, or a solid side of any block fences may join.
	 */
	public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
		Block block = state.func_177230_c();
		// The same-fence test here is instanceof FenceBlock, while Minecraft checks membership in
		// the fences block tag along with the material.
		boolean sameFence = block instanceof FenceBlock && state.func_185904_a() == field_149764_J;
		boolean gate = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
		return !func_220073_a(block) && isSideSolid || sameFence || gate;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		IBlockReader world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		// Leaves field_204514_u false whatever fills the cell; Minecraft sets it when the fence is
		// placed in water.
		return this.func_176223_P().func_206870_a(field_196409_a, joins(world, pos, Direction.NORTH)).func_206870_a(field_196411_b, joins(world, pos, Direction.EAST))
				.func_206870_a(field_196413_c, joins(world, pos, Direction.SOUTH)).func_206870_a(field_196414_y, joins(world, pos, Direction.WEST));
	}

	private boolean joins(IBlockReader world, BlockPos pos, Direction side) {
		BlockPos next = pos.func_177972_a(side);
		BlockState neighbour = world.func_180495_p(next);
		return func_220111_a(neighbour, neighbour.func_224755_d(world, next, side.func_176734_d()), side.func_176734_d());
	}

	/** A post in the middle and an arm towards each joined side. */
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		VoxelShape shape = func_208617_a(6, 0, 6, 10, 16, 10);
		if (state.func_177229_b(field_196409_a))
			shape = VoxelShapes.func_197872_a(shape, func_208617_a(7, 0, 0, 9, 16, 6));
		if (state.func_177229_b(field_196413_c))
			shape = VoxelShapes.func_197872_a(shape, func_208617_a(7, 0, 10, 9, 16, 16));
		if (state.func_177229_b(field_196414_y))
			shape = VoxelShapes.func_197872_a(shape, func_208617_a(0, 0, 7, 6, 16, 9));
		if (state.func_177229_b(field_196411_b))
			shape = VoxelShapes.func_197872_a(shape, func_208617_a(10, 0, 7, 16, 16, 9));
		return shape;
	}
}
