/*
 * Builds the "tabblocks" creative tab in initElements and keeps it in the static tab field; the
 * tab uses SilverMysteryBoxCosplayBlock.block as its icon and has no search bar.
 */
package lorsafen.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import lorsafen.OtakuWorldModElements;
import lorsafen.block.SilverMysteryBoxCosplayBlock;

@OtakuWorldModElements.ModElement.Tag
public class BlocksItemGroup extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements runs, so code that reads it must run after that.
	 */
	public static ItemGroup tab;
	public BlocksItemGroup(OtakuWorldModElements instance) {
		super(instance, 521);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabblocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SilverMysteryBoxCosplayBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
