// Stand-in for Minecraft's Material: what a block is made of (solid, liquid, burns, can be replaced).
package net.minecraft.block.material;

public final class Material {
	/**
	 * Only these fifteen materials exist in this stub, while Minecraft defines many more, and its
	 * constructor also takes a map colour, a push reaction and a separate movement-blocking flag
	 * that these constants lack.
	 */
	public static final Material field_151579_a = new Material("air", false, false, false, false, true);
	public static final Material field_151585_k = new Material("plants", false, false, false, false, false);
	public static final Material field_151586_h = new Material("water", true, false, false, false, true);
	public static final Material field_151587_i = new Material("lava", true, false, false, false, true);
	public static final Material field_151581_o = new Material("fire", false, false, false, false, true);
	public static final Material field_151577_b = new Material("organic", false, true, true, false, false);
	public static final Material field_151578_c = new Material("earth", false, true, true, false, false);
	public static final Material field_151576_e = new Material("rock", false, true, true, false, false);
	public static final Material field_151573_f = new Material("iron", false, true, true, false, false);
	public static final Material field_151575_d = new Material("wood", false, true, true, true, false);
	public static final Material field_151580_n = new Material("wool", false, true, true, true, false);
	public static final Material field_151584_j = new Material("leaves", false, true, false, true, false);
	public static final Material field_151588_w = new Material("ice", false, true, false, false, false);
	public static final Material field_151595_p = new Material("sand", false, true, true, false, false);
	public static final Material field_151568_F = new Material("cake", false, true, false, false, false);

	private final String name;
	private final boolean liquid;
	private final boolean solid;
	private final boolean opaque;
	private final boolean flammable;
	private final boolean replaceable;

	public Material(String name, boolean liquid, boolean solid, boolean opaque, boolean flammable, boolean replaceable) {
		this.name = name;
		this.liquid = liquid;
		this.solid = solid;
		this.opaque = opaque;
		this.flammable = flammable;
		this.replaceable = replaceable;
	}

	public boolean func_76224_d() {
		return liquid;
	}

	public boolean func_76220_a() {
		return solid;
	}

	/** Whether entities are stopped by it; the stand-in takes this to be the same as solid. */
	public boolean func_76230_c() {
		return solid;
	}

	public boolean func_76218_k() {
		return opaque;
	}

	public boolean func_76217_h() {
		return flammable;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	@Override
	public String toString() {
		return "Material{" + name + "}";
	}
}
