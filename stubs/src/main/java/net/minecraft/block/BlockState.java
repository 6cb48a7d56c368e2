// Stand-in for Minecraft's BlockState: a block together with values for its properties. Most
// methods hand over to the block.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IProperty;
import net.minecraft.state.IStateHolder;
import net.minecraft.state.StateHolder;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;

/**
 * Each method hands the call to the block in field_206876_a with this state added, as Minecraft's
 * BlockState does; func_224755_d is the one method that works out its answer here instead.
 */
public class BlockState extends StateHolder<Block, BlockState> implements IStateHolder<BlockState> {
	public BlockState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block func_177230_c() {
		return field_206876_a;
	}

	public Material func_185904_a() {
		return field_206876_a.func_149688_o(this);
	}

	public SoundType func_215695_r() {
		return field_206876_a.func_220072_p(this);
	}

	public boolean func_196958_f() {
		return field_206876_a.func_196261_e(this);
	}

	public boolean isAir(IBlockReader world, BlockPos pos) {
		return field_206876_a.isAir(this, world, pos);
	}

	public float func_185887_b(IBlockReader world, BlockPos pos) {
		return field_206876_a.func_176195_g(this, world, pos);
	}

	public int func_185906_d() {
		return field_206876_a.func_149750_m(this);
	}

	public int func_200016_a(IBlockReader world, BlockPos pos) {
		return field_206876_a.func_200011_d(this, world, pos);
	}

	public boolean func_200015_d(IBlockReader world, BlockPos pos) {
		return field_206876_a.func_200012_i(this, world, pos);
	}

	public boolean func_200132_m() {
		return field_206876_a.func_200124_e(this);
	}

	/** Whether the given face of this block is a full solid face something can rest against. */
	public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction face) {
		// The face argument goes unused: this stub answers the same for every side, true only if
		// func_200132_m holds and the shape's bounds are the full unit cube, so a shape such as
		// straight stairs, whose bounds span the whole cell, counts as solid on all six sides.
		// Minecraft instead checks whether the shape covers the square of the given face.
		return func_200132_m() && !func_196952_d(world, pos).func_197766_b() && func_196952_d(world, pos).func_197752_a().equals(new net.minecraft.util.math.AxisAlignedBB(0, 0, 0, 1, 1, 1));
	}

	public boolean func_204519_t() {
		return field_206876_a.func_149653_t(this);
	}

	@Nullable
	public ToolType getHarvestTool() {
		return field_206876_a.getHarvestTool(this);
	}

	public int getHarvestLevel() {
		return field_206876_a.getHarvestLevel(this);
	}

	public boolean hasTileEntity() {
		return field_206876_a.hasTileEntity(this);
	}

	@Nullable
	public TileEntity createTileEntity(IBlockReader world) {
		return field_206876_a.createTileEntity(this, world);
	}

	public VoxelShape func_196954_c(IBlockReader world, BlockPos pos) {
		return func_215685_b(world, pos, ISelectionContext.func_216377_a());
	}

	public VoxelShape func_215685_b(IBlockReader world, BlockPos pos, ISelectionContext context) {
		return field_206876_a.func_220071_b(this, world, pos, context);
	}

	public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) {
		return func_215700_a(world, pos, ISelectionContext.func_216377_a());
	}

	public VoxelShape func_215700_a(IBlockReader world, BlockPos pos, ISelectionContext context) {
		return field_206876_a.func_220053_a(this, world, pos, context);
	}

	public boolean func_196955_c(IWorldReader world, BlockPos pos) {
		return field_206876_a.func_196260_a(this, world, pos);
	}

	public BlockState func_185907_a(Rotation rotation) {
		return field_206876_a.func_185499_a(this, rotation);
	}

	public BlockState func_185902_a(Mirror mirror) {
		return field_206876_a.func_185471_a(this, mirror);
	}

	/** Right-click on the block, as the game does when a player uses a block. */
	public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return field_206876_a.func_225533_a_(this, world, hit.func_216350_a(), player, hand, hit);
	}

	public void func_196950_a(World world, BlockPos pos, Entity entity) {
		field_206876_a.func_196262_a(this, world, pos, entity);
	}

	public void func_215705_a(World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		field_206876_a.func_220082_b(this, world, pos, oldState, isMoving);
	}

	public void func_196947_b(World world, BlockPos pos, BlockState newState, boolean isMoving) {
		field_206876_a.func_196243_a(this, world, pos, newState, isMoving);
	}

	public void func_227033_a_(ServerWorld world, BlockPos pos, Random random) {
		field_206876_a.func_225534_a_(this, world, pos, random);
	}

	public void func_227034_b_(ServerWorld world, BlockPos pos, Random random) {
		field_206876_a.func_225542_b_(this, world, pos, random);
	}

	public List<ItemStack> func_215693_a(LootContext.Builder builder) {
		return field_206876_a.func_220076_a(this, builder);
	}
}
