/*
 * Creates the "tabvehicles" creative tab in initElements and keeps it in the static tab field;
 * KanedaMotorcycleItemItem.block provides the icon and the search bar is off.
 */
package lorsafen.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import lorsafen.OtakuWorldModElements;
import lorsafen.item.KanedaMotorcycleItemItem;

@OtakuWorldModElements.ModElement.Tag
public class VehiclesItemGroup extends OtakuWorldModElements.ModElement {
	public static ItemGroup tab;
	public VehiclesItemGroup(OtakuWorldModElements instance) {
		super(instance, 519);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabvehicles") {
			// Client-only; KanedaMotorcycleItemItem.block must be set by the time the icon is
			// first built.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(KanedaMotorcycleItemItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
