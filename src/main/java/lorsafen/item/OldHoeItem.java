/*
 * Registers one hoe item in the tools item group. Its tier repeats the pickaxe and shovel values
 * (1, 10f, 6f, 8, 30) and their OldStoneBlock ingredient. The item is created lazily by a
 * supplier, and Forge then injects it into the block field under otaku_world:old_hoe.
 */
package lorsafen.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.block.OldStoneBlock;
import lorsafen.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class OldHoeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:old_hoe")
	public static final Item block = null;
	public OldHoeItem(OtakuWorldModElements instance) {
		super(instance, 254);
	}

	@Override
	public void initElements() {
		// HoeItem receives only one number, -3f, after the tier, whereas the axe, pickaxe and
		// shovel constructors each receive two.
		elements.items
				.add(() -> (Item) new HoeItem(new IItemTier() {
					public int func_200926_a() {
						return 1;
					}

					public float func_200928_b() {
						return 10f;
					}

					public float func_200929_c() {
						return 6f;
					}

					public int func_200925_d() {
						return 8;
					}

					public int func_200927_e() {
						return 30;
					}

					public Ingredient func_200924_f() {
						// The ingredient stack is built from OldStoneBlock.block each time this is
						// called, so it uses whatever the field holds at that moment.
						return Ingredient.func_193369_a(new ItemStack(OldStoneBlock.block));
					}
				}, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
				}.setRegistryName("old_hoe"));
	}
}
