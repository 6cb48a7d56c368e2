// Stand-in for Minecraft's ServerWorld: the world on the server, which ticks (time, scheduled
// block ticks, random ticks, tile entities and entities).
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.storage.SaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final ServerTickList<Block> pendingBlockTicks = new ServerTickList<>(this::func_82737_E);
	private final SaveHandler saveHandler = new SaveHandler();

	/** A server world; the overworld is flat (see FlatChunkGenerator), the other dimensions are air. */
	public ServerWorld(DimensionType dimension) {
		this(dimension, dimension == DimensionType.field_223227_a_ ? new FlatChunkGenerator() : null);
	}

	/** A server world with the given terrain maker (null: air everywhere, no decoration). */
	public ServerWorld(DimensionType dimension, ChunkGenerator generator) {
		super(new WorldInfo(0L), dimension, false, generator);
		MinecraftServer current = ServerLifecycleHooks.getCurrentServer();
		this.server = current != null ? current : new MinecraftServer();
		this.server.addWorld(this);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public SaveHandler func_217485_w() {
		return saveHandler;
	}

	public TemplateManager func_184163_y() {
		return saveHandler.func_186340_h();
	}

	@Override
	public ServerTickList<Block> func_205220_G_() {
		return pendingBlockTicks;
	}

	@Override
	public List<ServerPlayerEntity> func_217369_A() {
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (Entity entity : getAllEntities())
			if (entity instanceof ServerPlayerEntity)
				players.add((ServerPlayerEntity) entity);
		return players;
	}

	/** Sends particles to the players; nothing is drawn, so none are sent. */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		return 0;
	}

	/**
	 * One game tick: the game time and day time go on by one; the scheduled block ticks now due
	 * run (for blocks still in place); each placed block that ticks randomly gets a random tick;
	 * tickable tile entities tick; every entity ticks, and removed or dead entities (not players)
	 * leave the world.
	 */
	public void tick() {
		field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1L);
		// Day time always advances here; the game stops it when doDaylightCycle is off.
		field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1L);
		for (ServerTickList.Entry<Block> entry : pendingBlockTicks.takeDue()) {
			BlockState state = func_180495_p(entry.pos);
			if (state.func_177230_c() == entry.target)
				state.func_227033_a_(this, entry.pos, field_73012_v);
		}
		// Every randomly ticking block gets a random tick each tick here; the game picks only a
		// few random positions per chunk section, three by default.
		for (Map.Entry<BlockPos, BlockState> placed : new ArrayList<>(getPlacedBlocks().entrySet())) {
			BlockState state = placed.getValue();
			if (state.func_204519_t() && func_180495_p(placed.getKey()) == state)
				state.func_227034_b_(this, placed.getKey(), field_73012_v);
		}
		for (TileEntity tileEntity : getAllTileEntities())
			if (tileEntity instanceof ITickableTileEntity && !tileEntity.func_145837_r())
				((ITickableTileEntity) tileEntity).func_73660_a();
		for (Entity entity : new ArrayList<>(getAllEntities())) {
			if (!entity.field_70128_L && entity.field_70170_p == this)
				entity.func_70071_h_();
			if (entity.field_70128_L || entity.field_70170_p != this || (!(entity instanceof PlayerEntity) && !entity.func_70089_S()))
				removeEntity(entity);
		}
	}
}
