// Stand-in for Minecraft's MobEntity: goal selectors, equipment slots with drop chances, AI
// switch, persistence, right-click handling and the first-spawn setup.
package net.minecraft.entity;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected int field_70728_aV;
	private final ItemStack[] inventoryHands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
	private final ItemStack[] inventoryArmor = {ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a};
	protected final float[] field_82174_bp = {0.085F, 0.085F};
	protected final float[] field_184655_bs = {0.085F, 0.085F, 0.085F, 0.085F};
	private boolean noAI;
	private boolean persistenceRequired;
	private boolean leftHanded;
	@Nullable
	private LivingEntity attackTarget;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	/** Mobs add their goals here. */
	protected void func_184651_r() {
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Minecraft also registers follow range (base 16) here; this stub adds only attack
		// knockback.
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
	}

	// ---- AI ----

	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	public boolean func_175446_cd() {
		return noAI;
	}

	/** Runs once a tick while the AI is on: the target goals, then the other goals. */
	protected void func_70619_bc() {
		// Only the two goal selectors tick; Minecraft also ticks path navigation and the move,
		// look and jump controllers afterwards.
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
	}

	@Override
	public void func_70636_d() {
		if (!noAI && !field_70170_p.field_72995_K)
			func_70619_bc();
		super.func_70636_d();
	}

	@Nullable
	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(@Nullable LivingEntity target) {
		this.attackTarget = target;
	}

	// ---- persistence and despawning ----

	public void func_110163_bv() {
		this.persistenceRequired = true;
	}

	public boolean func_104002_bU() {
		return persistenceRequired;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	// ---- right-click ----

	@Override
	public boolean func_184230_a(PlayerEntity player, Hand hand) {
		// Minecraft first handles leads (unleashing, or leashing with a lead in hand); this stub
		// goes straight to the mob's own handler.
		return func_70089_S() && func_184645_a(player, hand);
	}

	/** What the mob does when a player right-clicks it. */
	protected boolean func_184645_a(PlayerEntity player, Hand hand) {
		return false;
	}

	// ---- first spawn ----

	/** Set-up when the mob is first placed in the world: left-handed one time in twenty. */
	@Nullable
	public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData spawnData,
			@Nullable CompoundNBT dataTag) {
		leftHanded = field_70146_Z.nextFloat() < 0.05F;
		return spawnData;
	}

	public boolean func_184638_cS() {
		return leftHanded;
	}

	public void func_184641_n(boolean leftHanded) {
		this.leftHanded = leftHanded;
	}

	// ---- equipment ----

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return slot.func_188453_a() == EquipmentSlotType.Group.HAND ? inventoryHands[slot.func_188454_b()] : inventoryArmor[slot.func_188454_b()];
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot.func_188453_a() == EquipmentSlotType.Group.HAND)
			inventoryHands[slot.func_188454_b()] = stack;
		else
			inventoryArmor[slot.func_188454_b()] = stack;
	}

	@Override
	public Iterable<ItemStack> func_184193_aE() {
		return Arrays.asList(inventoryArmor);
	}

	public Iterable<ItemStack> func_184214_aD() {
		return Arrays.asList(inventoryHands);
	}

	public void func_184642_a(EquipmentSlotType slot, float chance) {
		if (slot.func_188453_a() == EquipmentSlotType.Group.HAND)
			field_82174_bp[slot.func_188454_b()] = chance;
		else
			field_184655_bs[slot.func_188454_b()] = chance;
	}

	/**
	 * Drops the equipment: a slot whose chance is above 1 always drops, the others only when a
	 * player hit the mob recently, with the slot's chance.
	 */
	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
		super.func_213333_a(source, looting, recentlyHit);
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack stack = func_184582_a(slot);
			float chance = slot.func_188453_a() == EquipmentSlotType.Group.HAND ? field_82174_bp[slot.func_188454_b()]
					: field_184655_bs[slot.func_188454_b()];
			boolean always = chance > 1.0F;
			if (!stack.func_190926_b() && !EnchantmentHelper.func_190939_c(stack) && (recentlyHit || always)
					&& field_70146_Z.nextFloat() - looting * 0.01F < chance) {
				// Dropped stacks keep full durability; Minecraft randomly damages a damageable
				// item first unless its drop is guaranteed.
				func_199701_a_(stack);
				func_184201_a(slot, ItemStack.field_190927_a);
			}
		}
	}

	// ---- NBT ----

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		// Equipment and drop chances are not saved, so after a reload the slots are empty and the
		// chances back at 0.085.
		compound.func_74757_a("PersistenceRequired", persistenceRequired);
		compound.func_74757_a("LeftHanded", leftHanded);
		compound.func_74757_a("NoAI", noAI);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		persistenceRequired = compound.func_74767_n("PersistenceRequired");
		leftHanded = compound.func_74767_n("LeftHanded");
		noAI = compound.func_74767_n("NoAI");
	}
}
