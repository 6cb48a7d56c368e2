// Stand-in for Minecraft's Effect: a status effect (registered in the POTIONS registry) with the
// hooks that run when it starts on an entity, while it lasts, and when it ends.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;
	private final int liquidColor;

	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
		this.liquidColor = liquidColor;
	}

	/** Runs when the effect starts on the entity (and again when it is upgraded). */
	public void func_111185_a(LivingEntity entity, AbstractAttributeMap attributes, int amplifier) {
	}

	/** Runs when the effect ends on the entity (and before it is upgraded). */
	public void func_111187_a(LivingEntity entity, AbstractAttributeMap attributes, int amplifier) {
	}

	/** Whether the effect acts on this tick of its duration; the plain effects never act per tick. */
	public boolean func_76397_a(int duration, int amplifier) {
		// Always false here; in Minecraft, effects such as poison also act on a timer.
		return false;
	}

	/** Acts on the entity on the ticks {@link #func_76397_a} allows. */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	public EffectType func_220303_e() {
		return type;
	}

	public boolean func_188408_i() {
		return type == EffectType.BENEFICIAL;
	}

	public int func_76401_j() {
		return liquidColor;
	}

	@Override
	public String toString() {
		return "Effect[" + getRegistryName() + "]";
	}
}
