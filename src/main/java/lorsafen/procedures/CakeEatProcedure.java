/*
 * Handles one bite of a placed cake: when the value read through func_71024_bL().func_75116_a() is
 * under 20, or the entity is not a PlayerEntity at all, a player gets 5 added to that value and
 * the cake block at the given coordinates moves on to its next stage. Ten flavor families run
 * seven stages each; stages 1 to 6 are swapped for the next stage's block, with the old state's
 * matching properties copied across, and stage 7 is replaced with the default state of
 * Blocks.field_150350_a. All input arrives through the dependencies map, which must hold entity,
 * x, y, z and world. The ten flavor chains run one after another, each against a fresh read of the
 * same position.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.block.ChocolateCake2Block;
import lorsafen.block.ChocolateCake3Block;
import lorsafen.block.ChocolateCake4Block;
import lorsafen.block.ChocolateCake5Block;
import lorsafen.block.ChocolateCake6Block;
import lorsafen.block.ChocolateCake7Block;
import lorsafen.block.ChocolateCakeBlock;
import lorsafen.block.LemonCake2Block;
import lorsafen.block.LemonCake3Block;
import lorsafen.block.LemonCake4Block;
import lorsafen.block.LemonCake5Block;
import lorsafen.block.LemonCake6Block;
import lorsafen.block.LemonCake7Block;
import lorsafen.block.LemonCakeBlock;
import lorsafen.block.NomotatoCake2Block;
import lorsafen.block.NomotatoCake3Block;
import lorsafen.block.NomotatoCake4Block;
import lorsafen.block.NomotatoCake5Block;
import lorsafen.block.NomotatoCake6Block;
import lorsafen.block.NomotatoCake7Block;
import lorsafen.block.NomotatoCakeBlock;
import lorsafen.block.OrangeCake2Block;
import lorsafen.block.OrangeCake3Block;
import lorsafen.block.OrangeCake4Block;
import lorsafen.block.OrangeCake5Block;
import lorsafen.block.OrangeCake6Block;
import lorsafen.block.OrangeCake7Block;
import lorsafen.block.OrangeCakeBlock;
import lorsafen.block.RedVelvetCake2Block;
import lorsafen.block.RedVelvetCake3Block;
import lorsafen.block.RedVelvetCake4Block;
import lorsafen.block.RedVelvetCake5Block;
import lorsafen.block.RedVelvetCake6Block;
import lorsafen.block.RedVelvetCake7Block;
import lorsafen.block.RedVelvetCakeBlock;
import lorsafen.block.StrawberryCake2Block;
import lorsafen.block.StrawberryCake3Block;
import lorsafen.block.StrawberryCake4Block;
import lorsafen.block.StrawberryCake5Block;
import lorsafen.block.StrawberryCake6Block;
import lorsafen.block.StrawberryCake7Block;
import lorsafen.block.StrawberryCakeBlock;
import lorsafen.block.TiramisuCake2Block;
import lorsafen.block.TiramisuCake3Block;
import lorsafen.block.TiramisuCake4Block;
import lorsafen.block.TiramisuCake5Block;
import lorsafen.block.TiramisuCake6Block;
import lorsafen.block.TiramisuCake7Block;
import lorsafen.block.TiramisuCakeBlock;
import lorsafen.block.TresLechesCake2Block;
import lorsafen.block.TresLechesCake3Block;
import lorsafen.block.TresLechesCake4Block;
import lorsafen.block.TresLechesCake5Block;
import lorsafen.block.TresLechesCake6Block;
import lorsafen.block.TresLechesCake7Block;
import lorsafen.block.TresLechesCakeBlock;
import lorsafen.block.VanillaCake2Block;
import lorsafen.block.VanillaCake3Block;
import lorsafen.block.VanillaCake4Block;
import lorsafen.block.VanillaCake5Block;
import lorsafen.block.VanillaCake6Block;
import lorsafen.block.VanillaCake7Block;
import lorsafen.block.VanillaCakeBlock;
import lorsafen.block.WhiteChocolateCake2Block;
import lorsafen.block.WhiteChocolateCake3Block;
import lorsafen.block.WhiteChocolateCake4Block;
import lorsafen.block.WhiteChocolateCake5Block;
import lorsafen.block.WhiteChocolateCake6Block;
import lorsafen.block.WhiteChocolateCake7Block;
import lorsafen.block.WhiteChocolateCakeBlock;

/**
 * The class keeps no fields of its own; the constructor only passes the shared
 * OtakuWorldModElements instance to the ModElement parent, and the work sits in the static
 * executeProcedure, so a caller can run it without holding any instance of this class.
 */
@OtakuWorldModElements.ModElement.Tag
public class CakeEatProcedure extends OtakuWorldModElements.ModElement {
	/**
	 * Does nothing but forward its arguments to ModElement; the number 1064 is handed on unchanged
	 * and is not used anywhere else in this class.
	 */
	public CakeEatProcedure(OtakuWorldModElements instance) {
		super(instance, 1064);
	}

	/**
	 * Takes a map keyed by the strings "entity", "x", "y", "z" and "world" and returns nothing;
	 * every effect is either a change to the entity's counter, a block write in the world, or a
	 * warning in OtakuWorldMod.LOGGER when a key is missing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Map.get returns null both when the key is absent and when it is mapped to null, so this
		// single test covers both cases before the inner test tells them apart.
		if (dependencies.get("entity") == null) {
			// A warning is logged only when the key is truly absent; a key that is present but
			// mapped to null makes the method return silently, with nothing logged.
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure CakeEat!");
			// Returning here happens before any read of the world or the entity, so a missing
			// dependency leaves everything untouched and no later key is checked.
			return;
		}
		// The keys are checked in a fixed order, entity, x, y, z, world, and the first failure
		// stops the method, so a map lacking both entity and x logs only the entity warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure CakeEat!");
			return;
		}
		// The y check follows the same two-step rule as x; a map with x present but y mapped to
		// null ends here without any log line.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure CakeEat!");
			return;
		}
		// Passing this check guarantees that all three coordinates are non-null, which the
		// unboxing casts below depend on, since unboxing a null would throw NullPointerException.
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure CakeEat!");
			return;
		}
		// world is checked last, so a map missing only world still passes the entity and
		// coordinate checks, and then ends here before any cast is made.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure CakeEat!");
			return;
		}
		// The cast throws ClassCastException if the value under "entity" is not an Entity; nothing
		// before this line has touched the world, so such a failure leaves no partial change.
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or as Double; an Integer 5 is unboxed and
		// widened, giving 5.0, while a Double 5.5 is unboxed as 5.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		// Both arms of the conditional are promoted to double, so y ends up as a double whichever
		// of the two accepted boxed types the map held.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// Any other boxed number, such as a Long or a Float, is neither an Integer nor a Double,
		// so the cast to double throws ClassCastException for it.
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world must be an IWorld; every read and write of a block state below goes through
		// this one reference.
		IWorld world = (IWorld) dependencies.get("world");
		// Non-player entities count as 0 here, and 0 < 20, so they pass this gate and still
		// advance the cake without the +5 step; a player whose reading is 20 or more gets neither
		// change, since the whole block sits inside this if.
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) < 20) {
			// The +5 step happens before any block test, so it applies even when the position
			// holds no cake; a reading of 12 is written back as 17, and a reading of 19 is written
			// back as 24, because the sum is passed on as computed.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71024_bL()
						.func_75114_a(((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 5));
			// Each flavor chain is an if/else-if ladder over stages 1 to 7, so only one rung fires
			// per chain: a stage-1 cake becomes stage 2 on this call and is not carried on to
			// stage 3 in the same pass. The (int) casts truncate toward zero, so x = -3.7 targets
			// -3 and x = 3.7 targets 3.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == NomotatoCakeBlock.block) {
				{
					// One BlockPos serves both the read of the old state and the final write, so
					// the properties copied and the block replaced always come from the same
					// position.
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Building starts from the func_176223_P state of the next stage's block; any
					// property that the copy loop below does not set keeps the value it has in
					// that state.
					BlockState _bs = NomotatoCake2Block.block.func_176223_P();
					// The old state is read again rather than reused from the branch test, since
					// that test only kept its block for the comparison and did not keep the state.
					BlockState _bso = world.func_180495_p(_bp);
					// The entries pair each IProperty of the old state with its current value;
					// each entry is tried in turn, so a property present on both stage blocks
					// carries its value from one stage to the next.
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						// The lookup goes through the name that func_177701_a gives for the old
						// key, searched in the new block's func_176194_O container, so matching
						// works by that name and not by object identity between the two blocks'
						// property objects.
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						// A null lookup means the new block has no property of that name, and the
						// func_196959_b test must also hold, so entries with no counterpart are
						// skipped without an exception.
						if (_property != null && _bs.func_196959_b(_property))
							try {
								// The result of func_206870_a is assigned back to _bs, so each
								// successful copy builds on the previous ones; if the value does
								// not fit the new property the exception is swallowed and that
								// property keeps the default from the starting state.
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Nothing in the world changes until this call, so if the copy loop above
					// throws outside its try, the cake stays at its current stage; the 3 is passed
					// as it stands.
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == NomotatoCake2Block.block) {
				{
					// The stage-2 branch repeats the same build-and-copy steps; all that differs
					// is the target block, here NomotatoCake3Block, so a new stage is added by
					// changing that target and the block in the branch test.
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Starting the build from the stage-3 default means a stage-2 cake's copied
					// properties land on a state that otherwise looks like a freshly placed stage
					// 3.
					BlockState _bs = NomotatoCake3Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == NomotatoCake3Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Stage 3 becomes stage 4; the branch test reads the block at the position
					// again, so a cake that is already stage 4 falls through this rung and matches
					// the next one.
					BlockState _bs = NomotatoCake4Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == NomotatoCake4Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Stage 4 maps to NomotatoCake5Block; the else-if ordering means the rungs
					// never see two matches for one read, since a position holds one block at a
					// time.
					BlockState _bs = NomotatoCake5Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == NomotatoCake5Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Stage 5 moves to NomotatoCake6Block, the second-to-last swap in this family
					// before the final stage is reached.
					BlockState _bs = NomotatoCake6Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == NomotatoCake6Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Stage 6 becomes NomotatoCake7Block, the last stage that is still a cake
					// block; the next bite on it takes the final rung instead of another copy.
					BlockState _bs = NomotatoCake7Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == NomotatoCake7Block.block) {
				// The final stage is not copied into anything: the position gets the func_176223_P
				// state of Blocks.field_150350_a directly, so no property of the stage-7 block
				// survives, and the next call finds no Nomotato block here.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			}
			// This chain starts with a plain if, not else-if, so it always runs after the Nomotato
			// chain on a fresh read; after a Nomotato swap the position holds another Nomotato
			// stage and, as long as the two flavors' blocks are distinct objects, none of these
			// tests match.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == ChocolateCakeBlock.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// For a ChocolateCakeBlock the target is ChocolateCake2Block; flavors never
					// cross, since each chain names only its own family's blocks.
					BlockState _bs = ChocolateCake2Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == ChocolateCake2Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Stage 2 to stage 3 of chocolate; when the cake has, say, a property named
					// the same on both blocks, its value is the only thing carried over, and the
					// block itself always changes.
					BlockState _bs = ChocolateCake3Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == ChocolateCake3Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Stage 3 to stage 4; _bs starts from ChocolateCake4Block's default and is
					// reassigned once per matching property.
					BlockState _bs = ChocolateCake4Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == ChocolateCake4Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Stage 4 to stage 5; a position whose old state has no properties leaves the
					// loop with nothing to do, and the written state is then just the stage-5
					// default.
					BlockState _bs = ChocolateCake5Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == ChocolateCake5Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Stage 5 to stage 6; the world write below uses the same _bp as the read
					// above, declared afresh in this block scope.
					BlockState _bs = ChocolateCake6Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == ChocolateCake6Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Stage 6 to stage 7, the last swap before this cake is removed.
					BlockState _bs = ChocolateCake7Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == ChocolateCake7Block.block) {
				// Seven bites take a chocolate cake from ChocolateCakeBlock to gone: six swaps,
				// stage 1 through stage 7, then this write on the seventh.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			}
			// Trace for a LemonCake4Block at the position: the Nomotato and Chocolate chains read
			// it and miss every rung, this chain misses stages 1 to 3 and hits stage 4, writing
			// LemonCake5Block; the Orange chain and every later one then read LemonCake5Block and
			// miss.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LemonCakeBlock.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// LemonCakeBlock moves to LemonCake2Block, with its matching properties copied
					// as in every other swap.
					BlockState _bs = LemonCake2Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LemonCake2Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// LemonCake2Block moves to LemonCake3Block; _bso is a separate read from the
					// one in the branch test, taken after the Nomotato and Chocolate chains had
					// their turn.
					BlockState _bs = LemonCake3Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LemonCake3Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// LemonCake3Block moves to LemonCake4Block.
					BlockState _bs = LemonCake4Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LemonCake4Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// LemonCake4Block moves to LemonCake5Block, the step walked through in the
					// trace at the start of this chain.
					BlockState _bs = LemonCake5Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LemonCake5Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// LemonCake5Block moves to LemonCake6Block.
					BlockState _bs = LemonCake6Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LemonCake6Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// LemonCake6Block moves to LemonCake7Block; the next bite on it reaches the
					// removal rung below.
					BlockState _bs = LemonCake7Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LemonCake7Block.block) {
				// Removing the stage-7 lemon cake leaves the position holding
				// Blocks.field_150350_a's default state, which none of the ten chains tests for,
				// so further calls here only run the +5 step.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			}
			// Every flavor has the same shape, seven cake blocks in a fixed order, so the number
			// of bites per cake is seven no matter which flavor is placed.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == OrangeCakeBlock.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// OrangeCakeBlock is swapped for OrangeCake2Block.
					BlockState _bs = OrangeCake2Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == OrangeCake2Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// OrangeCake2Block is swapped for OrangeCake3Block.
					BlockState _bs = OrangeCake3Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == OrangeCake3Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// OrangeCake3Block is swapped for OrangeCake4Block.
					BlockState _bs = OrangeCake4Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == OrangeCake4Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// OrangeCake4Block is swapped for OrangeCake5Block.
					BlockState _bs = OrangeCake5Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == OrangeCake5Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// OrangeCake5Block is swapped for OrangeCake6Block.
					BlockState _bs = OrangeCake6Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == OrangeCake6Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// OrangeCake6Block is swapped for OrangeCake7Block.
					BlockState _bs = OrangeCake7Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == OrangeCake7Block.block) {
				// The orange cake's seventh stage is replaced outright, with no property loop,
				// unlike stages 1 to 6.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			}
			// Because each of the six swaps runs the property copy, a property value set on the
			// first stage, such as one that a placement step chose, is passed along stage after
			// stage as long as every stage block has a property of that name.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == RedVelvetCakeBlock.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// RedVelvetCakeBlock becomes RedVelvetCake2Block.
					BlockState _bs = RedVelvetCake2Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == RedVelvetCake2Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// RedVelvetCake2Block becomes RedVelvetCake3Block.
					BlockState _bs = RedVelvetCake3Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == RedVelvetCake3Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// RedVelvetCake3Block becomes RedVelvetCake4Block.
					BlockState _bs = RedVelvetCake4Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == RedVelvetCake4Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// RedVelvetCake4Block becomes RedVelvetCake5Block.
					BlockState _bs = RedVelvetCake5Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == RedVelvetCake5Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// RedVelvetCake5Block becomes RedVelvetCake6Block.
					BlockState _bs = RedVelvetCake6Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == RedVelvetCake6Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// RedVelvetCake6Block becomes RedVelvetCake7Block.
					BlockState _bs = RedVelvetCake7Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == RedVelvetCake7Block.block) {
				// The last red velvet stage is replaced by Blocks.field_150350_a's default state;
				// any property value carried through the earlier stages ends here.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			}
			// Every rung test calls func_180495_p again instead of reusing one read, so a chain
			// that matches nothing still reads the position seven times; the result stays correct
			// because no write happens between reads within a missed chain.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == StrawberryCakeBlock.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// StrawberryCakeBlock is replaced by StrawberryCake2Block.
					BlockState _bs = StrawberryCake2Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == StrawberryCake2Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// StrawberryCake2Block is replaced by StrawberryCake3Block.
					BlockState _bs = StrawberryCake3Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == StrawberryCake3Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// StrawberryCake3Block is replaced by StrawberryCake4Block.
					BlockState _bs = StrawberryCake4Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == StrawberryCake4Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// StrawberryCake4Block is replaced by StrawberryCake5Block.
					BlockState _bs = StrawberryCake5Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == StrawberryCake5Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// StrawberryCake5Block is replaced by StrawberryCake6Block.
					BlockState _bs = StrawberryCake6Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == StrawberryCake6Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// StrawberryCake6Block is replaced by StrawberryCake7Block.
					BlockState _bs = StrawberryCake7Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == StrawberryCake7Block.block) {
				// Strawberry stage 7 is cleared with the default state of Blocks.field_150350_a.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			}
			// When the position holds a block that belongs to no flavor, all ten chains fall
			// through every rung, and the player's +5 from earlier is the only effect of the call.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TiramisuCakeBlock.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// TiramisuCakeBlock is advanced to TiramisuCake2Block.
					BlockState _bs = TiramisuCake2Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TiramisuCake2Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// TiramisuCake2Block is advanced to TiramisuCake3Block.
					BlockState _bs = TiramisuCake3Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TiramisuCake3Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// TiramisuCake3Block is advanced to TiramisuCake4Block.
					BlockState _bs = TiramisuCake4Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TiramisuCake4Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// TiramisuCake4Block is advanced to TiramisuCake5Block.
					BlockState _bs = TiramisuCake5Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TiramisuCake5Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// TiramisuCake5Block is advanced to TiramisuCake6Block.
					BlockState _bs = TiramisuCake6Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TiramisuCake6Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// TiramisuCake6Block is advanced to TiramisuCake7Block.
					BlockState _bs = TiramisuCake7Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TiramisuCake7Block.block) {
				// The tiramisu cake's seventh stage is removed by a single write of the default
				// state of Blocks.field_150350_a.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			}
			// Stages never switch flavor: a TresLechesCake3Block becomes TresLechesCake4Block and
			// not any other family's stage 4, since each target below is taken from this family
			// alone.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TresLechesCakeBlock.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// The first tres leches stage turns into TresLechesCake2Block.
					BlockState _bs = TresLechesCake2Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TresLechesCake2Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// TresLechesCake2Block turns into TresLechesCake3Block.
					BlockState _bs = TresLechesCake3Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TresLechesCake3Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// TresLechesCake3Block turns into TresLechesCake4Block, the case named in the
					// note at the start of this chain.
					BlockState _bs = TresLechesCake4Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TresLechesCake4Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// TresLechesCake4Block turns into TresLechesCake5Block.
					BlockState _bs = TresLechesCake5Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TresLechesCake5Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// TresLechesCake5Block turns into TresLechesCake6Block.
					BlockState _bs = TresLechesCake6Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TresLechesCake6Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// TresLechesCake6Block turns into TresLechesCake7Block.
					BlockState _bs = TresLechesCake7Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == TresLechesCake7Block.block) {
				// The final tres leches stage gives way to Blocks.field_150350_a's default state.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			}
			// Any property that exists on a later vanilla stage but not on the earlier one is
			// never set by the copy loop, so it takes the value found in that stage's
			// func_176223_P state.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == VanillaCakeBlock.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// VanillaCakeBlock steps to VanillaCake2Block.
					BlockState _bs = VanillaCake2Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == VanillaCake2Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// VanillaCake2Block steps to VanillaCake3Block.
					BlockState _bs = VanillaCake3Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == VanillaCake3Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// VanillaCake3Block steps to VanillaCake4Block.
					BlockState _bs = VanillaCake4Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == VanillaCake4Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// VanillaCake4Block steps to VanillaCake5Block.
					BlockState _bs = VanillaCake5Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == VanillaCake5Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// VanillaCake5Block steps to VanillaCake6Block.
					BlockState _bs = VanillaCake6Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == VanillaCake6Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// VanillaCake6Block steps to VanillaCake7Block.
					BlockState _bs = VanillaCake7Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == VanillaCake7Block.block) {
				// The vanilla cake's seventh stage is replaced by Blocks.field_150350_a's default
				// state, ending this flavor's sequence.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			}
			// This is the last chain; after it the method ends without a return value, so a caller
			// cannot learn from the call whether a cake stage changed or only the +5 step ran.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == WhiteChocolateCakeBlock.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// WhiteChocolateCakeBlock goes to WhiteChocolateCake2Block.
					BlockState _bs = WhiteChocolateCake2Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == WhiteChocolateCake2Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// WhiteChocolateCake2Block goes to WhiteChocolateCake3Block.
					BlockState _bs = WhiteChocolateCake3Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == WhiteChocolateCake3Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// WhiteChocolateCake3Block goes to WhiteChocolateCake4Block.
					BlockState _bs = WhiteChocolateCake4Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == WhiteChocolateCake4Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// WhiteChocolateCake4Block goes to WhiteChocolateCake5Block.
					BlockState _bs = WhiteChocolateCake5Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == WhiteChocolateCake5Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// WhiteChocolateCake5Block goes to WhiteChocolateCake6Block.
					BlockState _bs = WhiteChocolateCake6Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == WhiteChocolateCake6Block.block) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// WhiteChocolateCake6Block goes to WhiteChocolateCake7Block.
					BlockState _bs = WhiteChocolateCake7Block.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_196959_b(_property))
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == WhiteChocolateCake7Block.block) {
				// The white chocolate cake's seventh stage is cleared like every other flavor's,
				// so all ten families end in the same default state of Blocks.field_150350_a.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			}
		}
	}
}
