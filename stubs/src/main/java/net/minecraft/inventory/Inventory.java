// Stand-in for Minecraft's Inventory: a plain fixed-size IInventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
	private final int slotsCount;
	private final NonNullList<ItemStack> inventoryContents;

	public Inventory(int slotsCount) {
		this.slotsCount = slotsCount;
		this.inventoryContents = NonNullList.func_191197_a(slotsCount, ItemStack.field_190927_a);
	}

	public Inventory(ItemStack... stacks) {
		this(stacks.length);
		for (int i = 0; i < stacks.length; i++)
			inventoryContents.set(i, stacks[i]);
	}

	@Override
	public int func_70302_i_() {
		return slotsCount;
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : inventoryContents)
			if (!stack.func_190926_b())
				return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < inventoryContents.size() ? inventoryContents.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77979_a(count);
		func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b())
			return ItemStack.field_190927_a;
		inventoryContents.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		inventoryContents.set(index, stack);
		if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_())
			stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}

	/** Adds the stack to matching then empty slots; returns what did not fit. */
	public ItemStack func_174894_a(ItemStack stack) {
		// This single pass can put the stack into an empty slot before a later matching slot;
		// Minecraft's Inventory fills all matching slots first, then empty ones.
		ItemStack rest = stack.func_77946_l();
		for (int i = 0; i < slotsCount && !rest.func_190926_b(); i++) {
			ItemStack slot = func_70301_a(i);
			if (slot.func_190926_b()) {
				func_70299_a(i, rest.func_77946_l());
				rest = ItemStack.field_190927_a;
			} else if (ItemStack.func_179545_c(slot, rest) && ItemStack.func_77970_a(slot, rest)) {
				int moved = Math.min(rest.func_190916_E(), Math.min(func_70297_j_(), slot.func_77976_d()) - slot.func_190916_E());
				if (moved > 0) {
					slot.func_190917_f(moved);
					rest.func_190918_g(moved);
					func_70296_d();
				}
			}
		}
		return rest;
	}

	/**
	 * Empty here, so changes reach no one; Minecraft's Inventory instead calls each listener added
	 * to it.
	 */
	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return true;
	}

	@Override
	public void func_174888_l() {
		inventoryContents.clear();
		func_70296_d();
	}
}
