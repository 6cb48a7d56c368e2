// Stand-in for Forge's NonNullFunction: a function from a non-null value to a non-null value.
package net.minecraftforge.common.util;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface NonNullFunction<T, R> {
	@Nonnull
	R apply(@Nonnull T value);
}
