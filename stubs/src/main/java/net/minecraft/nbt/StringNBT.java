// Stand-in for Minecraft's StringNBT: a string tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Objects;

public class StringNBT implements INBT {
	private final String data;

	private StringNBT(String data) {
		this.data = Objects.requireNonNull(data);
	}

	public static StringNBT func_229705_a_(String data) {
		return new StringNBT(data);
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	public INBT func_74737_b() {
		return this;
	}

	@Override
	public String func_150285_a_() {
		return data;
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeUTF(data);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof StringNBT && ((StringNBT) other).data.equals(data);
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}

	@Override
	public String toString() {
		// This stub adds no escaping; Minecraft escapes quotes and backslashes and may use ' as
		// the quote.
		return "\"" + data + "\"";
	}
}
