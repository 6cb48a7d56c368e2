/*
 * Defines the fourth vanilla cake stage as an item-less block. initElements queues its factory,
 * and Forge later injects the registered block into the holder. Activating it runs
 * CakeEatProcedure with a map of player, x, y, z and world, and then returns success regardless of
 * the outcome.
 */
package lorsafen.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.procedures.CakeEatProcedure;

/**
 * Cake after 3 bites, stage 4 of 7; only made by eating, so it has no item.
 */
@OtakuWorldModElements.ModElement.Tag
public class VanillaCake4Block extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the vanilla_cake_4 block. The name must agree with setRegistryName
	 * below.
	 */
	@ObjectHolder("otaku_world:vanilla_cake_4")
	public static final Block block = null;
	public VanillaCake4Block(OtakuWorldModElements instance) {
		// The number 1339 is passed to the base element and differs from every other shown
		// element's number.
		super(instance, 1339);
	}

	@Override
	public void initElements() {
		// A deferred supplier, so no block instance exists until the list is consumed.
		elements.blocks.add(() -> new CustomBlock());
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151568_F).func_200947_a(SoundType.field_185854_g).func_200948_a(0.5f, 0.5f));
			setRegistryName("vanilla_cake_4");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// A constant box from 1, 0, 1 to 15, 8, 15, independent of state and position.
			return Block.func_208617_a(1, 0, 1, 15, 8, 15);
		}

		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The position is passed as three boxed ints under "x", "y" and "z", and the world
				// is passed under "world".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				CakeEatProcedure.executeProcedure($_dependencies);
			}
			// SUCCESS is returned without inspecting the procedure's effect.
			return ActionResultType.SUCCESS;
		}
	}
}
