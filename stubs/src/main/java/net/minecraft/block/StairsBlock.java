// Stand-in for Minecraft's StairsBlock: stairs facing a horizontal direction, upright or upside down.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class StairsBlock extends Block {
	public static final DirectionProperty field_176309_a = HorizontalBlock.field_185512_D;
	public static final EnumProperty<Half> field_176308_b = BlockStateProperties.field_208164_Q;
	public static final EnumProperty<StairsShape> field_176310_M = BlockStateProperties.field_208146_au;
	public static final BooleanProperty field_204513_t = BlockStateProperties.field_208198_y;
	/** The block these stairs are made of, asked for when first needed (Forge's constructor). */
	private final Supplier<BlockState> modelStateSupplier;

	public StairsBlock(Supplier<BlockState> modelState, Block.Properties properties) {
		super(properties);
		this.modelStateSupplier = modelState;
		this.func_180632_j(this.func_176223_P().func_206870_a(field_176309_a, Direction.NORTH).func_206870_a(field_176308_b, Half.BOTTOM)
				.func_206870_a(field_176310_M, StairsShape.STRAIGHT).func_206870_a(field_204513_t, false));
	}

	public BlockState getModelState() {
		return modelStateSupplier.get();
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176309_a, field_176308_b, field_176310_M, field_204513_t);
	}

	/** Faces the way the placer looks; upside down when placed against the underside of a block. */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Only a click on a block's underside gives upside-down stairs here; Minecraft also does
		// so when a side face is hit in its upper half.
		Half half = context.func_196000_l() == Direction.DOWN ? Half.TOP : Half.BOTTOM;
		// field_176310_M stays STRAIGHT and field_204513_t false here; Minecraft works out corner
		// shapes from neighbouring stairs and sets waterlogging from the fluid in the cell.
		return this.func_176223_P().func_206870_a(field_176309_a, context.func_195992_f()).func_206870_a(field_176308_b, half);
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state.func_206870_a(field_176309_a, rotation.func_185831_a(state.func_177229_b(field_176309_a)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(field_176309_a)));
	}

	/** A half slab plus a raised quarter on the facing side (straight stairs). */
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		// Always the straight shape, since field_176310_M is never read; Minecraft also builds
		// inner and outer corner shapes from it.
		boolean top = state.func_177229_b(field_176308_b) == Half.TOP;
		VoxelShape slab = top ? func_208617_a(0, 8, 0, 16, 16, 16) : func_208617_a(0, 0, 0, 16, 8, 16);
		int y1 = top ? 0 : 8;
		int y2 = top ? 8 : 16;
		VoxelShape step;
		switch (state.func_177229_b(field_176309_a)) {
			case SOUTH :
				step = func_208617_a(0, y1, 8, 16, y2, 16);
				break;
			case WEST :
				step = func_208617_a(0, y1, 0, 8, y2, 16);
				break;
			case EAST :
				step = func_208617_a(8, y1, 0, 16, y2, 16);
				break;
			default :
				step = func_208617_a(0, y1, 0, 16, y2, 8);
				break;
		}
		return VoxelShapes.func_197872_a(slab, step);
	}
}
