// Stand-in for Minecraft's Entity: position, motion, rotation, riding, fire and NBT save/load.
package net.minecraft.entity;

import net.minecraft.world.server.ServerWorld;
import net.minecraft.command.CommandSource;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();

	private final EntityType<?> type;
	private int entityId = NEXT_ID.incrementAndGet();
	protected UUID entityUniqueID = UUID.randomUUID();
	public World field_70170_p;
	public DimensionType field_71093_bK;
	protected final Random field_70146_Z = new Random();

	private double posX, posY, posZ;
	public double field_70169_q, field_70167_r, field_70166_s;
	private Vec3d motion = Vec3d.field_186680_a;
	private Vec3d motionMultiplier = Vec3d.field_186680_a;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public float field_70138_W = 0.6F;
	public boolean field_70122_E;
	public float field_70143_R;
	public boolean field_70128_L;
	public int field_70173_aa;
	private int fire;
	private boolean silent;
	private boolean sneaking;
	private boolean noGravity;

	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		if (world != null && world.func_201675_m() != null)
			this.field_71093_bK = world.func_201675_m().func_186058_p();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public int func_145782_y() {
		return entityId;
	}

	public void func_145769_d(int id) {
		this.entityId = id;
	}

	public UUID func_110124_au() {
		return entityUniqueID;
	}

	public void func_184221_a(UUID uuid) {
		this.entityUniqueID = uuid;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public void func_70029_a(World world) {
		this.field_70170_p = world;
		if (world != null && world.func_201675_m() != null)
			this.field_71093_bK = world.func_201675_m().func_186058_p();
	}

	// ---- position, size, rotation ----

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public Vec3d func_213303_ch() {
		return new Vec3d(posX, posY, posZ);
	}

	public BlockPos func_180425_c() {
		return new BlockPos(posX, posY, posZ);
	}

	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.field_70126_B = yaw;
		this.field_70127_C = pitch;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	/** Turns the head; only living entities have one. */
	public void func_70034_d(float yaw) {
	}

	/** Turns the body; only living entities have one. */
	public void func_181013_g(float yaw) {
	}

	public float func_70079_am() {
		return 0.0F;
	}

	public float func_213311_cf() {
		return type.getWidth();
	}

	public float func_213302_cg() {
		return type.getHeight();
	}

	public AxisAlignedBB func_174813_aQ() {
		double half = func_213311_cf() / 2.0D;
		return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + func_213302_cg(), posZ + half);
	}

	public float func_70047_e() {
		return func_213302_cg() * 0.85F;
	}

	/** The unit vector the entity looks along, from its yaw and pitch. */
	public Vec3d func_70040_Z() {
		float pitch = field_70125_A * ((float) Math.PI / 180F);
		float yaw = -field_70177_z * ((float) Math.PI / 180F);
		float cosYaw = MathHelper.func_76134_b(yaw);
		float sinYaw = MathHelper.func_76126_a(yaw);
		float cosPitch = MathHelper.func_76134_b(pitch);
		float sinPitch = MathHelper.func_76126_a(pitch);
		return new Vec3d(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX;
		double dy = posY - other.posY;
		double dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public float func_70032_d(Entity other) {
		return (float) Math.sqrt(func_70068_e(other));
	}

	// ---- motion ----

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		this.motion = new Vec3d(x, y, z);
	}

	public void func_70024_g(double x, double y, double z) {
		this.motion = motion.func_72441_c(x, y, z);
	}

	/** Slows the next move by the given factors, as a cobweb does. */
	public void func_213295_a(@Nullable BlockState state, Vec3d multiplier) {
		this.field_70143_R = 0.0F;
		this.motionMultiplier = multiplier;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/**
	 * Moves by the given amount. A solid block in the way stops the vertical part (and lands the
	 * entity when it falls); horizontally the entity steps up onto a block when its step height
	 * allows, otherwise it stops.
	 */
	public void func_213315_a(MoverType type, Vec3d amount) {
		if (motionMultiplier.func_189985_c() > 1.0E-7D) {
			amount = amount.func_216369_h(motionMultiplier);
			motionMultiplier = Vec3d.field_186680_a;
			func_213317_d(Vec3d.field_186680_a);
		}
		// Collision in this stub probes only single points, unlike Minecraft, which sweeps the
		// whole bounding box against block shapes. Stepping up needs a step height of at least 1
		// and lifts by a whole block, so with the default 0.6 a walking entity stops at any solid
		// block.
		double x = posX + amount.field_72450_a;
		double z = posZ + amount.field_72449_c;
		double y = posY;
		if (amount.field_72450_a != 0 || amount.field_72449_c != 0) {
			if (isSolid(x, y, z)) {
				if (field_70138_W >= 1.0F && !isSolid(x, y + 1, z) && !isSolid(posX, posY + 1, posZ)) {
					y = Math.floor(y) + 1;
				} else {
					x = posX;
					z = posZ;
				}
			}
		}
		double dy = amount.field_72448_b;
		boolean landed = false;
		if (dy < 0) {
			double ground = Math.floor(y + dy);
			double target = y + dy;
			for (double level = Math.floor(y) - 1; level >= ground; level--) {
				if (isSolid(x, level, z) && target < level + 1) {
					target = level + 1;
					landed = true;
					break;
				}
			}
			y = target;
		} else if (dy > 0) {
			if (isSolid(x, y + func_213302_cg() + dy, z))
				dy = 0;
			y += dy;
		}
		this.field_70122_E = landed || (dy == 0 && isSolid(x, y - 0.01D, z));
		if (dy < 0 && !landed)
			field_70143_R -= (float) dy;
		func_70107_b(x, y, z);
		if (field_70170_p != null)
			field_70170_p.collideBlocks(this);
		if (field_70122_E) {
			if (field_70143_R > 0.0F) {
				func_225503_b_(field_70143_R, 1.0F);
				field_70143_R = 0.0F;
			}
			if (motion.field_72448_b < 0)
				motion = new Vec3d(motion.field_72450_a, 0, motion.field_72449_c);
		}
	}

	/**
	 * True where the block at the given point stops movement: its material blocks movement and
	 * the point lies inside its collision shape (so a block smaller than its cell can be neared).
	 */
	protected boolean isSolid(double x, double y, double z) {
		if (field_70170_p == null)
			return false;
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = field_70170_p.func_180495_p(pos);
		if (!state.func_185904_a().func_76230_c())
			return false;
		for (AxisAlignedBB part : state.func_215685_b(field_70170_p, pos, net.minecraft.util.math.shapes.ISelectionContext.func_216374_a(this)).func_197756_d())
			if (part.func_197744_e(x - pos.func_177958_n(), y - pos.func_177956_o(), z - pos.func_177952_p()))
				return true;
		return false;
	}

	/** Called when the entity lands after a fall; living entities take fall damage. */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		if (func_184207_aI()) {
			for (Entity passenger : func_184188_bt())
				passenger.func_225503_b_(distance, damageMultiplier);
		}
		return false;
	}

	// ---- ticking ----

	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
		field_70169_q = posX;
		field_70167_r = posY;
		field_70166_s = posZ;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70173_aa++;
		// Burning here ignores fire immunity and water, unlike Minecraft: any entity with fire
		// left takes 1 damage whenever the count is a multiple of 20.
		if (fire > 0) {
			if (fire % 20 == 0)
				func_70097_a(DamageSource.field_76370_b, 1.0F);
			fire--;
		}
		if (posY < -64.0D)
			func_70106_y();
	}

	// ---- fire ----

	public void func_70015_d(int seconds) {
		// Unlike Minecraft, fire protection does not shorten the time here, so 3 seconds always
		// gives at least 60 ticks.
		int ticks = seconds * 20;
		if (fire < ticks)
			fire = ticks;
	}

	public void func_70066_B() {
		fire = 0;
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	public boolean func_70045_F() {
		return type.isImmuneToFire();
	}

	// ---- state ----

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
		func_184226_ay();
		func_184210_p();
	}

	public boolean func_174814_R() {
		return silent;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_213453_ef() {
		return sneaking;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** False for bosses, which some things (such as riding) leave alone. */
	public boolean func_184222_aU() {
		return true;
	}

	public void func_70074_a(LivingEntity killed) {
	}

	public void func_70103_a(byte id) {
	}

	/** The command source of the entity: it runs commands as the entity, at its place, with op level 4. */
	public CommandSource func_195051_bN() {
		// Level 4 is fixed here, unlike Minecraft, where a plain entity's source has level 0;
		// since the kill command in this stub needs level 2, any entity's source can run it.
		return new CommandSource(func_213303_ch(), field_70170_p instanceof ServerWorld ? (ServerWorld) field_70170_p : null, 4, func_200200_C_(),
				field_70170_p.func_73046_m(), this, false);
	}

	public ITextComponent func_145748_c_() {
		return new StringTextComponent(func_200200_C_());
	}

	/** The entity's name: the path of its type's registry name. */
	public String func_200200_C_() {
		// Gives the registry path as a plain string, unlike Minecraft, which returns a text
		// component from the custom name or the type's translated name.
		ResourceLocation name = type.getRegistryName();
		return name == null ? getClass().getSimpleName() : name.func_110623_a();
	}

	public void func_145747_a(ITextComponent message) {
	}

	/** Called when a player right-clicks the entity. */
	public boolean func_184230_a(PlayerEntity player, Hand hand) {
		return false;
	}

	public void func_184178_b(ServerPlayerEntity player) {
	}

	public void func_184203_c(ServerPlayerEntity player) {
	}

	@Nullable
	public ItemEntity func_199701_a_(ItemStack stack) {
		return func_70099_a(stack, 0.0F);
	}

	/** Drops the stack as an item entity at the entity's feet plus the given height. */
	@Nullable
	public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b() || field_70170_p == null || field_70170_p.field_72995_K)
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY + offsetY, posZ, stack);
		item.func_174869_p();
		field_70170_p.func_217376_c(item);
		return item;
	}

	/** No network in the stand-in: the spawn packet is only made by the mod's own overrides. */
	public IPacket<?> func_213297_N() {
		return null;
	}

	// ---- riding ----

	public List<Entity> func_184188_bt() {
		return passengers;
	}

	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}

	@Nullable
	public Entity func_184179_bs() {
		// Gives the first passenger here, unlike Minecraft, where a plain entity has no
		// controlling passenger and only rideable ones such as boats and horses return one.
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	@Nullable
	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	/** Mounts the given entity: this entity becomes its passenger. */
	public boolean func_184220_m(Entity vehicle) {
		if (vehicle == this || vehicle == ridingEntity || !vehicle.func_70089_S())
			return false;
		for (Entity e = vehicle; e != null; e = e.ridingEntity)
			if (e == this)
				return false;
		if (func_184218_aH())
			func_184210_p();
		this.ridingEntity = vehicle;
		// Passengers are always appended here, unlike Minecraft, which on the server puts a player
		// first when the controlling passenger is not already a player.
		vehicle.passengers.add(this);
		vehicle.func_184232_k(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			Entity vehicle = ridingEntity;
			ridingEntity = null;
			vehicle.passengers.remove(this);
		}
	}

	public void func_184226_ay() {
		for (Entity passenger : new ArrayList<>(passengers))
			passenger.func_184210_p();
	}

	/** Puts the passenger on the seat: the mounted Y offset plus the passenger's own offset. */
	public void func_184232_k(Entity passenger) {
		if (passengers.contains(passenger))
			passenger.func_70107_b(posX, posY + func_70042_X() + passenger.func_70033_W(), posZ);
	}

	public double func_70042_X() {
		return func_213302_cg() * 0.75D;
	}

	public double func_70033_W() {
		return 0.0D;
	}

	/** Keeps passengers on their seat after this entity moved. */
	protected void updatePassengers() {
		for (Entity passenger : passengers)
			func_184232_k(passenger);
	}

	// ---- NBT ----

	/** Writes position, motion, rotation and the rest of the entity's state, then its own data (without its type). */
	public CompoundNBT func_189511_e(CompoundNBT compound) {
		compound.func_218657_a("Pos", doubleList(posX, posY, posZ));
		compound.func_218657_a("Motion", doubleList(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c));
		ListNBT rotation = new ListNBT();
		rotation.add(FloatNBT.func_229689_a_(field_70177_z));
		rotation.add(FloatNBT.func_229689_a_(field_70125_A));
		compound.func_218657_a("Rotation", rotation);
		compound.func_74776_a("FallDistance", field_70143_R);
		compound.func_74768_a("Fire", fire);
		compound.func_74757_a("OnGround", field_70122_E);
		compound.func_186854_a("UUID", entityUniqueID);
		// Unlike Minecraft, the silent and no-gravity flags, passengers, custom name and Forge
		// capability data are not written, so they are lost across a save and load.
		func_213281_b(compound);
		return compound;
	}

	/** Reads what {@link #func_189511_e} wrote. */
	public void func_70020_e(CompoundNBT compound) {
		ListNBT pos = compound.func_150295_c("Pos", 6);
		ListNBT motionList = compound.func_150295_c("Motion", 6);
		ListNBT rotation = compound.func_150295_c("Rotation", 5);
		func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
		field_70169_q = posX;
		field_70167_r = posY;
		field_70166_s = posZ;
		// Motion is read as stored here, unlike Minecraft, which resets any part larger than 10 in
		// size to 0.
		motion = new Vec3d(motionList.func_150309_d(0), motionList.func_150309_d(1), motionList.func_150309_d(2));
		func_70101_b(rotation.func_150308_e(0), rotation.func_150308_e(1));
		field_70143_R = compound.func_74760_g("FallDistance");
		fire = compound.func_74762_e("Fire");
		field_70122_E = compound.func_74767_n("OnGround");
		if (compound.func_186855_b("UUID"))
			entityUniqueID = compound.func_186857_a("UUID");
		func_70037_a(compound);
	}

	private static ListNBT doubleList(double... values) {
		ListNBT list = new ListNBT();
		for (double value : values)
			list.add(DoubleNBT.func_229684_a_(value));
		return list;
	}

	protected abstract void func_70037_a(CompoundNBT compound);

	protected abstract void func_213281_b(CompoundNBT compound);

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + func_200200_C_() + " #" + entityId + " at " + posX + ", " + posY + ", " + posZ + "]";
	}
}
