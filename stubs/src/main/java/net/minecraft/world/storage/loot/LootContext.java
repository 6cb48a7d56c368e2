// Stand-in for Minecraft's LootContext: the world, random and values (position, tool, ...) a
// drop is worked out from.
package net.minecraft.world.storage.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.server.ServerWorld;

/**
 * Carries only the world, random, luck and parameters; unlike Minecraft's LootContext, it offers
 * no loot-table or condition lookup and collects no dynamic drops.
 */
public class LootContext {
	private final ServerWorld world;
	private final Random random;
	private final float luck;
	private final Map<LootParameter<?>, Object> parameters;

	private LootContext(ServerWorld world, Random random, float luck, Map<LootParameter<?>, Object> parameters) {
		this.world = world;
		this.random = random;
		this.luck = luck;
		this.parameters = parameters;
	}

	public ServerWorld func_202879_g() {
		return world;
	}

	public Random func_216032_b() {
		return random;
	}

	public float func_186491_f() {
		return luck;
	}

	public boolean func_216033_a(LootParameter<?> parameter) {
		return parameters.containsKey(parameter);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T func_216031_c(LootParameter<T> parameter) {
		return (T) parameters.get(parameter);
	}

	public static class Builder {
		private final ServerWorld world;
		private final Map<LootParameter<?>, Object> parameters = new HashMap<>();
		private Random random;
		private float luck;

		public Builder(ServerWorld world) {
			this.world = world;
		}

		public LootContext.Builder func_216023_a(Random random) {
			this.random = random;
			return this;
		}

		public LootContext.Builder func_216016_a(long seed) {
			return func_216023_a(new Random(seed));
		}

		public LootContext.Builder func_186469_a(float luck) {
			this.luck = luck;
			return this;
		}

		public <T> LootContext.Builder func_216015_a(LootParameter<T> parameter, T value) {
			parameters.put(parameter, value);
			return this;
		}

		public <T> LootContext.Builder func_216021_b(LootParameter<T> parameter, @Nullable T value) {
			if (value == null)
				parameters.remove(parameter);
			else
				parameters.put(parameter, value);
			return this;
		}

		@Nullable
		@SuppressWarnings("unchecked")
		public <T> T func_216019_b(LootParameter<T> parameter) {
			return (T) parameters.get(parameter);
		}

		public ServerWorld func_216018_a() {
			return world;
		}

		/** Builds the context; the stand-in checks no parameter sets. */
		public LootContext build() {
			return new LootContext(world, random != null ? random : world.field_73012_v, luck, new HashMap<>(parameters));
		}
	}
}
