/*
 * Registers the tofu food item through a supplier that constructs FoodItemCustom, which sets all
 * of its properties and its registry name in the constructor.
 */
package lorsafen.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.FoodsItemGroup;

/**
 * Mod Element Item para otaku_world
 */
@OtakuWorldModElements.ModElement.Tag
public class TofuItem extends OtakuWorldModElements.ModElement {

    /**
     * Forge injects the item registered as otaku_world:tofu here, and the field reads null before
     * that.
     */
    @ObjectHolder("otaku_world:tofu")
    public static final Item block = null;

    public TofuItem(OtakuWorldModElements instance) {
        super(instance, 219);
    }

    @Override
    public void initElements() {

        elements.items.add(() -> new FoodItemCustom());
    }

    public static class FoodItemCustom extends Item {

        public FoodItemCustom() {
            // The first Food builder value is 5 here, against 8 for tekkamaki and 1 for tobiko.
            // The other chained values match theirs.
            super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64)
                    .func_208103_a(Rarity.COMMON)
                    .func_221540_a(new Food.Builder().func_221456_a(5).func_221454_a(0.3f).func_221453_d()));

            this.setRegistryName("tofu");
        }

        @Override
        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.EAT;
        }
    }
}
