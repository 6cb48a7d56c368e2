/*
 * Builds the "tabtools" creative tab when initElements runs and stores it in the static tab field;
 * the icon is a CopperPickaxeItem.block stack and no search bar is shown.
 */
package lorsafen.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import lorsafen.OtakuWorldModElements;
import lorsafen.item.CopperPickaxeItem;

@OtakuWorldModElements.ModElement.Tag
public class ToolsItemGroup extends OtakuWorldModElements.ModElement {
	/**
	 * Only initElements sets this, so it is null before that call.
	 */
	public static ItemGroup tab;
	public ToolsItemGroup(OtakuWorldModElements instance) {
		super(instance, 522);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtools") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(CopperPickaxeItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
