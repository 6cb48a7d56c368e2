// Stand-in for Minecraft's PlayerEntity: a player with an inventory, food stats, abilities,
// experience and a spawn point. Each tick posts the Forge player tick events around the game's
// tick, ticks the food stats and the worn armour, and picks up item entities it touches.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	protected FoodStats field_71100_bB = new FoodStats();
	@Nullable
	public Container field_71070_bA;
	public int field_71068_ca;
	public int field_71067_cb;
	public float field_71106_cc;
	private final GameProfile gameProfile;
	private final Map<DimensionType, BlockPos> spawnPosMap = new HashMap<>();
	private final Map<DimensionType, Boolean> spawnForcedMap = new HashMap<>();

	public PlayerEntity(World world, GameProfile profile) {
		super(EntityType.field_200729_aH, world);
		this.gameProfile = profile;
		this.entityUniqueID = profile.getId();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
		// Minecraft also registers the luck attribute here.
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	@Override
	public String func_200200_C_() {
		return gameProfile.getName();
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	@Override
	public double func_70033_W() {
		return -0.35D;
	}

	// ---- ticking ----

	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K)
			field_71100_bB.func_75118_a(this);
		for (ItemStack armor : func_184193_aE())
			if (!armor.func_190926_b())
				armor.onArmorTick(field_70170_p, this);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Travels like any living entity, then picks up the item entities it touches. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (func_110143_aJ() > 0.0F && !field_70170_p.field_72995_K) {
			// Minecraft lets every entity in reach react to the player, not only items.
			for (Entity entity : new ArrayList<>(field_70170_p.getAllEntities()))
				if (entity instanceof ItemEntity && entity.func_70089_S() && entity.func_174813_aQ().func_72326_a(func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D)))
					((ItemEntity) entity).func_70100_b_(this);
		}
	}

	// ---- damage ----

	/** Players whose abilities disable damage (creative, spectator) take none, except from the void. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_71075_bZ.field_75102_a && !source.func_76357_e())
			return false;
		// Minecraft also scales difficulty-scaled damage and refuses a zero amount.
		return super.func_70097_a(source, amount);
	}

	/** A dead player drops everything it carries. */
	@Override
	protected void func_213337_cE() {
		super.func_213337_cE();
		// Unlike Minecraft, this ignores keepInventory and drops vanishing-cursed items too.
		for (List<ItemStack> list : allInventories()) {
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				if (!stack.func_190926_b()) {
					func_199701_a_(stack);
					list.set(i, ItemStack.field_190927_a);
				}
			}
		}
	}

	private List<NonNullList<ItemStack>> allInventories() {
		List<NonNullList<ItemStack>> lists = new ArrayList<>();
		lists.add(field_71071_by.field_70462_a);
		lists.add(field_71071_by.field_70460_b);
		lists.add(field_71071_by.field_184439_c);
		return lists;
	}

	// ---- equipment (kept in the inventory) ----

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	@Override
	public Iterable<ItemStack> func_184193_aE() {
		return field_71071_by.field_70460_b;
	}

	// ---- food, abilities, experience ----

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	/** Whether the player may eat: it is hungry, or the food may be eaten anyway; never while damage is off. */
	public boolean func_71043_e(boolean ignoreHunger) {
		return (ignoreHunger || field_71100_bB.func_75121_c()) && !field_71075_bZ.field_75102_a;
	}

	public void func_71020_j(float exhaustion) {
		if (!field_71075_bZ.field_75102_a && !field_70170_p.field_72995_K)
			field_71100_bB.func_75113_a(exhaustion);
	}

	/** Tells the client the abilities changed; the stand-in has no client, so there is nothing to send. */
	public void func_71016_p() {
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public boolean func_175149_v() {
		return false;
	}

	public void func_82242_a(int levels) {
		field_71068_ca += levels;
		if (field_71068_ca < 0) {
			field_71068_ca = 0;
			field_71106_cc = 0.0F;
			field_71067_cb = 0;
		}
	}

	public boolean func_226563_dT_() {
		return func_225608_bj_();
	}

	/** Shows a message: in the action bar when the flag is set, in the chat otherwise. */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}

	public void func_71053_j() {
		// Minecraft falls back to the player's own container, not null.
		field_71070_bA = null;
	}

	// ---- spawn point ----

	public void setSpawnPoint(@Nullable BlockPos pos, boolean forced, boolean sendMessage, DimensionType dimension) {
		if (pos == null) {
			spawnPosMap.remove(dimension);
			spawnForcedMap.remove(dimension);
		} else {
			spawnPosMap.put(dimension, pos);
			spawnForcedMap.put(dimension, forced);
		}
	}

	@Nullable
	public BlockPos getBedLocation(DimensionType dimension) {
		return spawnPosMap.get(dimension);
	}

	public boolean isSpawnForced(DimensionType dimension) {
		return spawnForcedMap.getOrDefault(dimension, false);
	}

	// ---- NBT ----

	@Override
	public void func_213281_b(CompoundNBT compound) {
		// Minecraft also saves the inventory, abilities, score and spawn point.
		super.func_213281_b(compound);
		compound.func_74768_a("XpLevel", field_71068_ca);
		compound.func_74768_a("XpTotal", field_71067_cb);
		compound.func_74776_a("XpP", field_71106_cc);
		field_71100_bB.func_75117_b(compound);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		field_71068_ca = compound.func_74762_e("XpLevel");
		field_71067_cb = compound.func_74762_e("XpTotal");
		field_71106_cc = compound.func_74760_g("XpP");
		field_71100_bB.func_75112_a(compound);
	}
}
