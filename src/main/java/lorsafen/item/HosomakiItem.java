/*
 * Registers a single food item by queueing a supplier for FoodItemCustom on elements.items; Forge
 * injects the registered instance into the static holder whose id ends in hosomaki.
 */
package lorsafen.item;

import java.util.function.Supplier;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.FoodsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class HosomakiItem extends OtakuWorldModElements.ModElement {
   @ObjectHolder("otaku_world:hosomaki")
   public static final Item block = null;

   public HosomakiItem(OtakuWorldModElements instance) {
      super(instance, 204);
   }

   public void initElements() {
      this.elements.items.add((Supplier<Item>) () -> {
         return (Item)(new HosomakiItem.FoodItemCustom());
      });
   }

   public static class FoodItemCustom extends Item {
      public FoodItemCustom() {
         // Every property is set in one chained expression: the FoodsItemGroup tab, 64 passed to
         // func_200917_a, common rarity, and a Food built with 12 and 0.3F.
         super((new Item.Properties()).func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(12).func_221454_a(0.3F).func_221453_d()));
         this.setRegistryName("hosomaki");
      }

      /**
       * Returns EAT for every stack, whatever its contents.
       */
      public UseAction func_77661_b(ItemStack itemstack) {
         return UseAction.EAT;
      }
   }
}
