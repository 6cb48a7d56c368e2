/*
 * Checks that killing each of four mobs removes it and leaves exactly one entity of its next form
 * on the spot where it died. Each pair gets a fresh world and player. The mob is spawned with
 * JunoEntityTest's helper and hurt by the player far past any health, and the world ticks once.
 * The test then searches all entities for instances of the next form's class.
 */
package lorsafen.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

class LegoshiEntityTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	@Test
	void deathsThatTransformLeaveTheNextFormInThePlace() {
		// Map.of rejects duplicate keys, so each mob type appears once; its iteration order is
		// unspecified, which does not matter since every entry builds its own world.
		Map<EntityType<?>, Class<?>> nextForm = Map.of(LegoshiEntity.entity, AngryLegoshiEntity.CustomEntity.class, NoelleSilvaEntity.entity,
				NoelleSilvaValkyrieEntity.CustomEntity.class, YunoEntity.entity, YunoSpiritMagicEntity.CustomEntity.class, KaedeKayanoEntity.entity,
				KaedeKayanoCellEntity.CustomEntity.class);
		nextForm.forEach((type, next) -> {
			ServerWorld world = Start.createWorld();
			ServerPlayerEntity player = Start.createPlayer(world);
			Entity mob = JunoEntityTest.spawn(type, world, 5.5, 2.5);
			mob.func_70097_a(DamageSource.func_76365_a(player), 10000);
			world.tick();
			assertFalse(world.getAllEntities().contains(mob), type.getRegistryName().toString());
			List<Entity> forms = world.getAllEntities().stream().filter(next::isInstance).collect(Collectors.toList());
			assertEquals(1, forms.size(), type.getRegistryName().toString());
			// A result of zero within 1e-6 between the new form and the dead mob means the form
			// appeared exactly where the mob stood.
			assertEquals(0.0, forms.get(0).func_70068_e(mob), 1.0E-6);
		});
	}
}
