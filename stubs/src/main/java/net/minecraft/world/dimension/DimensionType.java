// Stand-in for Minecraft's DimensionType: the overworld, the nether and the end.
package net.minecraft.world.dimension;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Only these three types exist in this stub. The id lookup finds none other, whereas the game also
 * finds the dimension types that mods register.
 */
public class DimensionType extends ForgeRegistryEntry<DimensionType> {
	public static final DimensionType field_223227_a_ = new DimensionType(0, "overworld", true);
	public static final DimensionType field_223228_b_ = new DimensionType(-1, "the_nether", false);
	public static final DimensionType field_223229_c_ = new DimensionType(1, "the_end", false);

	private final int id;
	private final boolean hasSkyLight;

	private DimensionType(int id, String name, boolean hasSkyLight) {
		this.id = id;
		this.hasSkyLight = hasSkyLight;
		setRegistryName(new ResourceLocation("minecraft", name));
	}

	public int func_186068_a() {
		return id;
	}

	public boolean func_218272_d() {
		return hasSkyLight;
	}

	public static DimensionType func_186069_a(int id) {
		for (DimensionType type : new DimensionType[]{field_223227_a_, field_223228_b_, field_223229_c_})
			if (type.id == id)
				return type;
		return null;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
