// Stand-in for Minecraft's ListNBT: a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * equals and toString come from AbstractList in this stub. So a list equals any List with the same
 * elements, and it prints with ", " where Minecraft prints ",".
 */
public class ListNBT extends AbstractList<INBT> implements INBT {
	private final List<INBT> tags = new ArrayList<>();
	private byte tagType;

	public ListNBT() {
	}

	/** The type id of the elements, 0 while the list is empty. */
	public int func_150303_d() {
		return tagType;
	}

	private void accept(INBT tag) {
		if (tagType == 0)
			tagType = tag.func_74732_a();
		else if (tag.func_74732_a() != tagType)
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + tagType);
	}

	@Override
	public INBT get(int index) {
		return tags.get(index);
	}

	@Override
	public INBT set(int index, INBT tag) {
		accept(tag);
		return tags.set(index, tag);
	}

	@Override
	public void add(int index, INBT tag) {
		accept(tag);
		tags.add(index, tag);
	}

	@Override
	public INBT remove(int index) {
		INBT removed = tags.remove(index);
		if (tags.isEmpty())
			tagType = 0;
		return removed;
	}

	@Override
	public int size() {
		return tags.size();
	}

	public CompoundNBT func_150305_b(int index) {
		INBT tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
		return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
	}

	public ListNBT func_202169_e(int index) {
		INBT tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
		return tag instanceof ListNBT ? (ListNBT) tag : new ListNBT();
	}

	public int func_186858_c(int index) {
		INBT tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
		return tag instanceof IntNBT ? ((IntNBT) tag).func_150287_d() : 0;
	}

	public double func_150309_d(int index) {
		INBT tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
		return tag instanceof DoubleNBT ? ((DoubleNBT) tag).func_150286_g() : 0;
	}

	public float func_150308_e(int index) {
		INBT tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
		return tag instanceof FloatNBT ? ((FloatNBT) tag).func_150288_h() : 0;
	}

	public String func_150307_f(int index) {
		INBT tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
		return tag == null ? "" : tag.func_150285_a_();
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public INBT func_74737_b() {
		ListNBT copy = new ListNBT();
		for (INBT tag : tags)
			copy.add(tag.func_74737_b());
		return copy;
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeByte(tags.isEmpty() ? 0 : tagType);
		output.writeInt(tags.size());
		for (INBT tag : tags)
			tag.func_74734_a(output);
	}
}
