/*
 * Registers copper_sword as a SwordItem in the weapons tab. Its anonymous tier differs from the
 * copper tools' tiers only in the value returned by func_200929_c.
 */
package lorsafen.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.WeaponsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class CopperSwordItem extends OtakuWorldModElements.ModElement {
	/**
	 * Receives the registered sword from Forge once otaku_world:copper_sword exists; it is null
	 * before then.
	 */
	@ObjectHolder("otaku_world:copper_sword")
	public static final Item block = null;

	public CopperSwordItem(OtakuWorldModElements instance) {
		super(instance, 285);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// Evaluated on each call, so the ingot holder must already be filled when this
				// ingredient is requested.
				return Ingredient.func_193369_a(new ItemStack(CopperIngotItem.block));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("copper_sword"));
	}
}
