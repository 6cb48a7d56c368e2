/*
 * Queues a supplier for a basic item in the shared item list: weapons tab, stacks of 64, common
 * rarity, registry name anti_sensei_bullets.
 */
package lorsafen.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.WeaponsItemGroup;

/**
 * Registers the anti-sensei bullets as a plain item.
 */
@OtakuWorldModElements.ModElement.Tag
public class AntiSenseiBulletsItem extends OtakuWorldModElements.ModElement {
	/**
	 * The registry fills this field with the item registered under this id; it stays null until
	 * then.
	 */
	@ObjectHolder("otaku_world:anti_sensei_bullets")
	public static final Item block = null;
	public AntiSenseiBulletsItem(OtakuWorldModElements instance) {
		super(instance, 1425);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON))
				.setRegistryName("anti_sensei_bullets"));
	}
}
