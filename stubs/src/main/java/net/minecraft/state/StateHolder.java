// Stand-in for Minecraft's StateHolder: one combination of property values of an owner (a block).
package net.minecraft.state;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

public abstract class StateHolder<O, S> implements IStateHolder<S> {
	protected final O field_206876_a;
	private final ImmutableMap<IProperty<?>, Comparable<?>> values;
	/** Every state of the same owner, by its property values; filled by the state container. */
	private Map<Map<IProperty<?>, Comparable<?>>, S> siblings;

	protected StateHolder(O owner, ImmutableMap<IProperty<?>, Comparable<?>> values) {
		this.field_206876_a = owner;
		this.values = values;
	}

	void linkSiblings(Map<Map<IProperty<?>, Comparable<?>>, S> siblings) {
		this.siblings = siblings;
	}

	/** The state with the given property moved to its next value. */
	public <T extends Comparable<T>> S func_177231_a(IProperty<T> property) {
		T current = func_177229_b(property);
		Collection<T> allowed = property.func_177700_c();
		Iterator<T> it = allowed.iterator();
		while (it.hasNext()) {
			if (it.next().equals(current))
				return func_206870_a(property, it.hasNext() ? it.next() : allowed.iterator().next());
		}
		return func_206870_a(property, allowed.iterator().next());
	}

	public Collection<IProperty<?>> func_206869_a() {
		return values.keySet();
	}

	public <T extends Comparable<T>> boolean func_196959_b(IProperty<T> property) {
		return values.containsKey(property);
	}

	@Override
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_206876_a);
		return property.func_177699_b().cast(value);
	}

	@Override
	public <T extends Comparable<T>> S func_206870_a(IProperty<T> property, Comparable<?> value) {
		Comparable<?> current = values.get(property);
		if (current == null)
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_206876_a);
		if (!property.func_177700_c().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_206876_a + ", it is not an allowed value");
		Map<IProperty<?>, Comparable<?>> wanted = new HashMap<>(values);
		wanted.put(property, value);
		return siblings.get(wanted);
	}

	@Override
	public ImmutableMap<IProperty<?>, Comparable<?>> func_206871_b() {
		return values;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(String.valueOf(field_206876_a));
		if (!values.isEmpty()) {
			text.append('[');
			boolean first = true;
			for (Map.Entry<IProperty<?>, Comparable<?>> entry : values.entrySet()) {
				if (!first)
					text.append(',');
				first = false;
				text.append(entry.getKey().func_177701_a()).append('=').append(valueName(entry.getKey(), entry.getValue()));
			}
			text.append(']');
		}
		return text.toString();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Comparable<T>> String valueName(IProperty<T> property, Comparable<?> value) {
		return property.func_177702_a((T) value);
	}
}
