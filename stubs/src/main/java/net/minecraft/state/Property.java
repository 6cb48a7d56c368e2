// Stand-in for Minecraft's Property: the shared part of the block-state properties.
package net.minecraft.state;

import java.util.Optional;

/**
 * Identity equality here; Minecraft compares name and value class.
 */
public abstract class Property<T extends Comparable<T>> implements IProperty<T> {
	private final Class<T> valueClass;
	private final String name;

	protected Property(String name, Class<T> valueClass) {
		this.valueClass = valueClass;
		this.name = name;
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Class<T> func_177699_b() {
		return valueClass;
	}

	/** Reads a value from its name; empty when no value has that name. */
	@Override
	public Optional<T> func_185929_b(String value) {
		for (T allowed : func_177700_c())
			if (func_177702_a(allowed).equals(value))
				return Optional.of(allowed);
		return Optional.empty();
	}

	@Override
	public String toString() {
		return name + func_177700_c();
	}
}
