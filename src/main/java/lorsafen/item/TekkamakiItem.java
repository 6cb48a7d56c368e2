/*
 * Registers one food item, tekkamaki, whose FoodItemCustom class fixes all of its properties in
 * the constructor. initElements queues a supplier, so the item is built only when that supplier
 * runs.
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
public class TekkamakiItem extends OtakuWorldModElements.ModElement {

    @ObjectHolder("otaku_world:tekkamaki")
    public static final Item block = null;

    public TekkamakiItem(OtakuWorldModElements instance) {
        super(instance, 205);
    }

    @Override
    public void initElements() {

        elements.items.add(() -> new FoodItemCustom());
    }

    public static class FoodItemCustom extends Item {

        public FoodItemCustom() {
            // Chains the group, the value 64, common rarity and a Food built with 8 and 0.3f onto
            // one Properties object. Only the 8 differs from the tobiko (1) and tofu (5) items.
            super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64)
                    .func_208103_a(Rarity.COMMON)
                    .func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.3f).func_221453_d()));

            // The id tekkamaki must match the @ObjectHolder id above for the block field to be
            // filled.
            this.setRegistryName("tekkamaki");
        }

        @Override
        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.EAT;
        }
    }
}
