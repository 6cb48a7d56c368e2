/*
 * Gives the player a short effect each tick while one of seven listed cosplay helmets is in the
 * armor slot from EquipmentSlotType.func_220318_a(ARMOR, 3), with stronger amplifiers for some
 * helmets. The constructor registers the element on MinecraftForge.EVENT_BUS so onPlayerTick
 * receives player ticks. At the END phase, onPlayerTick packs the player, its world, coordinates
 * and the event into a map and calls executeProcedure. executeProcedure tests the item against the
 * helmets in order and applies at most one EffectInstance.
 */
package lorsafen.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.item.BlackAstaCosplayItem;
import lorsafen.item.FuegoleonVermillionCosplayItem;
import lorsafen.item.JuliusNovachronoCosplayItem;
import lorsafen.item.LemielSilvamillionCloverCosplayItem;
import lorsafen.item.OgaiMoriCosplayItem;
import lorsafen.item.YunoCosplayItem;
import lorsafen.item.YunoSpiritMagicCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class LuckProcedure extends OtakuWorldModElements.ModElement {
	public LuckProcedure(OtakuWorldModElements instance) {
		super(instance, 1048);
		// Without this registration the @SubscribeEvent method is never called and no effect is
		// given.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the call, and only a missing key logs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure Luck!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For an entity that is not a LivingEntity the stack is ItemStack.field_190927_a, and each
		// branch rechecks instanceof LivingEntity, so such an entity never gets an effect. The
		// chain stops at the first helmet that matches.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == YunoCosplayItem.helmet) {
			// Duration 2 with amplifier 1, reapplied at every player tick end, so the effect ends
			// a couple of ticks after the helmet comes off.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 2, (int) 1, (false), (false)));
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == YunoSpiritMagicCosplayItem.helmet) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 2, (int) 1, (false), (false)));
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == BlackAstaCosplayItem.helmet) {
			// BlackAstaCosplayItem, OgaiMoriCosplayItem and LemielSilvamillionCloverCosplayItem
			// helmets share amplifier 2; JuliusNovachronoCosplayItem gets 3 and
			// FuegoleonVermillionCosplayItem 5.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 2, (int) 2, (false), (false)));
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == OgaiMoriCosplayItem.helmet) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 2, (int) 2, (false), (false)));
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == LemielSilvamillionCloverCosplayItem.helmet) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 2, (int) 2, (false), (false)));
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == JuliusNovachronoCosplayItem.helmet) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 2, (int) 3, (false), (false)));
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == FuegoleonVermillionCosplayItem.helmet) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 2, (int) 5, (false), (false)));
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Acting only in the END phase makes the procedure run once per tick per player rather
		// than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// A fresh map is built each tick, with the coordinates boxed as Double; x, y, z, world
			// and event are put in, but executeProcedure reads only entity.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			LuckProcedure.executeProcedure(dependencies);
		}
	}
}
