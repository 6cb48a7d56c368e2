// Stand-in for Minecraft's INBT: a named-binary-tag value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface INBT {
	/** The tag type id: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte array, 8 string,
	 * 9 list, 10 compound, 11 int array, 12 long array. */
	byte func_74732_a();

	INBT func_74737_b();

	void func_74734_a(DataOutput output) throws IOException;

	default String func_150285_a_() {
		return toString();
	}
}
