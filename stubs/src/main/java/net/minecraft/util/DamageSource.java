// Stand-in for Minecraft's DamageSource: what hurt an entity (its type name, the entity that
// dealt it directly and the one behind it), and how the damage behaves.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.world.Explosion;

public class DamageSource {
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();

	public final String field_76373_n;
	@Nullable
	private Entity immediateSource;
	@Nullable
	private Entity trueSource;
	private boolean unblockable;
	private boolean damageAllowedInCreativeMode;
	private boolean fireDamage;
	private boolean projectile;
	private boolean explosion;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/** Damage dealt by the immediate entity on behalf of the true source (an arrow and its shooter). */
	public DamageSource(String damageType, @Nullable Entity immediateSource, @Nullable Entity trueSource) {
		this(damageType);
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	/**
	 * Builds a plain DamageSource with the mob as both sources, as do the player and explosion
	 * factories below, where the game builds its entity-damage subclass, so instanceof checks
	 * against that subclass never match here.
	 */
	public static DamageSource func_76358_a(LivingEntity mob) {
		return new DamageSource("mob", mob, mob);
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new DamageSource("player", player, player);
	}

	public static DamageSource func_76353_a(AbstractArrowEntity arrow, @Nullable Entity shooter) {
		return new DamageSource("arrow", arrow, shooter).func_76349_b();
	}

	public static DamageSource func_94539_a(@Nullable Explosion explosion) {
		LivingEntity placedBy = explosion == null ? null : explosion.func_94613_c();
		return placedBy != null ? new DamageSource("explosion.player", placedBy, placedBy).func_94540_d() : new DamageSource("explosion").func_94540_d();
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	/** The entity behind the damage (the shooter of an arrow), or null. */
	@Nullable
	public Entity func_76346_g() {
		return trueSource;
	}

	/** The entity that dealt the damage directly (the arrow itself), or null. */
	@Nullable
	public Entity func_76364_f() {
		return immediateSource;
	}

	public DamageSource func_76348_h() {
		this.unblockable = true;
		return this;
	}

	public boolean func_76363_c() {
		return unblockable;
	}

	public DamageSource func_76359_i() {
		this.damageAllowedInCreativeMode = true;
		return this;
	}

	public boolean func_76357_e() {
		return damageAllowedInCreativeMode;
	}

	public DamageSource func_76361_j() {
		this.fireDamage = true;
		return this;
	}

	public boolean func_76347_k() {
		return fireDamage;
	}

	public DamageSource func_76349_b() {
		this.projectile = true;
		return this;
	}

	public boolean func_76352_a() {
		return projectile;
	}

	public DamageSource func_94540_d() {
		this.explosion = true;
		return this;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	@Override
	public String toString() {
		return "DamageSource[" + field_76373_n + (trueSource != null ? " by " + trueSource : "") + "]";
	}
}
