/*
 * Registers a sword in the weapons tab whose tier is an anonymous IItemTier returning fixed
 * numbers.
 */
package lorsafen.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.WeaponsItemGroup;

/**
 * Asta's anti-magic sword; dropped by Asta and Black Asta, given by the anti-magic grimoire.
 */
@OtakuWorldModElements.ModElement.Tag
public class DemonSlayerSwordItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this with the registered sword after registration; null before that.
	 */
	@ObjectHolder("otaku_world:demon_slayer_sword")
	public static final Item block = null;

	public DemonSlayerSwordItem(OtakuWorldModElements instance) {
		super(instance, 1394);
	}

	@Override
	public void initElements() {
		// SwordItem adds the 3 passed here to the tier's 50, giving 53 attack damage; -2.4 on the
		// base speed of 4 gives 1.6 attacks a second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// 3000 uses before the sword breaks.
				return 3000;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 50f;
			}

			public int func_200925_d() {
				// Harvest level 20; enchantability 30 follows.
				return 20;
			}

			public int func_200927_e() {
				return 30;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("demon_slayer_sword"));
	}
}
