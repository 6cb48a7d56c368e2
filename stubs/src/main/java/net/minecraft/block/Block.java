// Stand-in for Minecraft's Block: a kind of block, with its states, shape, drops and the callbacks
// the world calls (right-click, ticks, placement, entity collision).
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootParameters;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	protected final Material field_149764_J;
	protected final SoundType field_149762_H;
	protected final float field_149782_v;
	protected final float field_149781_w;
	protected final int field_149784_t;
	protected final boolean field_196274_w;
	private final boolean ticksRandomly;
	private final boolean notSolid;
	private final int harvestLevel;
	@Nullable
	private final ToolType harvestTool;
	private BlockState defaultState;
	private Item item;

	public Block(Block.Properties properties) {
		this.field_149764_J = properties.material;
		this.field_149762_H = properties.soundType;
		this.field_149782_v = properties.hardness;
		this.field_149781_w = properties.resistance;
		this.field_149784_t = properties.lightValue;
		this.field_196274_w = properties.blocksMovement;
		this.ticksRandomly = properties.ticksRandomly;
		this.notSolid = properties.notSolid;
		this.harvestLevel = properties.harvestLevel;
		this.harvestTool = properties.harvestTool;
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.func_206893_a(BlockState::new);
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	/** Adds this block's properties to its state container; blocks with properties override it. */
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return field_176227_L;
	}

	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	public Material func_149688_o(BlockState state) {
		return field_149764_J;
	}

	public SoundType func_220072_p(BlockState state) {
		return field_149762_H;
	}

	public boolean func_196261_e(BlockState state) {
		return false;
	}

	/** Forge's position-aware air check. */
	public boolean isAir(BlockState state, IBlockReader world, BlockPos pos) {
		return func_196261_e(state);
	}

	public float func_176195_g(BlockState state, IBlockReader world, BlockPos pos) {
		return field_149782_v;
	}

	public float func_149638_a() {
		return field_149781_w;
	}

	/** Forge's position-aware explosion resistance. */
	public float getExplosionResistance(BlockState state, IWorldReader world, BlockPos pos, @Nullable Entity exploder, net.minecraft.world.Explosion explosion) {
		return func_149638_a();
	}

	public int func_149750_m(BlockState state) {
		return field_149784_t;
	}

	/** How much light the block stops: opaque full blocks all of it, others none. */
	public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
		// Non-opaque blocks give 0 here, while Minecraft gives 1 to those that do not pass
		// skylight straight down.
		return state.func_200015_d(world, pos) ? 15 : 0;
	}

	public boolean func_149653_t(BlockState state) {
		return ticksRandomly;
	}

	/** Whether the block is a solid, light-stopping full cube. */
	public boolean func_200012_i(BlockState state, IBlockReader world, BlockPos pos) {
		return field_149764_J.func_76218_k() && !notSolid && func_220053_a(state, world, pos, ISelectionContext.func_216377_a()) == VoxelShapes.func_197868_b();
	}

	public boolean func_200124_e(BlockState state) {
		return field_149764_J.func_76220_a() && !notSolid;
	}

	// --- Forge harvest information ---

	@Nullable
	public ToolType getHarvestTool(BlockState state) {
		return harvestTool;
	}

	public int getHarvestLevel(BlockState state) {
		return harvestLevel;
	}

	/**
	 * This and the spread speed below give 5 for any flammable material; Forge reads per-block
	 * values held by the fire block.
	 */
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return field_149764_J.func_76217_h() ? 5 : 0;
	}

	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return field_149764_J.func_76217_h() ? 5 : 0;
	}

	// --- Tile entities (Forge) ---

	public boolean hasTileEntity(BlockState state) {
		// Always false here unless overridden; Forge says true for ITileEntityProvider blocks.
		return false;
	}

	@Nullable
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return null;
	}

	// --- Shapes ---

	/** The outline of the block, in block-local units. */
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return VoxelShapes.func_197868_b();
	}

	/** What entities bump into: the outline, or nothing when the block does not block movement. */
	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return field_196274_w ? state.func_215700_a(world, pos, context) : VoxelShapes.func_197880_a();
	}

	/** A shape from coordinates in sixteenths of a block. */
	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
	}

	/** Blocks that fences and walls never join. */
	public static boolean func_220073_a(Block block) {
		// Only leaves here; Minecraft also excludes barriers, pumpkins, jack o'lanterns, melons
		// and shulker boxes.
		return block instanceof LeavesBlock;
	}

	// --- Placement, rotation, validity ---

	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		return true;
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state;
	}

	/** Called after a living entity placed this block. */
	public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
	}

	/** Called when this state was just set in the world. */
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	/** Called when this state is being replaced; removes the tile entity if the block changes. */
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
		if (hasTileEntity(state) && (state.func_177230_c() != newState.func_177230_c() || !newState.hasTileEntity()))
			world.func_175713_t(pos);
	}

	// --- Interaction ---

	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
	}

	// --- Ticks ---

	/** How many ticks between scheduled ticks this block asks for. */
	public int func_149738_a(IWorldReader world) {
		return 10;
	}

	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	/** A random tick: by default the same as a scheduled tick. */
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		this.func_225534_a_(state, world, pos, random);
	}

	// --- Drops ---

	/**
	 * What the block drops when broken. The stand-in has no loot tables, so a block drops nothing
	 * unless its class says otherwise (the mod's blocks override this).
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}

	public static List<ItemStack> func_220070_a(BlockState state, ServerWorld world, BlockPos pos, @Nullable TileEntity tileEntity) {
		LootContext.Builder builder = new LootContext.Builder(world).func_216023_a(world.field_73012_v).func_216015_a(LootParameters.field_216286_f, pos)
				.func_216015_a(LootParameters.field_216287_g, state).func_216015_a(LootParameters.field_216289_i, ItemStack.field_190927_a)
				.func_216021_b(LootParameters.field_216288_h, tileEntity);
		return state.func_215693_a(builder);
	}

	public static List<ItemStack> func_220077_a(BlockState state, ServerWorld world, BlockPos pos, @Nullable TileEntity tileEntity, @Nullable Entity entity, ItemStack tool) {
		LootContext.Builder builder = new LootContext.Builder(world).func_216023_a(world.field_73012_v).func_216015_a(LootParameters.field_216286_f, pos)
				.func_216015_a(LootParameters.field_216287_g, state).func_216015_a(LootParameters.field_216289_i, tool).func_216021_b(LootParameters.field_216281_a, entity)
				.func_216021_b(LootParameters.field_216288_h, tileEntity);
		return state.func_215693_a(builder);
	}

	/** Spawns the block's drops as item entities at the position (server worlds only). */
	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		if (world instanceof ServerWorld)
			for (ItemStack stack : func_220070_a(state, (ServerWorld) world, pos, world.func_175625_s(pos)))
				func_180635_a(world, pos, stack);
	}

	public static void func_220054_a(BlockState state, World world, BlockPos pos, @Nullable TileEntity tileEntity, @Nullable Entity entity, ItemStack tool) {
		if (world instanceof ServerWorld)
			for (ItemStack stack : func_220077_a(state, (ServerWorld) world, pos, tileEntity, entity, tool))
				func_180635_a(world, pos, stack);
	}

	/** Drops a stack as an item entity near the middle of the block. */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// No doTileDrops game-rule check here; Minecraft drops nothing while that rule is off.
		if (world.field_72995_K || stack.func_190926_b())
			return;
		double x = pos.func_177958_n() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
		double y = pos.func_177956_o() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
		double z = pos.func_177952_p() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
		ItemEntity item = new ItemEntity(world, x, y, z, stack);
		item.func_174867_a(10);
		world.func_217376_c(item);
	}

	/** Called when a player is about to break the block. */
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
	}

	/** Called after a player broke the block: drops what the block drops for the tool used. */
	public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity tileEntity, ItemStack tool) {
		// Only drops here; Minecraft also counts the mined statistic and adds hunger exhaustion.
		func_220054_a(state, world, pos, tileEntity, player, tool);
	}

	// --- Item and names ---

	/** The item registered for this block (a BlockItem whose block is this), or air. */
	@Override
	public Item func_199767_j() {
		if (item == null) {
			// Scans the item registry rather than Minecraft's block-to-item map; a miss is not
			// cached, so each call rescans.
			for (Item candidate : ForgeRegistries.ITEMS.getValues()) {
				if (candidate instanceof BlockItem && ((BlockItem) candidate).func_179223_d() == this) {
					item = candidate;
					break;
				}
			}
		}
		return item != null ? item : Items.field_190931_a;
	}

	public String func_149739_a() {
		// Paths keep '/' here, which Minecraft turns into '.', and Minecraft names unregistered
		// blocks block.unregistered_sadface.
		return getRegistryName() == null ? "block.unregistered" : "block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}

	/** What a block is built from: material, sound, hardness, light, ticking and harvest tool. */
	public static class Properties {
		private Material material;
		private SoundType soundType = SoundType.field_185851_d;
		private float hardness;
		private float resistance;
		private int lightValue;
		private boolean blocksMovement = true;
		private boolean ticksRandomly;
		private boolean notSolid;
		private int harvestLevel = -1;
		private ToolType harvestTool;

		private Properties(Material material) {
			this.material = material;
		}

		public static Block.Properties func_200945_a(Material material) {
			return new Block.Properties(material);
		}

		/** Copies the properties of another block. */
		public static Block.Properties func_200950_a(Block block) {
			Block.Properties copy = new Block.Properties(block.field_149764_J);
			copy.soundType = block.field_149762_H;
			copy.hardness = block.field_149782_v;
			copy.resistance = block.field_149781_w;
			copy.lightValue = block.field_149784_t;
			copy.blocksMovement = block.field_196274_w;
			copy.ticksRandomly = block.ticksRandomly;
			copy.notSolid = block.notSolid;
			copy.harvestLevel = block.harvestLevel;
			copy.harvestTool = block.harvestTool;
			return copy;
		}

		public Block.Properties func_200942_a() {
			this.blocksMovement = false;
			this.notSolid = true;
			return this;
		}

		public Block.Properties func_226896_b_() {
			this.notSolid = true;
			return this;
		}

		public Block.Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Block.Properties func_200951_a(int lightValue) {
			this.lightValue = lightValue;
			return this;
		}

		public Block.Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}

		public Block.Properties func_200946_b() {
			return func_200943_b(0.0F);
		}

		public Block.Properties func_200943_b(float hardnessAndResistance) {
			return func_200948_a(hardnessAndResistance, hardnessAndResistance);
		}

		public Block.Properties func_200944_c() {
			this.ticksRandomly = true;
			return this;
		}

		public Block.Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}

		public Block.Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}
	}
}
