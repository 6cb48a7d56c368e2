// Stand-in for Minecraft's FoodStats: a player's hunger (0..20), saturation and exhaustion.
package net.minecraft.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.Difficulty;

public class FoodStats {
	private int foodLevel = 20;
	private float foodSaturationLevel = 5.0F;
	private float foodExhaustionLevel;
	private int foodTimer;

	/** Eats: adds hunger points (up to 20) and saturation of twice the hunger times the modifier (up to the hunger level). */
	public void func_75122_a(int foodLevelIn, float saturationModifier) {
		this.foodLevel = Math.min(foodLevelIn + foodLevel, 20);
		this.foodSaturationLevel = Math.min(foodSaturationLevel + foodLevelIn * saturationModifier * 2.0F, foodLevel);
	}

	/**
	 * Once a tick: exhaustion above 4 uses up saturation, then hunger; a well fed player heals 1
	 * every 80 ticks, and a starving one takes starvation damage as often (down to 10 health on
	 * easy, 1 on normal).
	 */
	public void func_75118_a(PlayerEntity player) {
		Difficulty difficulty = player.field_70170_p.func_175659_aa();
		if (foodExhaustionLevel > 4.0F) {
			foodExhaustionLevel -= 4.0F;
			if (foodSaturationLevel > 0.0F)
				foodSaturationLevel = Math.max(foodSaturationLevel - 1.0F, 0.0F);
			else if (difficulty != Difficulty.PEACEFUL)
				foodLevel = Math.max(foodLevel - 1, 0);
		}
		// Unlike Minecraft, this stub ignores the naturalRegeneration game rule and has no quick
		// healing every 10 ticks when hunger is full and saturation remains.
		if (foodLevel >= 18 && player.func_110143_aJ() > 0.0F && player.func_110143_aJ() < player.func_110138_aP()) {
			if (++foodTimer >= 80) {
				player.func_70691_i(1.0F);
				func_75113_a(6.0F);
				foodTimer = 0;
			}
		} else if (foodLevel <= 0) {
			if (++foodTimer >= 80) {
				float health = player.func_110143_aJ();
				if (health > 10.0F || difficulty == Difficulty.HARD || health > 1.0F && difficulty == Difficulty.NORMAL)
					player.func_70097_a(DamageSource.field_76366_f, 1.0F);
				foodTimer = 0;
			}
		} else {
			foodTimer = 0;
		}
	}

	public int func_75116_a() {
		return foodLevel;
	}

	public void func_75114_a(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean func_75121_c() {
		return foodLevel < 20;
	}

	public void func_75113_a(float exhaustion) {
		this.foodExhaustionLevel = Math.min(foodExhaustionLevel + exhaustion, 40.0F);
	}

	public float func_75115_e() {
		return foodSaturationLevel;
	}

	public void func_75119_b(float saturation) {
		this.foodSaturationLevel = saturation;
	}

	public void func_75112_a(CompoundNBT compound) {
		if (compound.func_74764_b("foodLevel")) {
			foodLevel = compound.func_74762_e("foodLevel");
			foodTimer = compound.func_74762_e("foodTickTimer");
			foodSaturationLevel = compound.func_74760_g("foodSaturationLevel");
			foodExhaustionLevel = compound.func_74760_g("foodExhaustionLevel");
		}
	}

	public void func_75117_b(CompoundNBT compound) {
		compound.func_74768_a("foodLevel", foodLevel);
		compound.func_74768_a("foodTickTimer", foodTimer);
		compound.func_74776_a("foodSaturationLevel", foodSaturationLevel);
		compound.func_74776_a("foodExhaustionLevel", foodExhaustionLevel);
	}
}
