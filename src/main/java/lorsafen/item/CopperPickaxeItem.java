/*
 * Registers copper_pickaxe as a PickaxeItem in the tools tab. Its tier values are constants from
 * an anonymous IItemTier, and it repairs with the copper ingot.
 */
package lorsafen.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class CopperPickaxeItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the item registered as otaku_world:copper_pickaxe; the name passed to
	 * setRegistryName must stay in step with this key.
	 */
	@ObjectHolder("otaku_world:copper_pickaxe")
	public static final Item block = null;

	public CopperPickaxeItem(OtakuWorldModElements instance) {
		super(instance, 247);
	}

	@Override
	public void initElements() {
		// The second constructor argument is an int here, while the axe and shovel pass a float in
		// that position.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
				return Ingredient.func_193369_a(new ItemStack(CopperIngotItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("copper_pickaxe"));
	}
}
