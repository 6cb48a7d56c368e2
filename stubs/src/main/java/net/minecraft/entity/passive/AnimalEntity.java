// Stand-in for Minecraft's AnimalEntity: an ageable creature that is fed its breeding item to
// fall in love (or, as a child, to grow up faster).
package net.minecraft.entity.passive;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
	private int inLove;

	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	/** Whether the stack is what this animal breeds with; the base animal takes nothing. */
	public boolean func_70877_b(ItemStack stack) {
		// Minecraft's base animal breeds with wheat; here nothing counts.
		return false;
	}

	/**
	 * Feeding the breeding item makes a grown animal fall in love and a child grow up by a tenth of
	 * its remaining time.
	 */
	@Override
	public boolean func_184645_a(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (func_70877_b(stack)) {
			if (!field_70170_p.field_72995_K && func_70874_b() == 0 && !func_70880_s()) {
				func_175505_a(player, stack);
				func_146082_f(player);
				player.func_226292_a_(hand, true);
				return true;
			}
			if (func_70631_g_()) {
				func_175505_a(player, stack);
				func_70873_a(func_70874_b() + (-func_70874_b() / 20) * 2);
				return true;
			}
		}
		return super.func_184645_a(player, hand);
	}

	/** Uses up one of the stack, unless the player is in creative mode. */
	protected void func_175505_a(PlayerEntity player, ItemStack stack) {
		if (!player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
	}

	public void func_146082_f(@Nullable PlayerEntity player) {
		// Unlike Minecraft, the player is ignored and not recorded.
		this.inLove = 600;
	}

	public boolean func_70880_s() {
		return inLove > 0;
	}

	public void func_70875_t() {
		this.inLove = 0;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (func_70874_b() != 0)
			inLove = 0;
		if (inLove > 0)
			inLove--;
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("InLove", inLove);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		inLove = compound.func_74762_e("InLove");
	}
}
