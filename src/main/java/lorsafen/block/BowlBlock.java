/*
 * Element sorted at 1354 that supplies one block, "bowl", with no item and an outline smaller than
 * a full block.
 */
package lorsafen.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;

/**
 * Empty bowl left after Ramen2 or Udon2 is eaten; the last stage, so a right-click does nothing.
 */
@OtakuWorldModElements.ModElement.Tag
public class BowlBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:bowl")
	public static final Block block = null;
	public BowlBlock(OtakuWorldModElements instance) {
		super(instance, 1354);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Same material and 0.5, 0.5 values as the cake blocks, but a different sound.
			super(Block.Properties.func_200945_a(Material.field_151568_F).func_200947_a(SoundType.field_185848_a).func_200948_a(0.5f, 0.5f));
			setRegistryName("bowl");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// The box spans 4 to 12 on x and z and 0 to 6 on y, so it is 8 across, 6 high and
			// centred.
			return Block.func_208617_a(4, 0, 4, 12, 6, 12);
		}
	}
}
