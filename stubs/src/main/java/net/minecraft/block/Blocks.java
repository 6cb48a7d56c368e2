// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names (and the few the flat world
// and the structure templates use), each registered under its vanilla name when this class loads.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only a few of Minecraft's blocks, and several that Minecraft builds from their own block
 * classes are plain Block here, so they lack the behaviour of those classes.
 */
public class Blocks {
	public static final Block field_150350_a = register("air", new AirBlock(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
	public static final Block field_150348_b = register("stone", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F).func_200947_a(SoundType.field_185851_d)));
	/**
	 * Minecraft's grass block is also set to tick randomly, which it uses to spread onto dirt;
	 * these properties leave that out.
	 */
	public static final Block field_196658_i = register("grass_block", new GrassBlock(Block.Properties.func_200945_a(Material.field_151577_b).func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c)));
	public static final Block field_150346_d = register("dirt", new Block(Block.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b)));
	/**
	 * In Minecraft this is a TallGrassBlock, which needs grass or dirt beneath it; here it is a
	 * plain Block.
	 */
	public static final Block field_150349_c = register("grass", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	/**
	 * Water and lava are plain Block here, whereas Minecraft makes them FlowingFluidBlock
	 * instances backed by a fluid, so these have no fluid behind them.
	 */
	public static final Block field_150355_j = register("water", new Block(Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200943_b(100.0F)));
	public static final Block field_150353_l = register("lava", new Block(Block.Properties.func_200945_a(Material.field_151587_i).func_200942_a().func_200943_b(100.0F).func_200951_a(15)));
	/**
	 * In Minecraft fire is a FireBlock that spreads and burns out; here it is a plain Block that
	 * only carries light 15.
	 */
	public static final Block field_150480_ab = register("fire", new Block(Block.Properties.func_200945_a(Material.field_151581_o).func_200942_a().func_200946_b().func_200951_a(15).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196556_aL = register("white_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196557_aM = register("orange_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196558_aN = register("magenta_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196559_aO = register("light_blue_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196560_aP = register("yellow_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196561_aQ = register("lime_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196562_aR = register("pink_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196563_aS = register("gray_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196564_aT = register("light_gray_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196565_aU = register("cyan_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196566_aV = register("purple_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196567_aW = register("blue_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196568_aX = register("brown_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196569_aY = register("green_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196570_aZ = register("red_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_196602_ba = register("black_wool", new Block(Block.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
	/**
	 * The flowers, sunflower included, are plain Block here; in Minecraft they are FlowerBlock,
	 * and the sunflower a two-block TallFlowerBlock, each needing suitable ground beneath.
	 */
	public static final Block field_196605_bc = register("dandelion", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_196606_bd = register("poppy", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_196607_be = register("blue_orchid", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_196609_bf = register("allium", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_196610_bg = register("azure_bluet", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_196612_bh = register("red_tulip", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_196613_bi = register("orange_tulip", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_196614_bj = register("white_tulip", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_196615_bk = register("pink_tulip", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_196616_bl = register("oxeye_daisy", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_222387_by = register("cornflower", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_222388_bz = register("wither_rose", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_196800_gd = register("sunflower", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	/**
	 * Both mushrooms are plain Block here, not Minecraft's MushroomBlock, so they have none of its
	 * spreading or placement rules.
	 */
	public static final Block field_150338_P = register("brown_mushroom", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_150337_Q = register("red_mushroom", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_150340_R = register("gold_block", new Block(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.0F, 6.0F).func_200947_a(SoundType.field_185852_e)));
	public static final Block field_150339_S = register("iron_block", new Block(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e)));
	public static final Block field_150484_ah = register("diamond_block", new Block(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e)));
	public static final Block field_150475_bE = register("emerald_block", new Block(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e)));
	public static final Block field_150366_p = register("iron_ore", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F).func_200947_a(SoundType.field_185851_d)));
	public static final Block field_150424_aL = register("netherrack", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(0.4F, 0.4F).func_200947_a(SoundType.field_185851_d)));
	/**
	 * A plain Block here; Minecraft's SoulSandBlock slows entities standing on it.
	 */
	public static final Block field_150425_aM = register("soul_sand", new Block(Block.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h)));
	public static final Block field_150377_bs = register("end_stone", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 9.0F).func_200947_a(SoundType.field_185851_d)));
	/**
	 * Minecraft's ice is an IceBlock with slipperiness 0.98 and random ticking; these properties
	 * set neither.
	 */
	public static final Block field_150432_aD = register("ice", new Block(Block.Properties.func_200945_a(Material.field_151588_w).func_200943_b(0.5F).func_200947_a(SoundType.field_185853_f).func_226896_b_()));
	public static final Block field_196617_K = register("oak_log", new RotatedPillarBlock(Block.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196619_M = register("birch_log", new RotatedPillarBlock(Block.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	/**
	 * Minecraft's leaves also tick randomly; these properties leave that out.
	 */
	public static final Block field_196642_W = register("oak_leaves", new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200947_a(SoundType.field_185850_c).func_226896_b_()));
	public static final Block field_196645_X = register("birch_leaves", new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200947_a(SoundType.field_185850_c).func_226896_b_()));

	private static Block register(String name, Block block) {
		block.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
