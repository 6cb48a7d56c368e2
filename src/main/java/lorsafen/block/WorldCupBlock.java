/*
 * Registers a block with a BlockItem in the blocks tab. It is mined with a pickaxe at harvest
 * level 0, gives back at least one of itself when the loot table drops nothing, and hands only the
 * clicking entity to a procedure on right-click. Unlike the cake blocks, it passes no coordinates
 * or world, so the procedure can act only through that entity.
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.BlocksItemGroup;
import lorsafen.procedures.WorldCupAlPresionarClickDerechoEnElBloqueProcedure;

@OtakuWorldModElements.ModElement.Tag
public class WorldCupBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Injected by Forge once the block is registered. The item supplier below reads it, so it must
	 * be filled before that supplier runs.
	 */
	@ObjectHolder("otaku_world:world_cup")
	public static final Block block = null;
	public WorldCupBlock(OtakuWorldModElements instance) {
		super(instance, 1250);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The BlockItem uses the injected block and copies its registry name, so it depends on the
		// block being registered first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName())
		);
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Hardness 3, resistance 6 and a light value of 0, breakable with a pickaxe from
			// harvest level 0 upward.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(3f, 6f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("world_cup");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns the constant 15 for every state and position, the top of the game's 0 to 15
			// light scale.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's drops win. An empty list, for example when no table exists, is
			// replaced by a single item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The clicking player is the one the procedure gives its effects to.
			{
				// Only the player goes into the map; there is no x, y, z or world entry, unlike
				// the cake blocks.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WorldCupAlPresionarClickDerechoEnElBloqueProcedure.executeProcedure($_dependencies);
			}
			// Returned whatever the procedure did, so every right-click on the block is taken as
			// handled.
			return ActionResultType.SUCCESS;
		}
	}
}
