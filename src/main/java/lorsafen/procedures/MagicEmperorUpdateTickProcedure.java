/*
 * Checks the block entity at the given coordinates for eleven specific gem items. When every slot
 * matches, it replaces that block with the default state of Blocks.field_150350_a and summons a
 * LemielSilvamillionCloverEntity.CustomEntity there. The static executeProcedure does all the
 * work: it reads x, y, z and world from the dependencies map, then runs a chain of identical
 * anonymous-class slot lookups joined by &&. Each lookup queries the world afresh through the
 * item-handler capability, so nothing is cached between slots. The block change is made first, and
 * the spawn is further gated on the world being a World whose field_72995_K flag is false.
 */
package lorsafen.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.entity.LemielSilvamillionCloverEntity;
import lorsafen.item.MagicAirGemItem;
import lorsafen.item.MagicFireGemItem;
import lorsafen.item.MagicGroundGemItem;
import lorsafen.item.MagicIceGemItem;
import lorsafen.item.MagicLightGemItem;
import lorsafen.item.MagicMetalGemItem;
import lorsafen.item.MagicPoisonGemItem;
import lorsafen.item.MagicShadowGemItem;
import lorsafen.item.MagicSoulGemItem;
import lorsafen.item.MagicThunderGemItem;
import lorsafen.item.MagicWaterGemItem;

@OtakuWorldModElements.ModElement.Tag
public class MagicEmperorUpdateTickProcedure extends OtakuWorldModElements.ModElement {
	public MagicEmperorUpdateTickProcedure(OtakuWorldModElements instance) {
		// Hands the shared element holder and the value 991 to OtakuWorldModElements.ModElement;
		// the class keeps no state of its own, so everything happens in the static method.
		super(instance, 991);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null makes the procedure return silently, while a missing key also logs
		// a warning; either way nothing is read or changed. The same pattern repeats for y, z and
		// world in that order, so the first absent value stops the run.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure MagicEmperorUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure MagicEmperorUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure MagicEmperorUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure MagicEmperorUpdateTick!");
			return;
		}
		// Coordinates may arrive as Integer or Double; an Integer is widened, so Integer 5 becomes
		// 5.0, and any other type, such as Long or Float, fails the (double) cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Slots 0-10 must hold all eleven magic gems in order to summon the entity
		if (new Object() {
			// Reads one slot of the block entity at pos. The result starts as
			// ItemStack.field_190927_a and is replaced only if a block entity exists and exposes
			// the item-handler capability, so a position without one yields a stack that fails
			// every gem comparison. The AtomicReference is needed because the lambda cannot assign
			// a local variable.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						result.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return result.get();
			}
		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (0)).func_77973_b() == MagicAirGemItem.block && new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						result.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return result.get();
			}
		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (1)).func_77973_b() == MagicFireGemItem.block && new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						result.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return result.get();
			}
		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (2)).func_77973_b() == MagicGroundGemItem.block && new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						result.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return result.get();
			}
		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (3)).func_77973_b() == MagicIceGemItem.block && new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						result.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return result.get();
			}
		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (4)).func_77973_b() == MagicLightGemItem.block && new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						result.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return result.get();
			}
		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (5)).func_77973_b() == MagicMetalGemItem.block && new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						result.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return result.get();
			}
		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (6)).func_77973_b() == MagicPoisonGemItem.block && new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						result.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return result.get();
			}
		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (7)).func_77973_b() == MagicShadowGemItem.block && new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						result.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return result.get();
			}
		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (8)).func_77973_b() == MagicThunderGemItem.block && new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						result.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return result.get();
			}
		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (9)).func_77973_b() == MagicWaterGemItem.block && new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						result.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return result.get();
			}
		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (10)).func_77973_b() == MagicSoulGemItem.block) {
			// The block is replaced before the World check below, so for an IWorld that is not a
			// World, or when field_72995_K is true, the block still changes but no entity appears.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LemielSilvamillionCloverEntity.CustomEntity(LemielSilvamillionCloverEntity.entity,
						world.func_201672_e());
				// Placed at the unrounded double coordinates, so the summon sits exactly at x, y,
				// z even though the slot lookups used truncated ints. The yaw is a random float in
				// [0, 360) from the world's random source and the pitch is 0.
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
				// Only a MobEntity gets this initial-spawn setup, called with the local difficulty
				// at the entity's own block position, reason MOB_SUMMONED and no prior data or
				// NBT; func_217376_c then adds the entity to the world.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
