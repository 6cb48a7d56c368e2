// Stand-in for Minecraft's ItemEntity: an item stack lying in the world, picked up by a player
// that touches it once its pickup delay is over; it vanishes after 6000 ticks.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.field_190927_a;
	private int pickupDelay;
	private int age;

	public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
		super(type, world);
	}

	public ItemEntity(World world, double x, double y, double z) {
		this(EntityType.field_200765_E, world);
		func_70107_b(x, y, z);
		this.field_70177_z = field_70146_Z.nextFloat() * 360.0F;
		func_213293_j(field_70146_Z.nextDouble() * 0.2D - 0.1D, 0.2D, field_70146_Z.nextDouble() * 0.2D - 0.1D);
	}

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		this(world, x, y, z);
		func_92058_a(stack);
	}

	public ItemStack func_92059_d() {
		return item;
	}

	public void func_92058_a(ItemStack stack) {
		this.item = stack;
	}

	public void func_174867_a(int ticks) {
		this.pickupDelay = ticks;
	}

	public void func_174873_u() {
		this.pickupDelay = 0;
	}

	public void func_174869_p() {
		this.pickupDelay = 10;
	}

	public boolean func_174874_s() {
		return pickupDelay > 0;
	}

	public int getAge() {
		return age;
	}

	/** Falls, slides to a stop, counts its pickup delay down and ages. */
	@Override
	public void func_70071_h_() {
		// Unlike Minecraft, this tick never merges the item with nearby stacks of the same kind.
		super.func_70071_h_();
		if (item.func_190926_b()) {
			func_70106_y();
			return;
		}
		if (pickupDelay > 0 && pickupDelay != 32767)
			pickupDelay--;
		if (!func_189652_ae())
			func_213317_d(func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
		func_213315_a(MoverType.SELF, func_213322_ci());
		// Minecraft bases ground friction on the slipperiness of the block below (0.6 × 0.98 =
		// 0.588 for most blocks), while this stub uses 0.588 on any ground.
		double friction = field_70122_E ? 0.588D : 0.98D;
		Vec3d motion = func_213322_ci();
		func_213293_j(motion.field_72450_a * friction, motion.field_72448_b * 0.98D, motion.field_72449_c * friction);
		if (++age >= 6000)
			func_70106_y();
	}

	/** A touching player takes the stack into its inventory once the pickup delay is over. */
	public void func_70100_b_(PlayerEntity player) {
		if (field_70170_p.field_72995_K || pickupDelay != 0 || item.func_190926_b())
			return;
		player.field_71071_by.func_70441_a(item);
		if (item.func_190926_b())
			func_70106_y();
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		// Minecraft also saves the item's health, which this stub does not.
		compound.func_74777_a("Age", (short) age);
		compound.func_74777_a("PickupDelay", (short) pickupDelay);
		if (!item.func_190926_b())
			compound.func_218657_a("Item", item.func_77955_b(new CompoundNBT()));
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		age = compound.func_74765_d("Age");
		if (compound.func_74764_b("PickupDelay"))
			pickupDelay = compound.func_74765_d("PickupDelay");
		func_92058_a(ItemStack.func_199557_a(compound.func_74775_l("Item")));
	}
}
