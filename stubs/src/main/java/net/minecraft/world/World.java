// Stand-in for Minecraft's World: blocks (a map of positions to states, with the generated
// terrain, or air, everywhere else), tile entities, entities, time of day, weather and
// explosions. ServerWorld adds ticking.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IWorld, AutoCloseable {
	public final Random field_73012_v = new Random();
	public final boolean field_72995_K;
	public final Dimension field_73011_w;
	protected final WorldInfo field_72986_A;
	/** Makes the terrain; null for a world that is air everywhere. */
	@Nullable
	private final ChunkGenerator generator;
	/** Every position whose state differs from the generated terrain. */
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Set<ChunkPos> decoratedChunks = new HashSet<>();
	private final Map<ChunkPos, Biome> biomes = new HashMap<>();
	private Biome defaultBiome;
	private boolean decorating;

	protected World(WorldInfo info, DimensionType dimension, boolean isRemote, @Nullable ChunkGenerator generator) {
		this.field_72986_A = info;
		this.field_72995_K = isRemote;
		this.field_73011_w = new Dimension(this, dimension);
		this.generator = generator;
		this.defaultBiome = dimension == DimensionType.field_223228_b_ ? Biomes.field_76778_j : dimension == DimensionType.field_223229_c_ ? Biomes.field_76779_k : Biomes.field_76772_c;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	@Override
	public WorldInfo func_72912_H() {
		return field_72986_A;
	}

	@Override
	public long func_72905_C() {
		return field_72986_A.func_76063_b();
	}

	@Override
	public Dimension func_201675_m() {
		return field_73011_w;
	}

	@Nullable
	public MinecraftServer func_73046_m() {
		return null;
	}

	@Nullable
	public ChunkGenerator getChunkGenerator() {
		return generator;
	}

	// ---- biomes ----

	@Override
	public Biome func_226691_t_(BlockPos pos) {
		// One biome per chunk; the game keeps biomes per 4×4×4 cell.
		return biomes.getOrDefault(new ChunkPos(pos), defaultBiome);
	}

	/** Gives one chunk a biome; it counts for decoration only if set before the chunk is first used. */
	public void setBiome(ChunkPos chunk, Biome biome) {
		biomes.put(chunk, biome);
	}

	/** The biome of every chunk not given one with setBiome. */
	public void setDefaultBiome(Biome biome) {
		this.defaultBiome = biome;
	}

	// ---- blocks ----

	public static boolean func_189509_E(BlockPos pos) {
		return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
	}

	/**
	 * Every position inside the height range counts as loaded; the game asks whether its chunk is
	 * loaded.
	 */
	public boolean func_175667_e(BlockPos pos) {
		return !func_189509_E(pos);
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		// The game gives void air here rather than plain air.
		if (func_189509_E(pos))
			return Blocks.field_150350_a.func_176223_P();
		ensureDecorated(pos);
		BlockState state = blocks.get(pos);
		return state != null ? state : terrainAt(pos);
	}

	private BlockState terrainAt(BlockPos pos) {
		return generator != null ? generator.terrainAt(pos) : Blocks.field_150350_a.func_176223_P();
	}

	/**
	 * Sets a block. The old state is told it is replaced (which drops its tile entity when the
	 * block changes), a tile entity is made for the new block if it has one, and on the server
	 * the new state's onBlockAdded runs. The flags are the game's; the stand-in has no clients
	 * or neighbour updates, so they change nothing.
	 */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (func_189509_E(pos))
			return false;
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		BlockPos key = pos.func_185334_h();
		if (state == terrainAt(key))
			blocks.remove(key);
		else
			blocks.put(key, state);
		if (!field_72995_K)
			old.func_196947_b(this, key, state, false);
		else if (old.func_177230_c() != state.func_177230_c())
			func_175713_t(key);
		if (state.hasTileEntity() && (old.func_177230_c() != state.func_177230_c() || func_175625_s(key) == null)) {
			TileEntity tileEntity = state.createTileEntity(this);
			if (tileEntity != null)
				func_175690_a(key, tileEntity);
		}
		if (!field_72995_K)
			state.func_215705_a(this, key, old, false);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	@Override
	public boolean func_217377_a(BlockPos pos, boolean isMoving) {
		// Always leaves air; the game leaves the block's fluid, so water stays where a waterlogged
		// block was.
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3 | (isMoving ? 64 : 0));
	}

	/** Breaks a block: its drops (when asked for) are spawned as item entities, then it turns to air. */
	@Override
	public boolean func_225521_a_(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos);
		// Air here too, where the game leaves the block's fluid behind.
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		return func_225521_a_(pos, dropBlock);
	}

	/** Every position whose block was set (differs from the generated terrain), with its state. */
	public Map<BlockPos, BlockState> getPlacedBlocks() {
		return Collections.unmodifiableMap(blocks);
	}

	// ---- terrain generation and decoration ----

	/** Decorates the chunk holding the position the first time any block of it is used. */
	private void ensureDecorated(BlockPos pos) {
		if (generator == null || decorating || field_72995_K)
			return;
		ChunkPos chunk = new ChunkPos(pos);
		if (!decoratedChunks.add(chunk))
			return;
		decorating = true;
		try {
			generator.decorate(this, chunk);
		} finally {
			decorating = false;
		}
	}

	public boolean isChunkDecorated(ChunkPos chunk) {
		return decoratedChunks.contains(chunk);
	}

	// ---- tile entities ----

	@Nullable
	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, @Nullable TileEntity tileEntity) {
		if (tileEntity == null) {
			func_175713_t(pos);
			return;
		}
		BlockPos key = pos.func_185334_h();
		TileEntity old = tileEntities.put(key, tileEntity);
		if (old != null && old != tileEntity)
			old.func_145843_s();
		tileEntity.func_226984_a_(this, key);
		tileEntity.func_145829_t();
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity old = tileEntities.remove(pos);
		if (old != null)
			old.func_145843_s();
	}

	public List<TileEntity> getAllTileEntities() {
		return new ArrayList<>(tileEntities.values());
	}

	// ---- light and height ----

	/** Whether nothing but air is above the position. */
	@Override
	public boolean func_226660_f_(BlockPos pos) {
		// Any non-air block above shuts out the sky, glass and leaves too; the game goes by sky
		// light.
		for (int y = pos.func_177956_o() + 1; y < 256; y++)
			if (!func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_196958_f())
				return false;
		return true;
	}

	/** How much the sky light is dimmed now: not at all by day, mostly at night. */
	public int func_175657_ab() {
		// Jumps between 0 and 11 at the half-day; the game's changes gradually with the sun and
		// with rain.
		return func_72935_r() ? 0 : 11;
	}

	/**
	 * The light at a position: sky light where the sky is open above it (less the given amount
	 * and the night's dimming), or the light the block there gives off, whichever is more.
	 */
	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		int sky = 0;
		if (field_73011_w.func_186058_p().func_218272_d() && func_226660_f_(pos))
			sky = Math.max(0, 15 - amount - func_175657_ab());
		return Math.max(sky, func_180495_p(pos).func_185906_d());
	}

	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		for (int y = 255; y >= 0; y--)
			if (type.test(func_180495_p(new BlockPos(x, y, z))))
				return y + 1;
		return 0;
	}

	/** The first free position above the highest block that stops movement in the column. */
	public BlockPos func_175645_m(BlockPos pos) {
		return new BlockPos(pos.func_177958_n(), func_201676_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
	}

	// ---- time and weather ----

	public long func_82737_E() {
		return field_72986_A.func_82573_f();
	}

	public long func_72820_D() {
		return field_72986_A.func_76073_f();
	}

	public void func_72877_b(long time) {
		field_72986_A.func_76068_b(time);
	}

	/** Day is the first half of the 24000-tick day (sunrise to sunset). */
	public boolean func_72935_r() {
		long time = Math.floorMod(func_72820_D(), 24000L);
		return time < 12000L;
	}

	public boolean func_72896_J() {
		return field_72986_A.func_76059_o();
	}

	public boolean func_72911_I() {
		return field_72986_A.func_76061_m();
	}

	public boolean func_175727_C(BlockPos pos) {
		// Ignores the biome; the game also needs a biome where rain falls rather than snow.
		return func_72896_J() && func_226660_f_(pos);
	}

	public Difficulty func_175659_aa() {
		return field_72986_A.func_176130_y();
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(func_175659_aa(), func_72820_D(), 0L, 0.0F);
	}

	// ---- entities ----

	/** Adds an entity (moving it into this world if it belonged to another); false if it is already here. */
	@Override
	public boolean func_217376_c(Entity entity) {
		if (entities.contains(entity))
			return false;
		if (entity.field_70170_p != this)
			entity.field_70170_p = this;
		entity.field_71093_bK = field_73011_w.func_186058_p();
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getAllEntities() {
		return Collections.unmodifiableList(entities);
	}

	@Nullable
	public Entity func_73045_a(int id) {
		for (Entity entity : entities)
			if (entity.func_145782_y() == id)
				return entity;
		return null;
	}

	public List<? extends PlayerEntity> func_217369_A() {
		List<PlayerEntity> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof PlayerEntity)
				players.add((PlayerEntity) entity);
		return players;
	}

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : new ArrayList<>(entities)) {
			if (type.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) {
				T cast = type.cast(entity);
				if (filter == null || filter.test(cast))
					found.add(cast);
			}
		}
		return found;
	}

	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		return func_175647_a(type, box, null);
	}

	public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : new ArrayList<>(entities))
			if (entity != except && entity.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test(entity)))
				found.add(entity);
		return found;
	}

	public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
		return func_175674_a(except, box, null);
	}

	@Nullable
	public PlayerEntity func_190525_a(double x, double y, double z, double distance, @Nullable Predicate<Entity> filter) {
		PlayerEntity closest = null;
		double best = Double.MAX_VALUE;
		for (PlayerEntity player : func_217369_A()) {
			if (filter != null && !filter.test(player))
				continue;
			double dx = player.func_226277_ct_() - x;
			double dy = player.func_226278_cu_() - y;
			double dz = player.func_226281_cx_() - z;
			double squared = dx * dx + dy * dy + dz * dz;
			if ((distance < 0.0D || squared < distance * distance) && squared < best) {
				best = squared;
				closest = player;
			}
		}
		return closest;
	}

	@Nullable
	public PlayerEntity func_184137_a(double x, double y, double z, double distance, boolean creativePlayers) {
		// The flag is ignored and spectators count; the game's search leaves them out.
		return func_190525_a(x, y, z, distance, null);
	}

	@Nullable
	public PlayerEntity func_217362_a(Entity entity, double distance) {
		return func_190525_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), distance, other -> other != entity);
	}

	/**
	 * Entity-block collision: calls onEntityCollision (func_196262_a) of every block whose shape
	 * overlaps the entity's box. Entities call this once per tick.
	 */
	public void collideBlocks(Entity entity) {
		AxisAlignedBB box = entity.func_174813_aQ();
		int minX = MathHelper.func_76128_c(box.field_72340_a);
		int minY = MathHelper.func_76128_c(box.field_72338_b);
		int minZ = MathHelper.func_76128_c(box.field_72339_c);
		int maxX = MathHelper.func_76128_c(box.field_72336_d);
		int maxY = MathHelper.func_76128_c(box.field_72337_e);
		int maxZ = MathHelper.func_76128_c(box.field_72334_f);
		for (int x = minX; x <= maxX; x++) {
			for (int y = minY; y <= maxY; y++) {
				for (int z = minZ; z <= maxZ; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = func_180495_p(pos);
					if (state.func_196958_f())
						continue;
					VoxelShape shape = state.func_215700_a(this, pos, ISelectionContext.func_216374_a(entity));
					for (AxisAlignedBB part : shape.func_197756_d()) {
						if (part.func_186670_a(pos).func_72326_a(box)) {
							state.func_196950_a(this, pos, entity);
							break;
						}
					}
				}
			}
		}
	}

	/** Follows a ray through the blocks and gives the first block face it hits, or a miss at its end. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vec3d start = context.func_222253_b();
		Vec3d end = context.func_222250_a();
		Vec3d delta = end.func_178788_d(start);
		double length = delta.func_72433_c();
		// Samples the ray every 0.05 blocks and never hits fluids; the game intersects shapes
		// exactly, so thin shapes are never skipped there.
		int steps = Math.max(1, (int) Math.ceil(length / 0.05D));
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			Vec3d point = start.func_178787_e(delta.func_186678_a((double) i / steps));
			BlockPos pos = new BlockPos(point);
			if (pos.equals(last))
				continue;
			last = pos;
			BlockState state = func_180495_p(pos);
			VoxelShape shape = context.func_222251_a(state, this, pos);
			Vec3d local = point.func_178786_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			for (AxisAlignedBB part : shape.func_197756_d()) {
				if (part.func_186662_g(1.0E-7D).func_72318_a(local) || part.func_72318_a(local)) {
					Vec3d previous = i == 0 ? point : start.func_178787_e(delta.func_186678_a((double) (i - 1) / steps));
					Direction face = Direction.func_176737_a((float) (previous.field_72450_a - point.field_72450_a), (float) (previous.field_72448_b - point.field_72448_b),
							(float) (previous.field_72449_c - point.field_72449_c));
					return new BlockRayTraceResult(point, face, pos, false);
				}
			}
		}
		Direction face = Direction.func_176737_a((float) delta.field_72450_a, (float) delta.field_72448_b, (float) delta.field_72449_c);
		return BlockRayTraceResult.func_216352_a(end, face, new BlockPos(end));
	}

	// ---- explosions ----

	public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		return func_217398_a(exploder, x, y, z, size, false, mode);
	}

	/** Makes an explosion: it damages entities in range and (unless the mode is NONE) removes blocks. */
	public Explosion func_217398_a(@Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, size, causesFire, mode);
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	// ---- sounds and client messages (nothing is heard or shown) ----

	public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	@Override
	public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	/** Sends an entity status byte to clients; the stand-in has none. */
	public void func_72960_a(Entity entity, byte state) {
	}

	@Override
	public void close() {
	}
}
