// Stand-in for Minecraft's BlockItemUseContext: placing a block item. The block goes into the
// clicked block when that can be replaced (air, water...), else next to it on the clicked face.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos offsetPos;
	protected boolean field_196013_a = true;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.field_221536_c);
		BlockPos clicked = context.func_195995_a();
		this.offsetPos = clicked.func_177972_a(context.func_196000_l());
		this.field_196013_a = replaceable(clicked);
	}

	private boolean replaceable(BlockPos pos) {
		BlockState state = func_195991_k().func_180495_p(pos);
		return state.func_196958_f() || state.func_185904_a().func_76222_j();
	}

	/** Where the block goes. */
	@Override
	public BlockPos func_195995_a() {
		return field_196013_a ? super.func_195995_a() : offsetPos;
	}

	public boolean func_196011_b() {
		return field_196013_a || replaceable(func_195995_a());
	}

	public boolean func_196012_c() {
		return field_196013_a;
	}
}
