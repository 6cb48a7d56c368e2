// Stand-in for Minecraft's IntArrayNBT: an int array tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayNBT implements INBT {
	private final int[] data;

	public IntArrayNBT(int[] data) {
		this.data = data;
	}

	public int[] func_150302_c() {
		return data;
	}

	@Override
	public byte func_74732_a() {
		return 11;
	}

	@Override
	public INBT func_74737_b() {
		return new IntArrayNBT(data.clone());
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeInt(data.length);
		for (int value : data)
			output.writeInt(value);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof IntArrayNBT && Arrays.equals(((IntArrayNBT) other).data, data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}

	@Override
	public String toString() {
		// This stub prints "[1, 2]", while Minecraft prints "[I;1,2]".
		return Arrays.toString(data);
	}
}
