// Stand-in for Forge's ItemHandlerHelper: stack comparisons, inserting into handlers, and giving
// items to players (what does not fit in the inventory is dropped at their feet).
package net.minecraftforge.items;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemHandlerHelper {
	@Nonnull
	public static ItemStack insertItem(@Nullable IItemHandler dest, @Nonnull ItemStack stack, boolean simulate) {
		if (dest == null || stack.func_190926_b())
			return stack;
		for (int i = 0; i < dest.getSlots(); i++) {
			stack = dest.insertItem(i, stack, simulate);
			if (stack.func_190926_b())
				return ItemStack.field_190927_a;
		}
		return stack;
	}

	/** Inserts into slots that already hold the same item first, then into empty ones. */
	@Nonnull
	public static ItemStack insertItemStacked(@Nullable IItemHandler inventory, @Nonnull ItemStack stack, boolean simulate) {
		if (inventory == null || stack.func_190926_b())
			return stack;
		if (!stack.func_77985_e())
			return insertItem(inventory, stack, simulate);
		for (int i = 0; i < inventory.getSlots() && !stack.func_190926_b(); i++)
			if (canItemStacksStackRelaxed(inventory.getStackInSlot(i), stack))
				stack = inventory.insertItem(i, stack, simulate);
		for (int i = 0; i < inventory.getSlots() && !stack.func_190926_b(); i++)
			if (inventory.getStackInSlot(i).func_190926_b())
				stack = inventory.insertItem(i, stack, simulate);
		return stack;
	}

	public static boolean canItemStacksStack(@Nonnull ItemStack a, @Nonnull ItemStack b) {
		if (a.func_190926_b() || !a.func_77969_a(b))
			return false;
		if (a.func_77942_o() != b.func_77942_o())
			return false;
		// Attached capabilities are not compared here; Forge also requires them to be compatible.
		return ItemStack.func_77970_a(a, b);
	}

	public static boolean canItemStacksStackRelaxed(@Nonnull ItemStack a, @Nonnull ItemStack b) {
		return !a.func_190926_b() && !b.func_190926_b() && a.func_77985_e() && canItemStacksStack(a, b);
	}

	@Nonnull
	public static ItemStack copyStackWithSize(@Nonnull ItemStack stack, int size) {
		if (size == 0)
			return ItemStack.field_190927_a;
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}

	public static void giveItemToPlayer(PlayerEntity player, @Nonnull ItemStack stack) {
		giveItemToPlayer(player, stack, -1);
	}

	/** Adds the stack to the player's inventory and drops the rest at the player's position. */
	public static void giveItemToPlayer(PlayerEntity player, @Nonnull ItemStack stack, int preferredSlot) {
		World world = player.field_70170_p;
		if (stack.func_190926_b() || world == null || world.field_72995_K)
			return;
		// The preferred slot is ignored and no pickup sound plays; Forge fills that slot first and
		// plays one.
		player.field_71071_by.func_70441_a(stack);
		if (!stack.func_190926_b()) {
			ItemEntity drop = new ItemEntity(world, player.func_226277_ct_(), player.func_226278_cu_() + 0.5, player.func_226281_cx_(), stack.func_77946_l());
			stack.func_190920_e(0);
			world.func_217376_c(drop);
		}
	}
}
