/*
 * Loads the game once, then checks that the mod's blocks and items are registered under the
 * otaku_world namespace, that the static holder fields are the registered objects, and that items
 * sit in the expected creative tabs.
 */
package lorsafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.Start;
import net.minecraftforge.registries.ForgeRegistries;

import lorsafen.block.ChocolateBlockBlock;
import lorsafen.block.SilverMysteryBoxCosplayBlock;
import lorsafen.item.SakeItem;
import lorsafen.item.SilverCoinItem;
import lorsafen.itemgroup.BlocksItemGroup;
import lorsafen.itemgroup.FoodsItemGroup;
import lorsafen.itemgroup.ObjectsItemGroup;

class StartTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	@Test
	void modRegistersItsElementsTabsAndHolders() {
		// assertSame, not assertEquals: the holder must be the very object the registry returns.
		assertSame(SakeItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("otaku_world:sake")));
		assertSame(ChocolateBlockBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("otaku_world:chocolate_block")));
		// The chocolate block also has an item registered under the same name.
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("otaku_world:chocolate_block")));
		assertSame(FoodsItemGroup.tab, SakeItem.block.func_77640_w());
		assertSame(ObjectsItemGroup.tab, SilverCoinItem.block.func_77640_w());
		// The blocks tab's icon stack must hold the mystery box block's item.
		ItemStack icon = BlocksItemGroup.tab.func_78016_d();
		assertEquals(SilverMysteryBoxCosplayBlock.block.func_199767_j(), icon.func_77973_b());
		assertTrue(ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getRegistryName().func_110624_b().equals("otaku_world")).count() > 300);
	}
}
