// Stand-in for Minecraft's CompressedStreamTools: reads and writes named-binary-tag files, plain
// or gzip-compressed (structure templates are gzip NBT with a compound at the root).
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
	public static CompoundNBT func_74796_a(InputStream input) throws IOException {
		try (DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(input)))) {
			return func_74794_a(data);
		}
	}

	public static void func_74799_a(CompoundNBT compound, OutputStream output) throws IOException {
		try (DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(output)))) {
			func_74800_a(compound, data);
		}
	}

	/** Reads a root tag: its type byte, its (ignored) name, then a compound. */
	public static CompoundNBT func_74794_a(DataInput input) throws IOException {
		byte type = input.readByte();
		if (type != 10)
			throw new IOException("Root tag must be a named compound tag, found type " + type);
		input.readUTF();
		return (CompoundNBT) readPayload(type, input, 0);
	}

	public static void func_74800_a(CompoundNBT compound, DataOutput output) throws IOException {
		output.writeByte(compound.func_74732_a());
		output.writeUTF("");
		compound.func_74734_a(output);
	}

	private static INBT readPayload(byte type, DataInput input, int depth) throws IOException {
		// This stub throws IOException and checks depth for every tag type. Minecraft throws an
		// unchecked RuntimeException and checks depth only when reading compounds and lists.
		if (depth > 512)
			throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
		switch (type) {
		case 1:
			return ByteNBT.func_229671_a_(input.readByte());
		case 2:
			return ShortNBT.func_229701_a_(input.readShort());
		case 3:
			return IntNBT.func_229692_a_(input.readInt());
		case 4:
			return LongNBT.func_229698_a_(input.readLong());
		case 5:
			return FloatNBT.func_229689_a_(input.readFloat());
		case 6:
			return DoubleNBT.func_229684_a_(input.readDouble());
		case 7: {
			byte[] bytes = new byte[input.readInt()];
			input.readFully(bytes);
			return new ByteArrayNBT(bytes);
		}
		case 8:
			return StringNBT.func_229705_a_(input.readUTF());
		case 9: {
			byte elementType = input.readByte();
			int size = input.readInt();
			ListNBT list = new ListNBT();
			// Here an element type of 0 with a nonzero size fails as an unknown tag type;
			// Minecraft rejects it with a RuntimeException instead.
			for (int i = 0; i < size; i++)
				list.add(readPayload(elementType, input, depth + 1));
			return list;
		}
		case 10: {
			CompoundNBT compound = new CompoundNBT();
			byte childType;
			while ((childType = input.readByte()) != 0) {
				String key = input.readUTF();
				compound.func_218657_a(key, readPayload(childType, input, depth + 1));
			}
			return compound;
		}
		case 11: {
			int[] ints = new int[input.readInt()];
			for (int i = 0; i < ints.length; i++)
				ints[i] = input.readInt();
			return new IntArrayNBT(ints);
		}
		case 12: {
			long[] longs = new long[input.readInt()];
			for (int i = 0; i < longs.length; i++)
				longs[i] = input.readLong();
			return new LongArrayNBT(longs);
		}
		default:
			throw new IOException("Unknown NBT tag type " + type);
		}
	}
}
