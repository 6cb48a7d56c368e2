/*
 * Each player tick, at the END phase, packs the player's position, world, entity and the event
 * into a map and hands it to executeProcedure, which reads only the entity. That method grants or
 * withdraws flight on every tick. A player who is neither a spectator nor in creative, and whose
 * chest armor slot holds none of eight cosplay body items, loses both ability flags; anyone else
 * gets field_75101_c set. Because the check reruns each tick, taking off a qualifying chestpiece
 * withdraws flight on the player's next tick.
 */
package lorsafen.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.item.BlackAstaCosplayItem;
import lorsafen.item.JuliusNovachronoCosplayItem;
import lorsafen.item.KoroSenseiCosplayItem;
import lorsafen.item.LemielSilvamillionCloverCosplayItem;
import lorsafen.item.NoelleSilvaValkyrieCosplayItem;
import lorsafen.item.SecreSwallowtailCosplayItem;
import lorsafen.item.YunoCosplayItem;
import lorsafen.item.YunoSpiritMagicCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class FlyProcedure extends OtakuWorldModElements.ModElement {
	/**
	 * Registering on the Forge event bus is what lets onPlayerTick receive PlayerTickEvent; the
	 * 1020 is passed to the parent element as is.
	 */
	public FlyProcedure(OtakuWorldModElements instance) {
		super(instance, 1020);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase each tick, so filtering on END
		// keeps the procedure from running twice per tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key is logged
		// before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure Fly!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Flight is revoked unless the player is a spectator, in creative mode, or wears one of the cosplay chestpieces
		if (!new Object() {
			// On the server the mode is read through field_71134_c. On the client side
			// (field_72995_K true) it is looked up in the connection's player list by profile
			// UUID, and a player missing from that list counts as not spectating. Any other entity
			// is never a spectator.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((AbstractClientPlayerEntity) (Object) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
				}
				return false;
			}
		}.checkGamemode(entity) && (!(entity instanceof PlayerEntity) || !((PlayerEntity) entity).field_71075_bZ.field_75098_d)
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a)
								.func_77973_b() != KoroSenseiCosplayItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a)
								.func_77973_b() != BlackAstaCosplayItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a)
								.func_77973_b() != YunoCosplayItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a)
								.func_77973_b() != YunoSpiritMagicCosplayItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a)
								.func_77973_b() != NoelleSilvaValkyrieCosplayItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a)
								.func_77973_b() != SecreSwallowtailCosplayItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a)
								.func_77973_b() != JuliusNovachronoCosplayItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a)
								.func_77973_b() != LemielSilvamillionCloverCosplayItem.body) {
			// This branch runs only when every test holds. For example, a survival player wearing
			// YunoCosplayItem.body fails the third item comparison, so the whole condition is
			// false and the else branch runs instead. Here both flags are cleared, then
			// func_71016_p is called so the client receives the new abilities.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = false;
				((PlayerEntity) entity).field_71075_bZ.field_75100_b = false;
				((PlayerEntity) entity).func_71016_p();
			}
		} else {
			// Only field_75101_c is set and field_75100_b is left as it is; this also repeats
			// every tick for creative and spectator players.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = true;
				((PlayerEntity) entity).func_71016_p();
			}
		}
	}
}
