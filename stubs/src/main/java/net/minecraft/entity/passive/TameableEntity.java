// Stand-in for Minecraft's TameableEntity: an animal that a player can tame and then owns.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
	private boolean tamed;
	@Nullable
	private UUID ownerId;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	public boolean func_70909_n() {
		return tamed;
	}

	public void func_70903_f(boolean tamed) {
		this.tamed = tamed;
	}

	@Nullable
	public UUID func_184753_b() {
		return ownerId;
	}

	public void func_184754_b(@Nullable UUID ownerId) {
		this.ownerId = ownerId;
	}

	/** The player becomes the owner of the now tamed animal. */
	public void func_193101_c(PlayerEntity player) {
		func_70903_f(true);
		func_184754_b(player.func_110124_au());
	}

	/** The owner, found among the world's entities by its id. */
	@Nullable
	public LivingEntity func_70902_q() {
		if (ownerId == null)
			return null;
		// Any living entity with the id counts here, while Minecraft looks the id up among players
		// only.
		for (Entity entity : field_70170_p.getAllEntities())
			if (entity instanceof LivingEntity && ownerId.equals(entity.func_110124_au()))
				return (LivingEntity) entity;
		return null;
	}

	public boolean func_152114_e(LivingEntity entity) {
		return entity != null && entity == func_70902_q();
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		if (ownerId != null)
			compound.func_74778_a("OwnerUUID", ownerId.toString());
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		String owner = compound.func_74779_i("OwnerUUID");
		if (!owner.isEmpty()) {
			// A malformed id throws here; Minecraft catches that and leaves the animal untamed.
			func_184754_b(UUID.fromString(owner));
			func_70903_f(true);
		}
	}
}
