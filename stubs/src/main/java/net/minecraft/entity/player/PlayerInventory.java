// Stand-in for Minecraft's PlayerInventory: a player's 36 main slots (the first 9 are the
// hotbar), 4 armour slots and the offhand slot, seen as one inventory of 41 slots in that order.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	/** The selected hotbar slot (0..8). */
	public int field_70461_c;
	public PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public static int func_70451_h() {
		return 9;
	}

	/** The stack in the selected hotbar slot. */
	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	/** The first main slot that holds nothing, or -1. */
	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.size(); i++)
			if (field_70462_a.get(i).func_190926_b())
				return i;
		return -1;
	}

	/**
	 * Puts the stack into the main slots: first onto stacks of the same item and tag that have
	 * room, then into empty slots. The given stack shrinks by what went in; true when anything did.
	 */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		int before = stack.func_190916_E();
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack held = field_70462_a.get(i);
			if (canMerge(held, stack)) {
				int moved = Math.min(stack.func_190916_E(), held.func_77976_d() - held.func_190916_E());
				if (moved > 0) {
					held.func_190917_f(moved);
					stack.func_190918_g(moved);
				}
			}
		}
		while (!stack.func_190926_b()) {
			int empty = func_70447_i();
			if (empty < 0)
				break;
			int moved = Math.min(stack.func_190916_E(), stack.func_77976_d());
			ItemStack placed = stack.func_77946_l();
			placed.func_190920_e(moved);
			field_70462_a.set(empty, placed);
			stack.func_190918_g(moved);
		}
		return stack.func_190916_E() < before;
	}

	private static boolean canMerge(ItemStack held, ItemStack stack) {
		return !held.func_190926_b() && held.func_77985_e() && ItemStack.func_179545_c(held, stack) && ItemStack.func_77970_a(held, stack);
	}

	/** Whether any slot holds the same item as the stack. */
	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> list : allInventories)
			for (ItemStack held : list)
				if (!held.func_190926_b() && held.func_77969_a(stack))
					return true;
		return false;
	}

	// ---- the 41 slots as one inventory ----

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	@Override
	public boolean func_191420_l() {
		for (List<ItemStack> list : allInventories)
			for (ItemStack held : list)
				if (!held.func_190926_b())
					return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		for (List<ItemStack> list : allInventories) {
			if (index < list.size())
				return list.get(index);
			index -= list.size();
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack held = func_70301_a(index);
		if (held.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = held.func_77979_a(count);
		if (held.func_190926_b())
			func_70299_a(index, ItemStack.field_190927_a);
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack held = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return held;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		for (List<ItemStack> list : allInventories) {
			if (index < list.size()) {
				list.set(index, stack);
				return;
			}
			index -= list.size();
		}
	}

	/**
	 * Does nothing here; the real inventory bumps its change counter.
	 */
	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return field_70458_d.func_70089_S() && player.func_70068_e(field_70458_d) <= 64.0D;
	}

	@Override
	public void func_174888_l() {
		for (List<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++)
				list.set(i, ItemStack.field_190927_a);
	}
}
