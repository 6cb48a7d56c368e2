// Stand-in for Minecraft's CompoundNBT: named tags; missing or mistyped keys read as 0, "" or
// empty.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundNBT implements INBT {
	/**
	 * This stub keeps insertion order, so keys iterate, print and serialize in the order they were
	 * put. Minecraft's compound uses a HashMap, which has no set order.
	 */
	private final Map<String, INBT> tags = new LinkedHashMap<>();

	public Set<String> func_150296_c() {
		return tags.keySet();
	}

	public int func_186856_d() {
		return tags.size();
	}

	public boolean func_82582_d() {
		return tags.isEmpty();
	}

	public boolean isEmpty() {
		return func_82582_d();
	}

	public INBT func_218657_a(String key, INBT value) {
		if (value == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		return tags.put(key, value);
	}

	public void func_74774_a(String key, byte value) {
		tags.put(key, ByteNBT.func_229671_a_(value));
	}

	public void func_74777_a(String key, short value) {
		tags.put(key, ShortNBT.func_229701_a_(value));
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, IntNBT.func_229692_a_(value));
	}

	public void func_74772_a(String key, long value) {
		tags.put(key, LongNBT.func_229698_a_(value));
	}

	public void func_74776_a(String key, float value) {
		tags.put(key, FloatNBT.func_229689_a_(value));
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, DoubleNBT.func_229684_a_(value));
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, StringNBT.func_229705_a_(value));
	}

	public void func_74773_a(String key, byte[] value) {
		tags.put(key, new ByteArrayNBT(value));
	}

	public void func_74783_a(String key, int[] value) {
		tags.put(key, new IntArrayNBT(value));
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public void func_186854_a(String key, UUID value) {
		func_74772_a(key + "Most", value.getMostSignificantBits());
		func_74772_a(key + "Least", value.getLeastSignificantBits());
	}

	public UUID func_186857_a(String key) {
		return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
	}

	public boolean func_186855_b(String key) {
		return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
	}

	public INBT func_74781_a(String key) {
		return tags.get(key);
	}

	public byte func_150299_b(String key) {
		INBT tag = tags.get(key);
		return tag == null ? 0 : tag.func_74732_a();
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	/** Whether the key holds a tag of the type; type 99 matches any number. */
	public boolean func_150297_b(String key, int type) {
		int actual = func_150299_b(key);
		if (actual == type)
			return true;
		return type == 99 && actual >= 1 && actual <= 6;
	}

	private NumberNBT number(String key) {
		INBT tag = tags.get(key);
		return tag instanceof NumberNBT ? (NumberNBT) tag : null;
	}

	public byte func_74771_c(String key) {
		NumberNBT tag = number(key);
		return tag == null ? 0 : tag.func_150290_f();
	}

	public short func_74765_d(String key) {
		NumberNBT tag = number(key);
		return tag == null ? 0 : tag.func_150289_e();
	}

	public int func_74762_e(String key) {
		NumberNBT tag = number(key);
		return tag == null ? 0 : tag.func_150287_d();
	}

	public long func_74763_f(String key) {
		NumberNBT tag = number(key);
		return tag == null ? 0 : tag.func_150291_c();
	}

	public float func_74760_g(String key) {
		NumberNBT tag = number(key);
		return tag == null ? 0 : tag.func_150288_h();
	}

	public double func_74769_h(String key) {
		NumberNBT tag = number(key);
		return tag == null ? 0 : tag.func_150286_g();
	}

	public String func_74779_i(String key) {
		INBT tag = tags.get(key);
		return tag instanceof StringNBT ? tag.func_150285_a_() : "";
	}

	public byte[] func_74770_j(String key) {
		INBT tag = tags.get(key);
		return tag instanceof ByteArrayNBT ? ((ByteArrayNBT) tag).func_150292_c() : new byte[0];
	}

	public int[] func_74759_k(String key) {
		INBT tag = tags.get(key);
		return tag instanceof IntArrayNBT ? ((IntArrayNBT) tag).func_150302_c() : new int[0];
	}

	public CompoundNBT func_74775_l(String key) {
		INBT tag = tags.get(key);
		return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
	}

	/** The list under the key if its elements have the given type (or it is empty). */
	public ListNBT func_150295_c(String key, int type) {
		INBT tag = tags.get(key);
		if (tag instanceof ListNBT) {
			ListNBT list = (ListNBT) tag;
			if (list.isEmpty() || list.func_150303_d() == type)
				return list;
		}
		return new ListNBT();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public void func_82580_o(String key) {
		tags.remove(key);
	}

	/** Copies every key of the other compound into this one, merging nested compounds. */
	public CompoundNBT func_197643_a(CompoundNBT other) {
		for (String key : other.tags.keySet()) {
			INBT value = other.tags.get(key);
			if (value instanceof CompoundNBT && tags.get(key) instanceof CompoundNBT)
				((CompoundNBT) tags.get(key)).func_197643_a((CompoundNBT) value);
			else
				tags.put(key, value.func_74737_b());
		}
		return this;
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		tags.forEach((key, value) -> copy.tags.put(key, value.func_74737_b()));
		return copy;
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		for (Map.Entry<String, INBT> entry : tags.entrySet()) {
			output.writeByte(entry.getValue().func_74732_a());
			output.writeUTF(entry.getKey());
			entry.getValue().func_74734_a(output);
		}
		output.writeByte(0);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundNBT && ((CompoundNBT) other).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("{");
		tags.forEach((key, value) -> {
			if (builder.length() > 1)
				builder.append(',');
			// This stub appends keys raw. Minecraft quotes and escapes any key that holds
			// characters other than letters, digits and . _ + -.
			builder.append(key).append(':').append(value);
		});
		return builder.append('}').toString();
	}
}
