/*
 * Creates the "tabcosplay" creative tab when initElements runs and stores it in the static tab
 * field; its icon is a stack of CopperArmorItem.helmet and its search bar is turned off.
 */
package lorsafen.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import lorsafen.OtakuWorldModElements;
import lorsafen.item.CopperArmorItem;

@OtakuWorldModElements.ModElement.Tag
public class CosplayItemGroup extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null before initElements, so code reading it earlier gets null.
	 */
	public static ItemGroup tab;
	public CosplayItemGroup(OtakuWorldModElements instance) {
		super(instance, 520);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcosplay") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(CopperArmorItem.helmet);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
