/*
 * Registers the magic emperor block, its block item and its tile entity type, and keeps each
 * placed block on a ten-tick schedule that passes its coordinates and world to
 * MagicEmperorUpdateTickProcedure. The block and item suppliers go into the shared element lists,
 * and the tile entity type is built on the mod event bus from the block field Forge fills. Every
 * placed block gets a tile entity with an eleven-slot handler, which is saved under the
 * "inventory" key and offered as the item-handler capability. A tick reschedules itself only while
 * this block is still at the position.
 */
package lorsafen.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.BlocksItemGroup;
import lorsafen.procedures.MagicEmperorUpdateTickProcedure;

@OtakuWorldModElements.ModElement.Tag
public class MagicEmperorBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this after block registration and it is null before then, so the item below
	 * reads it only inside a supplier.
	 */
	@ObjectHolder("otaku_world:magic_emperor")
	public static final Block block = null;
	/**
	 * Built when the tile entity types are registered, which comes after the blocks, so block is
	 * filled by then.
	 */
	public static TileEntityType<CustomTileEntity> tileEntityType = null;
	public MagicEmperorBlock(OtakuWorldModElements instance) {
		super(instance, 1252);
		// This registration lets registerTileEntity receive the Register event; without it
		// tileEntityType stays null and every CustomTileEntity is built with a null type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName())
		);
	}

	@SubscribeEvent
	public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
		// The builder is given this block as its only valid block, and null as the data fixer
		// type.
		tileEntityType = TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null);
		tileEntityType.setRegistryName("magic_emperor");
		event.getRegistry().register(tileEntityType);
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Hardness 5, blast resistance 1200 and light value 0; harvesting needs a pickaxe of
			// harvest level 2 or more.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(5f, 1200f).func_200951_a(0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("magic_emperor");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// 15 is the top of the game's 0 to 15 light scale, and it is returned for every state
			// and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result falls back to one item of this block, so with no loot table
			// entry a break yields a single magic emperor; the gems in the tile entity are not
			// added to this list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(state, world, pos, oldState, moving);
			// The first tick; each tick then schedules the next one.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}

		@Override
		public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			// The position is unpacked into plain ints because the procedure reads its inputs from
			// the map by the keys "x", "y", "z" and "world".
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				MagicEmperorUpdateTickProcedure.executeProcedure($_dependencies);
			}
			// Once the procedure has summoned and cleared the block there is nothing to tick.
			if (world.func_180495_p(pos).func_177230_c() == this)
				world.func_205220_G_().func_205360_a(pos, this, 10);
		}
	}

	/**
	 * Holds the eleven gems in slots 0..10 (Air, Fire, Ground, Ice, Light, Metal, Poison, Shadow,
	 * Thunder, Water, Soul), put in through the item handler as a hopper would.
	 */
	public static class CustomTileEntity extends TileEntity {
		/**
		 * Any slot change marks the tile entity dirty, so its chunk is saved with the new
		 * contents.
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(11) {
			@Override
			protected void onContentsChanged(int slot) {
				func_70296_d();
			}
		};

		public CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public void func_145839_a(CompoundNBT compound) {
			super.func_145839_a(compound);
			// Reads the same "inventory" key that the write method stores, which keeps the gems
			// across a save and reload.
			inventory.deserializeNBT(compound.func_74775_l("inventory"));
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT compound) {
			super.func_189515_b(compound);
			compound.func_218657_a("inventory", inventory.serializeNBT());
			return compound;
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
			// The side is ignored, so every face and a null side get the same handler.
			if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return LazyOptional.of(() -> inventory).cast();
			return super.getCapability(capability, side);
		}
	}
}
