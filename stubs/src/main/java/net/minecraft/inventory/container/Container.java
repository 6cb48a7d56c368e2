// Stand-in for Minecraft's Container: the server or client side of an open menu, a list of slots.
package net.minecraft.inventory.container;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
	public final NonNullList<Slot> field_75151_b = NonNullList.func_191196_a();
	public final int field_75152_c;
	@Nullable
	private final ContainerType<?> containerType;

	protected Container(@Nullable ContainerType<?> type, int id) {
		this.containerType = type;
		this.field_75152_c = id;
	}

	public ContainerType<?> func_216957_a() {
		if (containerType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return containerType;
	}

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	public NonNullList<ItemStack> func_75138_a() {
		NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
		for (Slot slot : field_75151_b)
			stacks.add(slot.func_75211_c());
		return stacks;
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	/** Shift-click on a slot; returns the stack that was moved, or empty. */
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return func_75139_a(index).func_75211_c();
	}

	/**
	 * Empty here, while Minecraft's Container drops the stack the player holds on the cursor when
	 * the menu closes.
	 */
	public void func_75134_a(PlayerEntity player) {
	}

	/**
	 * Empty here; Minecraft's Container sends changed slot contents to its listeners.
	 */
	public void func_75142_b() {
	}

	/** Moves the stack into the slots from start (inclusive) to end (exclusive); true if any moved. */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		List<Slot> slots = field_75151_b;
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
			for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); n++) {
				Slot slot = slots.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
				ItemStack inSlot = slot.func_75211_c();
				if (pass == 0 && !inSlot.func_190926_b() && ItemStack.func_179545_c(inSlot, stack) && ItemStack.func_77970_a(inSlot, stack)) {
					int room = slot.func_178170_b(stack) - inSlot.func_190916_E();
					if (room > 0) {
						int count = Math.min(room, stack.func_190916_E());
						inSlot.func_190917_f(count);
						stack.func_190918_g(count);
						slot.func_75218_e();
						moved = true;
					}
				} else if (pass == 1 && inSlot.func_190926_b() && slot.func_75214_a(stack)) {
					int count = Math.min(slot.func_178170_b(stack), stack.func_190916_E());
					slot.func_75215_d(stack.func_77979_a(count));
					// Filling goes on to further empty slots while items remain; Minecraft stops
					// after the first empty slot.
					moved = true;
				}
			}
		}
		return moved;
	}
}
