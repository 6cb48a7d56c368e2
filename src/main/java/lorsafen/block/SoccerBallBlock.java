/*
 * Registers the soccer ball block and its item in the blocks tab. Whenever an entity touches the
 * ball's cell, the block reads that entity's facing and hands it, together with the cell
 * coordinates and the world, to SoccerBallAlEntidadColisionarConElBloqueProcedure. The entity
 * itself is not passed on. Breaking the ball yields its loot-table drops, or one ball when those
 * are empty. The item supplier reads the holder field, so it relies on the block being registered
 * first.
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
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.BlocksItemGroup;
import lorsafen.procedures.SoccerBallAlEntidadColisionarConElBloqueProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SoccerBallBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this with the block registered as soccer_ball, so it is null until registration
	 * has run.
	 */
	@ObjectHolder("otaku_world:soccer_ball")
	public static final Block block = null;
	public SoccerBallBlock(OtakuWorldModElements instance) {
		super(instance, 1251);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName())
		);
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Harvest level 0 with the shovel tool type marks a shovel as the right tool at the
			// lowest tier.
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g)
					.func_200948_a(0.5f, 0.5f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.SHOVEL));
			setRegistryName("soccer_ball");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Half a block wide and tall, so a walking entity reaches into the ball's cell.
			return Block.func_208617_a(4, 0, 4, 12, 8, 12);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// For example, with no loot entries the list is empty and one ball is returned. Any
			// non-empty list passes through unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The ball is kicked along the axis the touching entity faces.
			Direction direction = entity.func_174811_aO();
			{
				// Only the direction is passed, not the entity, so the procedure cannot tell which
				// kind of entity touched the ball.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("direction", direction);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				SoccerBallAlEntidadColisionarConElBloqueProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
