// Stand-in for Minecraft's LivingEntity: health from attributes, damage and death with drops,
// potion effects, equipment (whose attribute modifiers it takes on), item use, and travel steered
// by move inputs.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AbstractAttributeMap attributes = new AttributeMap();
	private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
	private final Map<EquipmentSlotType, ItemStack> lastEquipment = new HashMap<>();
	private float health;
	public boolean field_70729_aU;
	public int field_70725_aQ;
	protected int field_70718_bc;
	@Nullable
	protected PlayerEntity field_70717_bb;
	@Nullable
	private LivingEntity revengeTarget;
	@Nullable
	private LivingEntity lastAttackedEntity;
	@Nullable
	private DamageSource lastDamageSource;
	private int arrowCount;

	public float field_70702_br;
	public float field_70701_bs;
	public float field_191988_bg;
	public float field_70747_aH = 0.02F;
	private float landMovementFactor;
	public float field_70761_aq;
	public float field_70760_ar;
	public float field_70759_as;
	public float field_70758_at;
	public float field_184618_aE;
	public float field_70721_aZ;
	public float field_184619_aG;
	public boolean field_82175_bq;
	public Hand field_184622_au;

	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	@Nullable
	private Hand activeHand;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		func_70606_j(func_110138_aP());
		this.field_70177_z = (float) (Math.random() * 360.0D);
		this.field_70759_as = this.field_70177_z;
	}

	// ---- attributes and health ----

	protected void func_110147_ax() {
		// Only these four are registered here; Minecraft's version also registers armour
		// toughness.
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111266_c);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	@Nullable
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.func_111151_a(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = MathHelper.func_76131_a(health, 0.0F, func_110138_aP());
	}

	public final float func_110138_aP() {
		IAttributeInstance max = func_110148_a(SharedMonsterAttributes.field_111267_a);
		return max == null ? 0.0F : (float) max.func_111126_e();
	}

	public void func_70691_i(float amount) {
		if (health > 0.0F)
			func_70606_j(health + amount);
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && health > 0.0F;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	// ---- damage and death ----

	/** Lowers health by the amount; at 0 the entity dies. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Unlike Minecraft, the raw amount comes straight off health: no armour or effect
		// reduction, no invulnerability ticks after a hit, no knockback and no shield blocking.
		if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F)
			return false;
		if (source.func_76347_k() && func_70045_F())
			return false;
		lastDamageSource = source;
		Entity attacker = source.func_76346_g();
		if (attacker instanceof LivingEntity) {
			func_70604_c((LivingEntity) attacker);
			((LivingEntity) attacker).func_130011_c(this);
		}
		if (attacker instanceof PlayerEntity) {
			field_70718_bc = 100;
			field_70717_bb = (PlayerEntity) attacker;
		}
		func_70606_j(health - amount);
		if (health <= 0.0F)
			func_70645_a(source);
		return true;
	}

	/** Dies: the killer is told, then the drops fall. */
	public void func_70645_a(DamageSource cause) {
		if (field_70128_L || field_70729_aU)
			return;
		Entity killer = cause.func_76346_g();
		if (killer != null)
			killer.func_70074_a(this);
		field_70729_aU = true;
		if (!field_70170_p.field_72995_K)
			func_213345_d(cause);
	}

	protected void func_213345_d(DamageSource source) {
		// Looting is always 0 and no loot table is rolled here, while Minecraft also drops
		// loot-table items, subject to the mob-loot game rule.
		func_213333_a(source, 0, field_70718_bc > 0);
		func_213337_cE();
	}

	/** Drops that depend on how the entity died; mobs drop their equipment here. */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** Drops what the entity carries. */
	protected void func_213337_cE() {
	}

	/** Counts the death animation down, then removes the body. */
	protected void func_70609_aI() {
		field_70725_aQ++;
		// At 20 the body is removed with no experience orbs or death particles, which Minecraft
		// spawns at this point.
		if (field_70725_aQ >= 20)
			func_70106_y();
	}

	@Nullable
	public DamageSource func_189748_bU() {
		return lastDamageSource;
	}

	public void func_70604_c(@Nullable LivingEntity target) {
		this.revengeTarget = target;
	}

	@Nullable
	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		super.func_225503_b_(distance, damageMultiplier);
		// Unlike Minecraft, Jump Boost does not shorten the fall here: distance 5 with multiplier
		// 1 always deals ceil(2.0) = 2.
		int damage = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);
		if (damage > 0) {
			func_70097_a(DamageSource.field_76379_h, damage);
			return true;
		}
		return false;
	}

	@Nullable
	public LivingEntity func_110144_aD() {
		return lastAttackedEntity;
	}

	public void func_130011_c(Entity entity) {
		this.lastAttackedEntity = entity instanceof LivingEntity ? (LivingEntity) entity : null;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		// Gives null where Minecraft gives the generic hurt sound; the next method likewise gives
		// null instead of the generic death sound.
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	// ---- potion effects ----

	/** Adds the effect, or upgrades the one already active; the effect's on-add hook runs. */
	public boolean func_195064_c(EffectInstance effect) {
		// This stub skips Minecraft's first check that the effect may apply at all (undead refuse
		// regeneration and poison).
		EffectInstance current = activePotionsMap.get(effect.func_188419_a());
		if (current == null) {
			activePotionsMap.put(effect.func_188419_a(), effect);
			effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
			return true;
		}
		if (current.func_199308_a(effect)) {
			current.func_188419_a().func_111187_a(this, attributes, current.func_76458_c());
			current.func_188419_a().func_111185_a(this, attributes, current.func_76458_c());
			return true;
		}
		return false;
	}

	public boolean func_70644_a(Effect effect) {
		return activePotionsMap.containsKey(effect);
	}

	@Nullable
	public EffectInstance func_70660_b(Effect effect) {
		return activePotionsMap.get(effect);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return activePotionsMap.values();
	}

	public boolean func_195063_d(Effect effect) {
		EffectInstance removed = activePotionsMap.remove(effect);
		if (removed != null)
			effect.func_111187_a(this, attributes, removed.func_76458_c());
		return removed != null;
	}

	public boolean func_195061_cb() {
		boolean any = !activePotionsMap.isEmpty();
		for (Effect effect : new ArrayList<>(activePotionsMap.keySet()))
			func_195063_d(effect);
		return any;
	}

	/** Ticks each effect down and removes those that ran out. */
	protected void func_70679_bo() {
		Iterator<EffectInstance> it = activePotionsMap.values().iterator();
		while (it.hasNext()) {
			EffectInstance effect = it.next();
			if (!effect.func_76455_a(this)) {
				it.remove();
				effect.func_188419_a().func_111187_a(this, attributes, effect.func_76458_c());
			}
		}
	}

	// ---- equipment ----

	public abstract ItemStack func_184582_a(EquipmentSlotType slot);

	public abstract void func_184201_a(EquipmentSlotType slot, ItemStack stack);

	public abstract Iterable<ItemStack> func_184193_aE();

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return func_184582_a(EquipmentSlotType.OFFHAND);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public void func_184609_a(Hand hand) {
		func_226292_a_(hand, false);
	}

	public void func_226292_a_(Hand hand, boolean updateSelf) {
		this.field_82175_bq = true;
		this.field_184622_au = hand;
	}

	/** Shows the item in the hand breaking; only a client draws that, so the stand-in shows nothing. */
	public void func_213334_d(Hand hand) {
	}

	public void func_213361_c(EquipmentSlotType slot) {
	}

	/**
	 * For each slot whose stack changed since the last tick, the old stack's attribute modifiers
	 * (armour points, weapon damage) come off and the new stack's go on.
	 */
	private void updateEquipmentModifiers() {
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.field_190927_a);
			ItemStack current = func_184582_a(slot);
			if (!ItemStack.func_77989_b(current, last)) {
				if (!last.func_190926_b())
					attributes.func_111148_a(last.func_111283_C(slot));
				if (!current.func_190926_b())
					attributes.func_111147_b(current.func_111283_C(slot));
				lastEquipment.put(slot, current.func_77946_l());
			}
		}
	}

	// ---- using an item (eating, drawing a bow) ----

	/** Starts using the item held in the hand for its use duration. */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			field_184627_bm = stack;
			field_184628_bn = stack.func_77988_m();
			activeHand = hand;
		}
	}

	public boolean func_184587_cr() {
		return activeHand != null;
	}

	public Hand func_184600_cs() {
		return activeHand == null ? Hand.MAIN_HAND : activeHand;
	}

	public ItemStack func_184607_cu() {
		return field_184627_bm;
	}

	public int func_184605_cv() {
		return field_184628_bn;
	}

	/** Lets go of the item before its use time is over (a bow fires here). */
	public void func_184602_cy() {
		if (func_184587_cr() && !field_184627_bm.func_190926_b())
			field_184627_bm.func_77974_b(field_70170_p, this, field_184628_bn);
		func_184597_cx();
	}

	public void func_184597_cx() {
		activeHand = null;
		field_184627_bm = ItemStack.field_190927_a;
		field_184628_bn = 0;
	}

	/** The use time is over: the item finishes (food is eaten) and its result goes in the hand. */
	protected void func_71036_o() {
		Hand hand = activeHand;
		ItemStack result = field_184627_bm.func_77950_b(field_70170_p, this);
		func_184611_a(hand, result);
		func_184597_cx();
	}

	protected void func_184608_ct() {
		if (!func_184587_cr())
			return;
		if (func_184586_b(activeHand) != field_184627_bm) {
			func_184597_cx();
			return;
		}
		if (--field_184628_bn <= 0 && !field_70170_p.field_72995_K)
			func_71036_o();
	}

	// ---- movement ----

	public float func_70689_ay() {
		return landMovementFactor;
	}

	public void func_70659_e(float speed) {
		this.landMovementFactor = speed;
	}

	@Override
	public void func_70034_d(float yaw) {
		this.field_70759_as = yaw;
	}

	@Override
	public float func_70079_am() {
		return field_70759_as;
	}

	@Override
	public void func_181013_g(float yaw) {
		this.field_70761_aq = yaw;
	}

	/** Adds the input (strafe, up, forward), turned by the yaw, times the speed to the motion. */
	public void func_213309_a(float speed, Vec3d input) {
		double lengthSq = input.func_189985_c();
		if (lengthSq < 1.0E-7D)
			return;
		Vec3d scaled = (lengthSq > 1.0D ? input.func_72432_b() : input).func_186678_a(speed);
		float sin = MathHelper.func_76126_a(field_70177_z * ((float) Math.PI / 180F));
		float cos = MathHelper.func_76134_b(field_70177_z * ((float) Math.PI / 180F));
		func_213317_d(func_213322_ci().func_72441_c(scaled.field_72450_a * cos - scaled.field_72449_c * sin, scaled.field_72448_b,
				scaled.field_72449_c * cos + scaled.field_72450_a * sin));
	}

	/** Moves by the inputs (strafe, up, forward): speed from the ground or air factor, then friction and gravity. */
	public void func_213352_e(Vec3d input) {
		float speed = field_70122_E ? func_70689_ay() : field_70747_aH;
		func_213309_a(speed, input);
		func_213315_a(MoverType.SELF, func_213322_ci());
		Vec3d motion = func_213322_ci();
		// 0.546 is Minecraft's ground friction for an ordinary block (0.6 slipperiness times
		// 0.91); this stub uses it on every block, ice included, and has no water or lava
		// handling.
		double friction = field_70122_E ? 0.546D : 0.91D;
		double y = func_189652_ae() ? motion.field_72448_b : motion.field_72448_b - 0.08D;
		func_213293_j(motion.field_72450_a * friction, y * 0.98D, motion.field_72449_c * friction);
	}

	/** Per-tick life: the entity travels by its move inputs unless it rides another. */
	public void func_70636_d() {
		// Minecraft scales strafe and forward inputs by 0.98 each tick before travelling; this
		// stub passes them unchanged.
		if (!func_184218_aH())
			func_213352_e(new Vec3d(field_70702_br, field_70701_bs, field_191988_bg));
	}

	// ---- ticking ----

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_184608_ct();
		if (!field_70170_p.field_72995_K)
			updateEquipmentModifiers();
		if (!field_70729_aU && func_70089_S())
			func_70636_d();
		field_70760_ar = field_70761_aq;
		field_70758_at = field_70759_as;
		updatePassengers();
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (field_70718_bc > 0)
			field_70718_bc--;
		if (field_70718_bc == 0)
			field_70717_bb = null;
		func_70679_bo();
		if (health <= 0.0F)
			func_70609_aI();
	}

	// ---- NBT ----

	@Override
	public void func_213281_b(CompoundNBT compound) {
		// Only health and death time are saved; Minecraft also stores attributes, active effects
		// and absorption, which are lost here on reload.
		compound.func_74776_a("Health", health);
		compound.func_74777_a("DeathTime", (short) field_70725_aQ);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		if (compound.func_74764_b("Health"))
			func_70606_j(compound.func_74760_g("Health"));
		field_70725_aQ = compound.func_74765_d("DeathTime");
	}
}
