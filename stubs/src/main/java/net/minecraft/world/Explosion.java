// Stand-in for Minecraft's Explosion: removes blocks within its radius (those too weak to resist
// it) and hurts and pushes entities within twice its radius.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.server.ServerWorld;

public class Explosion {
	private final World world;
	@Nullable
	private final Entity exploder;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final boolean causesFire;
	private final Explosion.Mode mode;
	private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

	public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.causesFire = causesFire;
		this.mode = mode;
	}

	/**
	 * First part: finds the blocks the blast breaks and hurts the entities in range. The blast's
	 * strength falls off with distance; a block breaks when what is left of it at the block beats
	 * the block's explosion resistance.
	 */
	public void func_77278_a() {
		if (mode != Explosion.Mode.NONE) {
			// Each cell in the sphere is tested on its own, so blocks behind stronger ones still
			// break; the game casts rays whose strength walls use up.
			int reach = MathHelper.func_76123_f(size);
			BlockPos centre = new BlockPos(x, y, z);
			for (int dx = -reach; dx <= reach; dx++) {
				for (int dy = -reach; dy <= reach; dy++) {
					for (int dz = -reach; dz <= reach; dz++) {
						BlockPos pos = centre.func_177982_a(dx, dy, dz);
						double distance = Math.sqrt(pos.func_218140_a(x, y, z, true));
						if (distance > size)
							continue;
						BlockState state = world.func_180495_p(pos);
						if (state.func_196958_f())
							continue;
						float resistance = state.func_177230_c().getExplosionResistance(state, world, pos, exploder, this);
						double strengthLeft = size - distance * 0.75D;
						if (strengthLeft > (resistance + 0.3F) * 0.3F)
							affectedBlockPositions.add(pos);
					}
				}
			}
		}
		double reach = size * 2.0D;
		AxisAlignedBB box = new AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
		for (Entity entity : world.func_72839_b(exploder, box)) {
			Vec3d toEntity = new Vec3d(entity.func_226277_ct_() - x, entity.func_226278_cu_() + entity.func_70047_e() - y, entity.func_226281_cx_() - z);
			double distance = toEntity.func_72433_c();
			if (distance > reach)
				continue;
			// Cover gives no shelter here; the game also scales impact by how much of the entity
			// the blast reaches.
			double impact = 1.0D - distance / reach;
			entity.func_70097_a(DamageSource.func_94539_a(this), (float) (1.0D + impact * 7.0D * size));
			Vec3d push = toEntity.func_72432_b().func_186678_a(impact);
			entity.func_213317_d(entity.func_213322_ci().func_178787_e(push));
		}
	}

	/**
	 * Second part: removes the blocks found. In BREAK mode each drops what it drops when broken;
	 * in DESTROY mode each drop survives only with a chance of one in the explosion's size. A
	 * fiery explosion sets fire to some of the cleared cells that stand on a solid block.
	 */
	public void func_77279_a(boolean spawnParticles) {
		for (BlockPos pos : affectedBlockPositions) {
			BlockState state = world.func_180495_p(pos);
			if (state.func_196958_f())
				continue;
			if (world instanceof ServerWorld) {
				for (ItemStack stack : Block.func_220077_a(state, (ServerWorld) world, pos, world.func_175625_s(pos), exploder, ItemStack.field_190927_a)) {
					if (mode == Explosion.Mode.BREAK || world.field_73012_v.nextFloat() < 1.0F / size)
						Block.func_180635_a(world, pos, stack);
				}
			}
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}
		if (causesFire) {
			for (BlockPos pos : affectedBlockPositions) {
				if (world.field_73012_v.nextInt(3) == 0 && world.func_180495_p(pos).func_196958_f() && world.func_180495_p(pos.func_177977_b()).func_200132_m())
					world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 3);
			}
		}
	}

	public List<BlockPos> func_180343_e() {
		return affectedBlockPositions;
	}

	public void func_180342_d() {
		affectedBlockPositions.clear();
	}

	@Nullable
	public Entity getExploder() {
		return exploder;
	}

	@Nullable
	public LivingEntity func_94613_c() {
		return exploder instanceof LivingEntity ? (LivingEntity) exploder : null;
	}

	public Vec3d getPosition() {
		return new Vec3d(x, y, z);
	}

	public float getSize() {
		return size;
	}

	public Explosion.Mode getMode() {
		return mode;
	}

	public static enum Mode {
		NONE, BREAK, DESTROY;
	}
}
