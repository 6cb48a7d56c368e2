// Stand-in for Minecraft's PlacementSettings: how a structure template is placed (mirror,
// rotation about a centre offset, the chunk it is limited to, whether to skip its entities).
package net.minecraft.world.gen.feature.template;

import javax.annotation.Nullable;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;

public class PlacementSettings {
	private Mirror mirror = Mirror.NONE;
	private Rotation rotation = Rotation.NONE;
	private BlockPos centerOffset = BlockPos.field_177992_a;
	@Nullable
	private ChunkPos chunk;
	private boolean ignoreEntities;

	public PlacementSettings func_186214_a(Mirror mirror) {
		this.mirror = mirror;
		return this;
	}

	public PlacementSettings func_186220_a(Rotation rotation) {
		this.rotation = rotation;
		return this;
	}

	public PlacementSettings func_207665_a(BlockPos centerOffset) {
		this.centerOffset = centerOffset;
		return this;
	}

	/** Limits the placement to one chunk's columns; null places the whole template. */
	public PlacementSettings func_186218_a(@Nullable ChunkPos chunk) {
		this.chunk = chunk;
		return this;
	}

	public PlacementSettings func_186222_a(boolean ignoreEntities) {
		this.ignoreEntities = ignoreEntities;
		return this;
	}

	public Mirror func_186212_b() {
		return mirror;
	}

	public Rotation func_186215_c() {
		return rotation;
	}

	public BlockPos func_207664_d() {
		return centerOffset;
	}

	public boolean func_186221_e() {
		return ignoreEntities;
	}

	@Nullable
	public ChunkPos getChunk() {
		return chunk;
	}
}
