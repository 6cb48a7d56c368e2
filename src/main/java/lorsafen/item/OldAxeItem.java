/*
 * Registers one axe item in the tools item group. The axe is built by a deferred supplier from an
 * anonymous IItemTier whose ingredient is a stack of OldStoneBlock. After registration Forge fills
 * the block field from the id otaku_world:old_axe, which must match the setRegistryName call.
 */
package lorsafen.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.block.OldStoneBlock;
import lorsafen.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class OldAxeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:old_axe")
	public static final Item block = null;
	public OldAxeItem(OtakuWorldModElements instance) {
		super(instance, 252);
	}

	@Override
	public void initElements() {
		// Besides the tier, the constructor receives 1f and -3f. The empty trailing body adds no
		// overrides, so the item behaves as a plain AxeItem.
		elements.items
				.add(() -> (Item) new AxeItem(new IItemTier() {
					public int func_200926_a() {
						return 1;
					}

					public float func_200928_b() {
						return 10f;
					}

					public float func_200929_c() {
						return 10f;
					}

					public int func_200925_d() {
						return 8;
					}

					public int func_200927_e() {
						return 30;
					}

					public Ingredient func_200924_f() {
						// OldStoneBlock.block is read whenever this method is called, not when the
						// tier is created.
						return Ingredient.func_193369_a(new ItemStack(OldStoneBlock.block));
					}
				}, 1f, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
				}.setRegistryName("old_axe"));
	}
}
