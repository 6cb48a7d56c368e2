/*
 * Registers one sword item: a supplier added to the shared elements.items list builds a SwordItem
 * from an anonymous IItemTier of fixed constants, and Forge injects the registered item into
 * block.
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
public class AntiSenseiKnifeItem extends OtakuWorldModElements.ModElement {
    /**
     * Forge fills this field with the item registered under this name; until registration it holds
     * null.
     */
    @ObjectHolder("otaku_world:anti_sensei_knife")
    public static final Item block = null;
    public AntiSenseiKnifeItem(OtakuWorldModElements instance) {
        super(instance, 302);
    }

    @Override
    public void initElements() {
        // The item is built only when the supplier runs; 3 and 4f go to SwordItem as its damage
        // and speed arguments.
        elements.items.add(() -> new SwordItem(new IItemTier() {
            public int func_200926_a() {
                return 500;
            }

            public float func_200928_b() {
                return 6f;
            }

            public float func_200929_c() {
                return 8f;
            }

            public int func_200925_d() {
                return 3;
            }

            public int func_200927_e() {
                return 5;
            }

            public Ingredient func_200924_f() {
                // AntiSenseiMaterialItem.block is read each time this is called, so the Ingredient
                // holds whatever item Forge has injected by then.
                return Ingredient.func_193369_a(new ItemStack(AntiSenseiMaterialItem.block));
            }
        }, 3, 4f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
        }.setRegistryName("anti_sensei_knife"));
    }
}
