// Stand-in for Minecraft's EnchantmentHelper: reads the enchantments stored on an item stack.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class EnchantmentHelper {
	/** Whether the stack carries the curse of vanishing (it vanishes instead of dropping on death). */
	public static boolean func_190939_c(ItemStack stack) {
		CompoundNBT tag = stack.func_77978_p();
		if (tag == null)
			return false;
		ListNBT enchantments = tag.func_150295_c("Enchantments", 10);
		for (int i = 0; i < enchantments.size(); i++)
			if ("minecraft:vanishing_curse".equals(enchantments.func_150305_b(i).func_74779_i("id")))
				return true;
		return false;
	}
}
