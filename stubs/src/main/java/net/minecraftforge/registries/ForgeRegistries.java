// Stand-in for Forge's ForgeRegistries: the game's registries.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ForgeRegistries {
	// Only these nine registries exist here; Forge's class also holds others, such as enchantments
	// and fluids.
	private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	// Posted in this order by the start: blocks, then items, then the rest.
	public static final IForgeRegistry<Block> BLOCKS = make(Block.class);
	public static final IForgeRegistry<Item> ITEMS = make(Item.class);
	public static final IForgeRegistry<Effect> POTIONS = make(Effect.class);
	public static final IForgeRegistry<Biome> BIOMES = make(Biome.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make(SoundEvent.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = make((Class) EntityType.class);
	public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = make((Class) TileEntityType.class);
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = make((Class) ContainerType.class);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make((Class) ParticleType.class);

	private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> make(Class<V> type) {
		ForgeRegistry<V> registry = new ForgeRegistry<>(type);
		ALL.add(registry);
		return registry;
	}

	public static List<ForgeRegistry<?>> all() {
		return ALL;
	}
}
