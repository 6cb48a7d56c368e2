// Stand-in for Minecraft's LootParameters: the values drops can depend on.
package net.minecraft.world.storage.loot;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public class LootParameters {
	public static final LootParameter<Entity> field_216281_a = make("this_entity");
	public static final LootParameter<PlayerEntity> field_216282_b = make("last_damage_player");
	public static final LootParameter<DamageSource> field_216283_c = make("damage_source");
	public static final LootParameter<Entity> field_216284_d = make("killer_entity");
	public static final LootParameter<Entity> field_216285_e = make("direct_killer_entity");
	public static final LootParameter<BlockPos> field_216286_f = make("position");
	public static final LootParameter<BlockState> field_216287_g = make("block_state");
	public static final LootParameter<TileEntity> field_216288_h = make("block_entity");
	public static final LootParameter<ItemStack> field_216289_i = make("tool");
	public static final LootParameter<Float> field_216290_j = make("explosion_radius");

	private static <T> LootParameter<T> make(String name) {
		return new LootParameter<>(new ResourceLocation("minecraft", name));
	}
}
