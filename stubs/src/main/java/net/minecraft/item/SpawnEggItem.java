// Stand-in for Minecraft's SpawnEggItem: used on a block, it creates its mob there (in the clicked
// block when that can be replaced, else on the clicked face) and is used up.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
	private static final Map<EntityType<?>, SpawnEggItem> EGGS = new LinkedHashMap<>();
	private final int primaryColor;
	private final int secondaryColor;
	private final EntityType<?> typeIn;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.typeIn = type;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
		EGGS.put(type, this);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		if (world.field_72995_K)
			return ActionResultType.SUCCESS;
		ItemStack stack = context.func_195996_i();
		BlockPos clicked = context.func_195995_a();
		Direction face = context.func_196000_l();
		BlockState state = world.func_180495_p(clicked);
		// Minecraft instead checks for an empty collision shape, and also retargets a clicked
		// spawner; this stub does neither.
		boolean replaceable = state.func_196958_f() || state.func_185904_a().func_76222_j();
		BlockPos pos = replaceable ? clicked : clicked.func_177972_a(face);
		Entity entity = func_208076_b(stack.func_77978_p()).func_220331_a(world, stack, context.func_195999_j(), pos, SpawnReason.SPAWN_EGG, true,
				false);
		if (entity != null)
			stack.func_190918_g(1);
		return ActionResultType.SUCCESS;
	}

	public int func_195983_a(int tintIndex) {
		return tintIndex == 0 ? primaryColor : secondaryColor;
	}

	@Nullable
	public static SpawnEggItem func_200889_b(@Nullable EntityType<?> type) {
		return EGGS.get(type);
	}

	public static Iterable<SpawnEggItem> func_195985_g() {
		return EGGS.values();
	}

	public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
		// Ignores the tag, unlike Minecraft, which takes the type from an EntityTag id when the
		// stack has one.
		return typeIn;
	}
}
