/*
 * Reacts to a trigger that supplies an entity, a position and a world by checking which of nine
 * grimoire items the entity holds, using the stack its func_184614_ca returns, and producing that
 * grimoire's result. Depending on the grimoire, the result is a potion effect on the holder, a mob
 * spawned at x + 1, a burst of three particle types, or four placements of the "steel2" structure
 * template. The nine checks are separate if statements that run in a fixed order, and each one
 * reads the held stack again. All input comes from the dependency map, and the class keeps no
 * state.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.entity.SecurityGolemEntity;
import lorsafen.entity.SheepCookEntity;
import lorsafen.item.AntiMagicGrimoireItem;
import lorsafen.item.CottonGrimoireItem;
import lorsafen.item.FireGrimoireItem;
import lorsafen.item.IceGrimoireItem;
import lorsafen.item.LightningGrimoireItem;
import lorsafen.item.SandGrimoireItem;
import lorsafen.item.SteelGrimoireItem;
import lorsafen.item.StoneGrimoireItem;
import lorsafen.item.WaterGrimoireItem;
import lorsafen.particle.SandstormParticle;
import lorsafen.particle.SandstormParticlesParticle;

@OtakuWorldModElements.ModElement.Tag
public class CAlSerPresionadaProcedure extends OtakuWorldModElements.ModElement {
	public CAlSerPresionadaProcedure(OtakuWorldModElements instance) {
		super(instance, 1205);
	}

	/**
	 * Reads entity, x, y, z and world from the map. An absent key logs a warning and returns. A
	 * key that is present but holds null returns without logging. In both cases nothing below runs
	 * unless all five values are non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure CAlSerPresionada!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure CAlSerPresionada!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure CAlSerPresionada!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure CAlSerPresionada!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure CAlSerPresionada!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate may arrive as an Integer or a Double. An Integer is widened to double, and
		// any other boxed type, such as Long, throws ClassCastException at the (double) cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// An entity that is not a LivingEntity is compared through ItemStack.field_190927_a
		// instead. Even if that comparison matches, the nested LivingEntity check keeps the effect
		// from being applied.
		if (FireGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			// EffectInstance gets a duration of 1000 ticks and an amplifier of 5, with both
			// trailing flags false. The other effect branches differ only in the effect type and
			// an amplifier of 1, 1, 10 or 2.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 1000, (int) 5, (false), (false)));
		}
		if (AntiMagicGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 1000, (int) 1, (false), (false)));
		}
		if (WaterGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_205136_C, (int) 1000, (int) 1, (false), (false)));
		}
		if (IceGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			// Spawns only when world is a World and world.func_201672_e().field_72995_K is false;
			// in every other case the branch does nothing.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				Entity entityToSpawn = new SnowGolemEntity(EntityType.field_200745_ak, world.func_201672_e());
				// The mob is placed one block along x from the given position with yaw and pitch
				// 0. For example, x = 10.5 puts it at 11.5, with y and z unchanged.
				entityToSpawn.func_70012_b(x + 1, y, z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				// func_213386_a receives a BlockPos built from the new entity,
				// SpawnReason.MOB_SUMMONED, and null data and NBT. Only after that does
				// func_217376_c add the entity to the world. The cotton and stone branches repeat
				// this sequence.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
		if (CottonGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b()) {
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// Uses the same placement and spawn sequence as the ice branch, with the
				// SheepCookEntity.entity type in place of the vanilla snow golem.
				Entity entityToSpawn = new SheepCookEntity.CustomEntity(SheepCookEntity.entity,
						world.func_201672_e());
				entityToSpawn.func_70012_b(x + 1, y, z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
		if (LightningGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 1000, (int) 10, (false), (false)));
		}
		if (StoneGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// Again the same sequence, this time with the SecurityGolemEntity.entity type.
				Entity entityToSpawn = new SecurityGolemEntity.CustomEntity(SecurityGolemEntity.entity, world.func_201672_e());
				entityToSpawn.func_70012_b(x + 1, y, z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
		if (SandGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 1000, (int) 2, (false), (false)));
			// Emits three particle bursts at (x, y, z) that share the arguments 50, 3, 3, 3, 1.
			// Each burst is skipped on its own when world is not a ServerWorld, while the effect
			// above is applied whatever the world type.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((SandstormParticlesParticle.particle), x, y, z, 50, 3, 3, 3, 1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((SandstormParticle.particle), x, y, z, 50, 3, 3, 3, 1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 50, 3, 3, 3, 1);
		}
		// Places the "steel2" structure four times around the position, rotated per side
		if (SteelGrimoireItem.block == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			// Looks up the template again for every placement, and a null lookup skips only that
			// one copy. Positions are cast with (int), which truncates toward zero. So x = 10.7
			// gives x - 5 = 5.7, which becomes 5, but x = -3.2 gives -8.2, which becomes -8 rather
			// than -9.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e())
						.func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("otaku_world", "steel2"));
				// Places two unrotated copies at (x - 5, z - 6) and (x - 4, z + 6). The copies
				// below use (x + 6, z - 5) with CLOCKWISE_90 and (x - 6, z + 5) with
				// COUNTERCLOCKWISE_90. All four sit at height y with Mirror.NONE.
				if (template != null)
					template.func_186253_b(world,
							new BlockPos((int) (x + -5), (int) (y), (int) (z + -6)), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e())
						.func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("otaku_world", "steel2"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + -4), (int) (y), (int) (z + 6)), new PlacementSettings()
							.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e())
						.func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("otaku_world", "steel2"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 6), (int) (y), (int) (z + -5)),
							new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
			}
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e())
						.func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("otaku_world", "steel2"));
				if (template != null)
					template.func_186253_b(world,
							new BlockPos((int) (x + -6), (int) (y), (int) (z + 5)), new PlacementSettings()
									.func_186220_a(Rotation.COUNTERCLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
	}
}
