// Stand-in for Minecraft's RayTraceContext: the ray to follow and which shapes it can hit.
package net.minecraft.util.math;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class RayTraceContext {
	private final Vec3d startVec;
	private final Vec3d endVec;
	private final RayTraceContext.BlockMode blockMode;
	private final RayTraceContext.FluidMode fluidMode;
	private final ISelectionContext context;

	public RayTraceContext(Vec3d startVec, Vec3d endVec, RayTraceContext.BlockMode blockMode, RayTraceContext.FluidMode fluidMode, @Nullable Entity entity) {
		this.startVec = startVec;
		this.endVec = endVec;
		this.blockMode = blockMode;
		this.fluidMode = fluidMode;
		this.context = entity == null ? ISelectionContext.func_216377_a() : ISelectionContext.func_216374_a(entity);
	}

	public Vec3d func_222250_a() {
		return endVec;
	}

	public Vec3d func_222253_b() {
		return startVec;
	}

	/** The shape the ray can hit in this block: its collision box or outline, and liquids when the fluid mode allows. */
	public VoxelShape func_222251_a(BlockState state, IBlockReader world, BlockPos pos) {
		// Minecraft traces fluids apart from this shape; here a liquid of any level becomes a full
		// cube, even under SOURCE_ONLY.
		if (fluidMode != RayTraceContext.FluidMode.NONE && state.func_185904_a().func_76224_d())
			return VoxelShapes.func_197868_b();
		return blockMode == RayTraceContext.BlockMode.COLLIDER ? state.func_215685_b(world, pos, context) : state.func_215700_a(world, pos, context);
	}

	public static enum BlockMode {
		COLLIDER, OUTLINE;
	}

	public static enum FluidMode {
		NONE, SOURCE_ONLY, ANY;
	}
}
