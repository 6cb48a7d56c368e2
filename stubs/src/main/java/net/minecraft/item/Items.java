// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under their vanilla
// names when this class initializes, and an item for each vanilla block that has one. Guessed
// names (the SRG field is not certain): field_196086_aW cod, field_196116_bh purple_dye,
// field_196189_ec music_disc_11, field_222112_pR sweet_berries.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air", new AirItem(Blocks.field_150350_a, new Item.Properties()));
	public static final Item field_151034_e = register("apple", food(4, 0.3F, false, false));
	public static final Item field_151032_g = register("arrow", new Item(new Item.Properties()));
	public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
	public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item field_151043_k = register("gold_ingot", new Item(new Item.Properties()));
	/**
	 * A plain item with durability only, unlike Minecraft's SwordItem, so it adds no attack
	 * damage.
	 */
	public static final Item field_151040_l = register("iron_sword", new Item(new Item.Properties().func_200918_c(250)));
	public static final Item field_151055_y = register("stick", new Item(new Item.Properties()));
	public static final Item field_151008_G = register("feather", new Item(new Item.Properties()));
	/**
	 * Plain item here; in Minecraft the seeds plant the wheat crop when used on farmland.
	 */
	public static final Item field_151014_N = register("wheat_seeds", new Item(new Item.Properties()));
	public static final Item field_151033_d = register("flint_and_steel", new Item(new Item.Properties().func_200918_c(64)));
	/**
	 * No potion effects or rarity are set on either golden apple, unlike Minecraft.
	 */
	public static final Item field_151153_ao = register("golden_apple", food(4, 1.2F, false, true));
	public static final Item field_196100_at = register("enchanted_golden_apple", food(4, 1.2F, false, true));
	/**
	 * Plain item: unlike Minecraft's bucket it places no lava.
	 */
	public static final Item field_151129_at = register("lava_bucket", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151121_aF = register("paper", new Item(new Item.Properties()));
	public static final Item field_151122_aG = register("book", new Item(new Item.Properties()));
	public static final Item field_151112_aM = register("fishing_rod", new Item(new Item.Properties().func_200918_c(64)));
	public static final Item field_151113_aN = register("clock", new Item(new Item.Properties()));
	public static final Item field_196086_aW = register("cod", food(2, 0.1F, false, false));
	public static final Item field_151103_aS = register("bone", new Item(new Item.Properties()));
	public static final Item field_196106_bc = register("bone_meal", new BoneMealItem(new Item.Properties()));
	public static final Item field_196116_bh = register("purple_dye", new Item(new Item.Properties()));
	public static final Item field_151097_aZ = register("shears", new Item(new Item.Properties().func_200918_c(238)));
	/**
	 * Minecraft also gives a chance of the hunger effect; this stub sets no effect.
	 */
	public static final Item field_151078_bh = register("rotten_flesh", food(4, 0.1F, true, false));
	public static final Item field_151072_bj = register("blaze_rod", new Item(new Item.Properties()));
	public static final Item field_151068_bn = register("potion", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151065_br = register("blaze_powder", new Item(new Item.Properties()));
	public static final Item field_151166_bC = register("emerald", new Item(new Item.Properties()));
	public static final Item field_151099_bA = register("written_book", new Item(new Item.Properties().func_200917_a(16)));
	public static final Item field_151156_bN = register("nether_star", new Item(new Item.Properties()));
	public static final Item field_151058_ca = register("lead", new Item(new Item.Properties()));
	public static final Item field_179561_bm = register("mutton", food(2, 0.3F, true, false));
	public static final Item field_179557_bn = register("cooked_mutton", food(6, 0.8F, true, false));
	public static final Item field_185160_cR = register("elytra", new Item(new Item.Properties().func_200918_c(432)));
	public static final Item field_191525_da = register("iron_nugget", new Item(new Item.Properties()));
	public static final Item field_196189_ec = register("music_disc_11", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_222112_pR = register("sweet_berries", food(2, 0.1F, false, false));

	/** Vanilla blocks that have no item of their own. */
	private static final Set<String> BLOCKS_WITHOUT_ITEM = new HashSet<>(Arrays.asList("air", "cave_air", "void_air", "water", "lava", "fire",
			"nether_portal", "end_portal", "end_gateway", "moving_piston", "piston_head", "redstone_wire", "tripwire", "bubble_column", "frosted_ice"));

	static {
		List<Block> blocks = new ArrayList<>(ForgeRegistries.BLOCKS.getValues());
		for (Block block : blocks) {
			ResourceLocation name = block.getRegistryName();
			if (!name.func_110624_b().equals("minecraft") || BLOCKS_WITHOUT_ITEM.contains(name.func_110623_a()) || name.func_110623_a().startsWith("potted_")
					|| name.func_110623_a().contains("wall_") || ForgeRegistries.ITEMS.containsKey(name))
				continue;
			// Crop, stem and other item-less blocks not in the skip list, such as carrots, still
			// get a block item here, which Minecraft does not have.
			register(name.func_110623_a(), new BlockItem(block, new Item.Properties()));
		}
	}

	private static Item food(int hunger, float saturation, boolean meat, boolean alwaysEdible) {
		Food.Builder builder = new Food.Builder().func_221456_a(hunger).func_221454_a(saturation);
		if (meat)
			builder.func_221451_a();
		if (alwaysEdible)
			builder.func_221455_b();
		return new Item(new Item.Properties().func_221540_a(builder.func_221453_d()));
	}

	private static Item register(String name, Item item) {
		item.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
