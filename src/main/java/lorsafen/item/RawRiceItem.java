/*
 * Queues a supplier that builds a plain Item in FoodsItemGroup.tab with COMMON rarity; it carries
 * no food properties.
 */
package lorsafen.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.FoodsItemGroup;

/**
 * Registers the raw rice as a plain item.
 */
@OtakuWorldModElements.ModElement.Tag
public class RawRiceItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the item registered as raw_rice here; it reads null before that.
	 */
	@ObjectHolder("otaku_world:raw_rice")
	public static final Item block = null;
	public RawRiceItem(OtakuWorldModElements instance) {
		super(instance, 1441);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON))
				.setRegistryName("raw_rice"));
	}
}
