// Stand-in for Minecraft's EntityType: how to make an entity of one kind, its size and spawn group.
// The vanilla types the mod names are registered when this class initializes.
package net.minecraft.entity;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<ItemEntity> field_200765_E = register("item",
			EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
	public static final EntityType<SnowGolemEntity> field_200745_ak = register("snow_golem",
			EntityType.Builder.<SnowGolemEntity>func_220322_a(SnowGolemEntity::new, EntityClassification.MISC).func_220321_a(0.7F, 1.9F));
	public static final EntityType<IronGolemEntity> field_200757_aw = register("iron_golem",
			EntityType.Builder.<IronGolemEntity>func_220322_a(IronGolemEntity::new, EntityClassification.MISC).func_220321_a(1.4F, 2.7F));
	public static final EntityType<PlayerEntity> field_200729_aH = register("player",
			EntityType.Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F));
	// The mod names these only in spawn lists; the stand-in has no class for them, so they make nothing.
	public static final EntityType<?> field_200784_X = register("pig", EntityType.Builder.func_220319_a(EntityClassification.CREATURE).func_220321_a(0.9F, 0.9F));
	public static final EntityType<?> field_200796_j = register("cow", EntityType.Builder.func_220319_a(EntityClassification.CREATURE).func_220321_a(0.9F, 1.4F));
	public static final EntityType<?> field_200798_l = register("donkey", EntityType.Builder.func_220319_a(EntityClassification.CREATURE).func_220321_a(1.4F, 1.5F));

	private final EntityType.IFactory<T> factory;
	private final EntityClassification classification;
	private final float width;
	private final float height;
	private final boolean immuneToFire;

	private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
		EntityType<T> type = builder.func_206830_a(name);
		type.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ENTITIES.register(type);
		return type;
	}

	public EntityType(EntityType.IFactory<T> factory, EntityClassification classification, float width, float height, boolean immuneToFire) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.height = height;
		this.immuneToFire = immuneToFire;
	}

	/** Makes a new entity of this type in the world (not yet added to it). */
	@Nullable
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	/**
	 * Makes an entity of this type at the block position (on top of it when extraOffset), runs a
	 * mob's first-spawn set-up and adds it to the world, as a spawn egg does.
	 */
	@Nullable
	public T func_220331_a(World world, @Nullable ItemStack stack, @Nullable PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToSurface,
			boolean extraOffset) {
		T entity = func_200721_a(world);
		if (entity == null)
			return null;
		float yaw = world.field_73012_v.nextFloat() * 360.0F;
		// alignToSurface is ignored in this stub; Minecraft uses it to lift the entity onto the
		// collision surface at the spot, and also applies the stack's name and entity data.
		entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + (extraOffset ? 1.0D : 0.0D), pos.func_177952_p() + 0.5D, yaw, 0.0F);
		if (entity instanceof MobEntity) {
			MobEntity mob = (MobEntity) entity;
			mob.field_70759_as = yaw;
			mob.field_70761_aq = yaw;
			mob.func_213386_a(world, world.func_175649_E(pos), reason, null, null);
		}
		world.func_217376_c(entity);
		return entity;
	}

	public EntityClassification func_220339_d() {
		return classification;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean isImmuneToFire() {
		return immuneToFire;
	}

	@Override
	public String toString() {
		return "EntityType[" + getRegistryName() + "]";
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final EntityType.IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6F;
		private float height = 1.8F;
		private boolean immuneToFire;

		private Builder(EntityType.IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
			return new EntityType.Builder<>(factory, classification);
		}

		/** A builder for a type that makes no entity. */
		public static <T extends Entity> EntityType.Builder<T> func_220319_a(EntityClassification classification) {
			return new EntityType.Builder<>((type, world) -> null, classification);
		}

		public EntityType.Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType.Builder<T> func_220320_c() {
			this.immuneToFire = true;
			return this;
		}

		/**
		 * These tracking settings are dropped here; in Forge they set how far and how often the
		 * entity is sent to clients.
		 */
		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public EntityType.Builder<T> setTrackingRange(int range) {
			return this;
		}

		public EntityType.Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** The client side builds its copy from the spawn message; the stand-in has no client world. */
		public EntityType.Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, width, height, immuneToFire);
		}
	}
}
