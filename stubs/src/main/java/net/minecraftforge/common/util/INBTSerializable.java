// Stand-in for Forge's INBTSerializable: something that saves itself to, and loads itself from, a
// tag.
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

public interface INBTSerializable<T extends INBT> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
