// Stand-in for Minecraft's IStateHolder: something that has property values and can give the state with one value changed.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;

public interface IStateHolder<C> {
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	/**
	 * The state with the property set to the value. The value must be one of the property's
	 * allowed values (checked when the state is looked up); its type is left open so that the
	 * mod's generated code, which copies values through a raw IProperty, compiles.
	 */
	<T extends Comparable<T>> C func_206870_a(IProperty<T> property, Comparable<?> value);

	ImmutableMap<IProperty<?>, Comparable<?>> func_206871_b();
}
