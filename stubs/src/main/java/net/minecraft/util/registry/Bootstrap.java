// Stand-in for Minecraft's Bootstrap: class-loads the vanilla content so it is in the registries
// before any mod loads.
package net.minecraft.util.registry;

public class Bootstrap {
	private static final String[] VANILLA = {"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.potion.Effects",
			"net.minecraft.util.SoundEvents", "net.minecraft.world.biome.Biomes", "net.minecraft.entity.EntityType",
			"net.minecraft.particles.ParticleTypes", "net.minecraft.enchantment.Enchantments"};
	private static boolean done;

	public static synchronized void register() {
		if (done)
			return;
		done = true;
		for (String name : VANILLA) {
			try {
				Class.forName(name, true, Bootstrap.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
