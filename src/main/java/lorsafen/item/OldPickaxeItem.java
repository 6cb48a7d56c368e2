/*
 * Registers one pickaxe item in the tools item group. It is built lazily from an anonymous
 * IItemTier that shares the hoe and shovel values and uses OldStoneBlock as its ingredient. Forge
 * fills the block field from the id otaku_world:old_pickaxe once registration has run.
 */
package lorsafen.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.block.OldStoneBlock;
import lorsafen.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class OldPickaxeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:old_pickaxe")
	public static final Item block = null;
	public OldPickaxeItem(OtakuWorldModElements instance) {
		super(instance, 251);
	}

	@Override
	public void initElements() {
		// The number after the tier is the int literal 1, where the axe and shovel pass the float
		// 1f, and -3f follows it. The empty braces add no overrides.
		elements.items
				.add(() -> (Item) new PickaxeItem(new IItemTier() {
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
						// OldStoneBlock.block is looked up on each call rather than captured when
						// the tier is created.
						return Ingredient.func_193369_a(new ItemStack(OldStoneBlock.block));
					}
				}, 1, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
				}.setRegistryName("old_pickaxe"));
	}
}
