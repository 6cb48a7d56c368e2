/*
 * Registers one sword item whose tier is an anonymous IItemTier returning fixed constants. The
 * sword sits in the weapons item group, and the registered instance is reached through a Forge
 * object holder.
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

@OtakuWorldModElements.ModElement.Tag
public class YukichiKatanaItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:yukichi_katana")
	public static final Item block = null;

	public YukichiKatanaItem(OtakuWorldModElements instance) {
		super(instance, 310);
	}

	@Override
	public void initElements() {
		// The lambda is a supplier, so the SwordItem and its tier are built only when the element
		// list is drained, not during initElements. The registry name set at the end must match
		// the holder string above, or Forge leaves the field null.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5500;
			}

			public float func_200928_b() {
				return 25f;
			}

			public float func_200929_c() {
				return 78f;
			}

			public int func_200925_d() {
				return 30;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
			}
		}, 3, 56f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("yukichi_katana"));
	}
}
