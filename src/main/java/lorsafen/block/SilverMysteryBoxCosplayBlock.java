/*
 * Registers a plain full-cube block with an item in the blocks tab. It has no custom shape and no
 * click or tick behaviour. Breaking it yields its loot-table drops, or one of itself when those
 * are empty.
 */
package lorsafen.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class SilverMysteryBoxCosplayBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this with the block registered as silver_mystery_box_cosplay, so it is null
	 * until registration has run.
	 */
	@ObjectHolder("otaku_world:silver_mystery_box_cosplay")
	public static final Block block = null;
	public SilverMysteryBoxCosplayBlock(OtakuWorldModElements instance) {
		super(instance, 1570);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads the holder field when it is called and takes the block's
		// registry name, so it relies on the block being registered first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f));
			setRegistryName("silver_mystery_box_cosplay");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// For example, with no loot entries the list is empty and one box is returned. Any
			// non-empty list passes through unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
