// Stand-in for Minecraft's ByteArrayNBT: a byte array tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class ByteArrayNBT implements INBT {
	private final byte[] data;

	public ByteArrayNBT(byte[] data) {
		this.data = data;
	}

	public byte[] func_150292_c() {
		return data;
	}

	@Override
	public byte func_74732_a() {
		return 7;
	}

	@Override
	public INBT func_74737_b() {
		return new ByteArrayNBT(data.clone());
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeInt(data.length);
		output.write(data);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ByteArrayNBT && Arrays.equals(((ByteArrayNBT) other).data, data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}

	@Override
	public String toString() {
		// This stub prints "[1, 2]", while Minecraft prints the tag form "[B;1B,2B]".
		return Arrays.toString(data);
	}
}
