// Stand-in for Minecraft's Template: a structure read from a structure file (gzip NBT with "size",
// "palette" and "blocks"), placed block by block with mirror and rotation. The stand-in does not
// place a template's entities.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.state.IProperty;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Template {
	private final List<Template.BlockInfo> blocks = new ArrayList<>();
	private BlockPos size = BlockPos.field_177992_a;

	public BlockPos func_186259_a() {
		return size;
	}

	/** The blocks of the template, at positions relative to its corner. */
	public List<Template.BlockInfo> getBlocks() {
		return blocks;
	}

	/** Places the template with the given corner. */
	public void func_186253_b(IWorld world, BlockPos pos, PlacementSettings settings) {
		func_189962_a(world, pos, settings, 2);
	}

	public void func_186253_b(IWorld world, BlockPos pos, PlacementSettings settings, int flags) {
		func_189962_a(world, pos, settings, flags);
	}

	/**
	 * Places every block of the template: its relative position is mirrored and turned (about the
	 * settings' centre offset), then added to the corner; its state is mirrored and turned the
	 * same way. A block with saved tile-entity data gives that data to the new tile entity.
	 * Returns false for an empty template.
	 */
	public boolean func_189962_a(IWorld world, BlockPos pos, PlacementSettings settings, int flags) {
		if (blocks.isEmpty())
			return false;
		ChunkPos chunk = settings.getChunk();
		for (Template.BlockInfo info : blocks) {
			BlockPos target = func_186266_a(settings, info.pos).func_177971_a(pos);
			if (chunk != null && (target.func_177958_n() >> 4 != chunk.field_77276_a || target.func_177952_p() >> 4 != chunk.field_77275_b))
				continue;
			BlockState state = info.state.func_185902_a(settings.func_186212_b()).func_185907_a(settings.func_186215_c());
			world.func_180501_a(target, state, flags);
			if (info.nbt != null) {
				TileEntity tileEntity = world.func_175625_s(target);
				if (tileEntity != null) {
					CompoundNBT data = info.nbt.func_74737_b();
					data.func_74768_a("x", target.func_177958_n());
					data.func_74768_a("y", target.func_177956_o());
					data.func_74768_a("z", target.func_177952_p());
					// Only reads the data; the game then also mirrors and turns the tile entity
					// with the settings.
					tileEntity.func_145839_a(data);
				}
			}
		}
		return true;
	}

	/** Where a template-relative position ends up: mirrored, then turned about the centre offset. */
	public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		if (settings.func_186212_b() == Mirror.LEFT_RIGHT)
			z = -z;
		else if (settings.func_186212_b() == Mirror.FRONT_BACK)
			x = -x;
		int cx = settings.func_207664_d().func_177958_n();
		int cz = settings.func_207664_d().func_177952_p();
		switch (settings.func_186215_c()) {
			case CLOCKWISE_90 :
				return new BlockPos(cx + cz - z, y, cz - cx + x);
			case CLOCKWISE_180 :
				return new BlockPos(cx + cx - x, y, cz + cz - z);
			case COUNTERCLOCKWISE_90 :
				return new BlockPos(cx - cz + z, y, cx + cz - x);
			default :
				return new BlockPos(x, y, z);
		}
	}

	/**
	 * Reads a structure file's root compound. Palette entries name a block and its property values;
	 * an unknown block becomes air, an unknown property or value is left at the default, and
	 * structure voids are skipped.
	 */
	public void func_186256_b(CompoundNBT compound) {
		blocks.clear();
		ListNBT sizeList = compound.func_150295_c("size", 3);
		size = sizeList.size() == 3 ? new BlockPos(sizeList.func_186858_c(0), sizeList.func_186858_c(1), sizeList.func_186858_c(2)) : BlockPos.field_177992_a;
		ListNBT paletteList = compound.func_150295_c("palette", 10);
		List<BlockState> palette = new ArrayList<>();
		for (int i = 0; i < paletteList.size(); i++)
			palette.add(readState(paletteList.func_150305_b(i)));
		ListNBT blockList = compound.func_150295_c("blocks", 10);
		for (int i = 0; i < blockList.size(); i++) {
			CompoundNBT entry = blockList.func_150305_b(i);
			ListNBT posList = entry.func_150295_c("pos", 3);
			int index = entry.func_74762_e("state");
			if (posList.size() != 3 || index < 0 || index >= palette.size() || palette.get(index) == null)
				continue;
			BlockPos pos = new BlockPos(posList.func_186858_c(0), posList.func_186858_c(1), posList.func_186858_c(2));
			blocks.add(new Template.BlockInfo(pos, palette.get(index), entry.func_74764_b("nbt") ? entry.func_74775_l("nbt") : null));
		}
	}

	@Nullable
	private static BlockState readState(CompoundNBT entry) {
		ResourceLocation name = new ResourceLocation(entry.func_74779_i("Name"));
		if (name.equals(new ResourceLocation("minecraft", "structure_void")))
			return null;
		Block block = ForgeRegistries.BLOCKS.getValue(name);
		if (block == null)
			return Blocks.field_150350_a.func_176223_P();
		BlockState state = block.func_176223_P();
		if (entry.func_74764_b("Properties")) {
			CompoundNBT properties = entry.func_74775_l("Properties");
			for (String key : properties.func_150296_c()) {
				IProperty<?> property = block.func_176194_O().func_185920_a(key);
				if (property != null)
					state = withValue(state, property, properties.func_74779_i(key));
			}
		}
		return state;
	}

	private static <T extends Comparable<T>> BlockState withValue(BlockState state, IProperty<T> property, String value) {
		return property.func_185929_b(value).map(parsed -> state.func_206870_a(property, parsed)).orElse(state);
	}

	/** One block of a template: its position relative to the corner, its state and tile-entity data. */
	public static class BlockInfo {
		public final BlockPos pos;
		public final BlockState state;
		@Nullable
		public final CompoundNBT nbt;

		public BlockInfo(BlockPos pos, BlockState state, @Nullable CompoundNBT nbt) {
			this.pos = pos;
			this.state = state;
			this.nbt = nbt;
		}
	}
}
