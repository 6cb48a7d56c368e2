/*
 * Registers copper_hoe as a HoeItem in the tools tab, using the same fixed tier numbers and ingot
 * repair ingredient as the other copper tools.
 */
package lorsafen.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class CopperHoeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:copper_hoe")
	public static final Item block = null;

	public CopperHoeItem(OtakuWorldModElements instance) {
		super(instance, 250);
	}

	@Override
	public void initElements() {
		// The HoeItem constructor used here takes a single float after the tier, where the axe,
		// pickaxe and shovel pass two numbers.
		elements.items.add(() -> new HoeItem(new IItemTier() {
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
				// CopperIngotItem.block is null until injected, so this lookup depends on
				// registration having finished.
				return Ingredient.func_193369_a(new ItemStack(CopperIngotItem.block));
			}
		}, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("copper_hoe"));
	}
}
