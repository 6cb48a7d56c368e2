// Stand-in for Minecraft's Dimension: the per-world view of a dimension type.
package net.minecraft.world.dimension;

import net.minecraft.world.World;

public class Dimension {
	protected final World field_76579_a;
	private final DimensionType type;

	public Dimension(World world, DimensionType type) {
		this.field_76579_a = world;
		this.type = type;
	}

	public DimensionType func_186058_p() {
		return type;
	}

	public boolean func_76569_d() {
		return type == DimensionType.field_223227_a_;
	}

	public boolean func_177495_o() {
		return type == DimensionType.field_223228_b_;
	}
}
