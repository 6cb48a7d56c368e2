/*
 * Registers the shadow gem as an ItemCustom with no behaviour beyond fixed Item.Properties in
 * ObjectsItemGroup.tab and COMMON rarity; the item is created only when the queued supplier is
 * called.
 */
package lorsafen.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ObjectsItemGroup;

/**
 * Dropped by the magic shadow stone; one goes in slot 7 of the Magic Emperor block.
 */
@OtakuWorldModElements.ModElement.Tag
public class MagicShadowGemItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge sets this from the magic_shadow_gem registration; it is null before registry setup.
	 */
	@ObjectHolder("otaku_world:magic_shadow_gem")
	public static final Item block = null;

	public MagicShadowGemItem(OtakuWorldModElements instance) {
		super(instance, 1243);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("magic_shadow_gem");
		}
	}
}
