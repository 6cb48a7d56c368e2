/*
 * Queues a supplier that builds a plain Item in ObjectsItemGroup.tab with COMMON rarity and the
 * registry name magic_fragment.
 */
package lorsafen.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ObjectsItemGroup;

/**
 * Registers the magic fragment as a plain item.
 */
@OtakuWorldModElements.ModElement.Tag
public class MagicFragmentItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item here; it reads null before that, or if the names stop
	 * matching.
	 */
	@ObjectHolder("otaku_world:magic_fragment")
	public static final Item block = null;
	public MagicFragmentItem(OtakuWorldModElements instance) {
		super(instance, 1420);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON))
				.setRegistryName("magic_fragment"));
	}
}
