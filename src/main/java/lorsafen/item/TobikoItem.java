/*
 * Registers the tobiko food item. initElements queues a supplier that builds FoodItemCustom, whose
 * constructor fixes its group, stack value, rarity, food values and registry name.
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
public class TobikoItem extends OtakuWorldModElements.ModElement {

    @ObjectHolder("otaku_world:tobiko")
    public static final Item block = null;

    public TobikoItem(OtakuWorldModElements instance) {
        super(instance, 188);
    }

    @Override
    public void initElements() {

        elements.items.add(() -> new FoodItemCustom());
    }

    public static class FoodItemCustom extends Item {

        public FoodItemCustom() {
            // Uses the same chain as the tekkamaki and tofu items except for the first Food
            // builder value, which is 1 here.
            super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64)
                    .func_208103_a(Rarity.COMMON)
                    .func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0.3f).func_221453_d()));

            this.setRegistryName("tobiko");
        }

        /**
         * Reports EAT for every stack, ignoring the stack passed in.
         */
        @Override
        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.EAT;
        }
    }
}
