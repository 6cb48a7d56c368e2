// Stand-in for Forge's CapabilityProvider: the base of game objects that offer capabilities
// (entities, tile entities, item stacks); by default it offers none, and subclasses override
// getCapability to offer theirs.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

public abstract class CapabilityProvider<B extends CapabilityProvider<B>> implements ICapabilityProvider {
	@Override
	@Nonnull
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
		return LazyOptional.empty();
	}
}
