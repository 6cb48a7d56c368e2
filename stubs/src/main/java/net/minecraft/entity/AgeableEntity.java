// Stand-in for Minecraft's AgeableEntity: a creature with a growing age (below 0 is a child).
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class AgeableEntity extends CreatureEntity {
	protected int field_70882_e;

	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	/** Makes the child of this entity and the given partner. */
	@Nullable
	public abstract AgeableEntity func_90011_a(AgeableEntity partner);

	public int func_70874_b() {
		return field_70882_e;
	}

	public void func_70873_a(int age) {
		this.field_70882_e = age;
	}

	@Override
	public boolean func_70631_g_() {
		return field_70882_e < 0;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Counts on both sides; Minecraft ages only on the server while alive.
		if (field_70882_e < 0)
			field_70882_e++;
		else if (field_70882_e > 0)
			field_70882_e--;
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("Age", field_70882_e);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		field_70882_e = compound.func_74762_e("Age");
	}
}
