/*
 * Defines copper_axe, an AxeItem in the tools tab. Its tier is an anonymous IItemTier that returns
 * fixed numbers and repairs with the copper ingot item.
 */
package lorsafen.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class CopperAxeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:copper_axe")
	public static final Item block = null;

	public CopperAxeItem(OtakuWorldModElements instance) {
		super(instance, 248);
	}

	@Override
	public void initElements() {
		// The tier object is created inside the lambda, so each supplier call builds its own tier
		// along with its own axe.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// Resolves the ingot through its holder when called, not when the tier is made.
				return Ingredient.func_193369_a(new ItemStack(CopperIngotItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("copper_axe"));
	}
}
