/*
 * Registers one sword item in the weapons item group rather than the tools group. Its tier differs
 * from the pickaxe, shovel and hoe only in returning 8f instead of 6f, and it shares their
 * OldStoneBlock ingredient. Forge fills the block field from otaku_world:old_sword after
 * registration.
 */
package lorsafen.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.block.OldStoneBlock;
import lorsafen.itemgroup.WeaponsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class OldSwordItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:old_sword")
	public static final Item block = null;
	public OldSwordItem(OtakuWorldModElements instance) {
		super(instance, 286);
	}

	@Override
	public void initElements() {
		// After the tier it passes the int 3 and then -3f. The empty braces create an anonymous
		// subclass with no overrides.
		elements.items
				.add(() -> (Item) new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 1;
					}

					public float func_200928_b() {
						return 10f;
					}

					public float func_200929_c() {
						return 8f;
					}

					public int func_200925_d() {
						return 8;
					}

					public int func_200927_e() {
						return 30;
					}

					public Ingredient func_200924_f() {
						// OldStoneBlock.block is read each time this method runs, not when the
						// tier object is built.
						return Ingredient.func_193369_a(new ItemStack(OldStoneBlock.block));
					}
				}, 3, -3f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
				}.setRegistryName("old_sword"));
	}
}
