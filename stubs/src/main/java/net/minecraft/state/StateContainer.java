// Stand-in for Minecraft's StateContainer: every state of one owner, one per combination of its property values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class StateContainer<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final ImmutableMap<String, IProperty<?>> properties;
	private final ImmutableList<S> validStates;

	protected StateContainer(O owner, StateContainer.IFactory<O, S> factory, Map<String, IProperty<?>> propertiesByName) {
		this.owner = owner;
		List<IProperty<?>> sorted = new ArrayList<>(propertiesByName.values());
		sorted.sort(Comparator.comparing(IProperty::func_177701_a));
		Map<String, IProperty<?>> ordered = new LinkedHashMap<>();
		for (IProperty<?> property : sorted)
			ordered.put(property.func_177701_a(), property);
		this.properties = ImmutableMap.copyOf(ordered);
		// Build every combination of values, property by property.
		List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (IProperty<?> property : sorted) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> partial : combinations) {
				for (Comparable<?> value : property.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> extended = new LinkedHashMap<>(partial);
					extended.put(property, value);
					next.add(extended);
				}
			}
			combinations = next;
		}
		Map<Map<IProperty<?>, Comparable<?>>, S> byValues = new HashMap<>();
		List<S> states = new ArrayList<>();
		for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
			S state = factory.create(owner, ImmutableMap.copyOf(combination));
			byValues.put(new HashMap<>(combination), state);
			states.add(state);
		}
		for (S state : states)
			state.linkSiblings(byValues);
		this.validStates = ImmutableList.copyOf(states);
	}

	public ImmutableList<S> func_177619_a() {
		return validStates;
	}

	/** The state with every property at its first value. */
	public S func_177621_b() {
		return validStates.get(0);
	}

	public O func_177622_c() {
		return owner;
	}

	public Collection<IProperty<?>> func_177623_d() {
		return properties.values();
	}

	public IProperty<?> func_185920_a(String name) {
		return properties.get(name);
	}

	@Override
	public String toString() {
		return "StateContainer{owner=" + owner + ", properties=" + properties.keySet() + "}";
	}

	public interface IFactory<O, S> {
		S create(O owner, ImmutableMap<IProperty<?>, Comparable<?>> values);
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final Map<String, IProperty<?>> properties = new HashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Does not check that property and value names use only lowercase letters, digits and
		 * underscores, as Minecraft's builder requires.
		 */
		public StateContainer.Builder<O, S> func_206894_a(IProperty<?>... toAdd) {
			for (IProperty<?> property : toAdd) {
				if (property.func_177700_c().size() <= 1)
					throw new IllegalArgumentException(owner + " has a property with fewer than two values: " + property.func_177701_a());
				if (properties.containsKey(property.func_177701_a()))
					throw new IllegalArgumentException(owner + " has the property " + property.func_177701_a() + " twice");
				properties.put(property.func_177701_a(), property);
			}
			return this;
		}

		public StateContainer<O, S> func_206893_a(StateContainer.IFactory<O, S> factory) {
			return new StateContainer<>(owner, factory, properties);
		}
	}
}
