// Stand-in for Minecraft's PacketBuffer: a netty byte buffer (reads and writes go to the wrapped
// buffer) with the game's own encodings: var-ints, block positions, strings, tags and stacks.
package net.minecraft.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.annotation.Nullable;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("deprecation")
public class PacketBuffer extends DuplicatedByteBuf {
	public PacketBuffer(ByteBuf wrapped) {
		super(wrapped);
	}

	public PacketBuffer func_150787_b(int value) {
		while ((value & -128) != 0) {
			writeByte(value & 127 | 128);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}

	public int func_150792_a() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = readByte();
			value |= (b & 127) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) != 0);
		return value;
	}

	/** A block position as one long: 26 bits x, 26 bits z, 12 bits y. */
	public PacketBuffer func_179255_a(BlockPos pos) {
		long packed = ((long) pos.func_177958_n() & 0x3FFFFFFL) << 38 | ((long) pos.func_177952_p() & 0x3FFFFFFL) << 12
				| (long) pos.func_177956_o() & 0xFFFL;
		writeLong(packed);
		return this;
	}

	public BlockPos func_179259_c() {
		long packed = readLong();
		int x = (int) (packed >> 38);
		int z = (int) (packed << 26 >> 38);
		int y = (int) (packed << 52 >> 52);
		return new BlockPos(x, y, z);
	}

	public PacketBuffer func_180714_a(String text) {
		// This stub sets no length limit; Minecraft throws EncoderException when the UTF-8 bytes
		// exceed 32767.
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		func_150787_b(bytes.length);
		writeBytes(bytes);
		return this;
	}

	public String func_150789_c(int maxLength) {
		int length = func_150792_a();
		if (length > maxLength * 4 || length < 0)
			throw new RuntimeException("The received encoded string buffer length is not valid: " + length);
		byte[] bytes = new byte[length];
		readBytes(bytes);
		// Unlike Minecraft, this stub does not check the decoded text's length against maxLength,
		// and its errors are plain RuntimeExceptions, not DecoderExceptions.
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public PacketBuffer func_192572_a(ResourceLocation location) {
		return func_180714_a(location.toString());
	}

	public ResourceLocation func_192575_l() {
		return new ResourceLocation(func_150789_c(32767));
	}

	public PacketBuffer func_179252_a(UUID uuid) {
		writeLong(uuid.getMostSignificantBits());
		writeLong(uuid.getLeastSignificantBits());
		return this;
	}

	public UUID func_179253_g() {
		return new UUID(readLong(), readLong());
	}

	public PacketBuffer func_179249_a(Enum<?> value) {
		return func_150787_b(value.ordinal());
	}

	public <T extends Enum<T>> T func_179257_a(Class<T> type) {
		return type.getEnumConstants()[func_150792_a()];
	}

	public PacketBuffer func_179250_a(byte[] bytes) {
		func_150787_b(bytes.length);
		writeBytes(bytes);
		return this;
	}

	public byte[] func_179251_a() {
		// Unlike Minecraft, this stub does not check the length against the readable bytes before
		// allocating.
		byte[] bytes = new byte[func_150792_a()];
		readBytes(bytes);
		return bytes;
	}

	/** A tag, or the single byte 0 for none. */
	public PacketBuffer func_150786_a(@Nullable CompoundNBT compound) {
		if (compound == null) {
			writeByte(0);
			return this;
		}
		try {
			CompressedStreamTools.func_74800_a(compound, new ByteBufOutputStream(this));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	@Nullable
	public CompoundNBT func_150793_b() {
		int start = readerIndex();
		if (readByte() == 0)
			return null;
		readerIndex(start);
		try {
			// This stub keeps no size budget; Minecraft caps a tag read from a packet with a
			// 2097152 size budget.
			return CompressedStreamTools.func_74794_a(new ByteBufInputStream(this));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public PacketBuffer func_150788_a(ItemStack stack) {
		if (stack.func_190926_b()) {
			writeBoolean(false);
			return this;
		}
		writeBoolean(true);
		// This stub writes the registry name as text; Minecraft writes the numeric item id as a
		// var-int.
		func_192572_a(stack.func_77973_b().getRegistryName());
		writeByte(stack.func_190916_E());
		func_150786_a(stack.func_77978_p());
		return this;
	}

	public ItemStack func_150791_c() {
		if (!readBoolean())
			return ItemStack.field_190927_a;
		Item item = ForgeRegistries.ITEMS.getValue(func_192575_l());
		ItemStack stack = new ItemStack(item, readByte());
		stack.func_77982_d(func_150793_b());
		return stack;
	}
}
