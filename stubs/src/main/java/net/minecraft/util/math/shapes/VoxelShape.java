// Stand-in for Minecraft's VoxelShape: a block's shape as a list of boxes in block-local units (0..1).
package net.minecraft.util.math.shapes;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
	private final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes) {
		this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
	}

	public boolean func_197766_b() {
		return boxes.isEmpty();
	}

	/**
	 * Gives the boxes as they were stored, overlaps and repeats included, where Minecraft builds
	 * this list from the shape's voxel grid.
	 */
	public List<AxisAlignedBB> func_197756_d() {
		return boxes;
	}

	/** The box around all parts of the shape. */
	public AxisAlignedBB func_197752_a() {
		if (boxes.isEmpty())
			throw new UnsupportedOperationException("No bounds for empty shape.");
		AxisAlignedBB all = boxes.get(0);
		for (AxisAlignedBB box : boxes)
			all = all.func_111270_a(box);
		return all;
	}

	public double func_197762_b(Direction.Axis axis) {
		if (boxes.isEmpty())
			return Double.POSITIVE_INFINITY;
		AxisAlignedBB all = func_197752_a();
		return axis == Direction.Axis.X ? all.field_72340_a : axis == Direction.Axis.Y ? all.field_72338_b : all.field_72339_c;
	}

	public double func_197758_c(Direction.Axis axis) {
		if (boxes.isEmpty())
			return Double.NEGATIVE_INFINITY;
		AxisAlignedBB all = func_197752_a();
		return axis == Direction.Axis.X ? all.field_72336_d : axis == Direction.Axis.Y ? all.field_72337_e : all.field_72334_f;
	}

	public VoxelShape func_197751_a(double x, double y, double z) {
		List<AxisAlignedBB> moved = new ArrayList<>();
		for (AxisAlignedBB box : boxes)
			moved.add(box.func_72317_d(x, y, z));
		return new VoxelShape(moved);
	}

	@Override
	public String toString() {
		return "VoxelShape" + boxes;
	}
}
