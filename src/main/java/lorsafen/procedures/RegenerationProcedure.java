/*
 * Grants a Regeneration effect to players who wear certain armor pieces, with a strength that
 * depends on which piece is found. On the end phase of each player tick, onPlayerTick packs the
 * player, its position, world and event into a map and passes it to executeProcedure, which reads
 * only the entity. The procedure skips a player who already has Regeneration, then compares the
 * chest, head or leg slot against five ordered groups of items and applies the amplifier of the
 * first group that matches, from 1 to 5, for 50 ticks. The event-bus registration in the
 * constructor is what makes the tick handler run.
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
import lorsafen.item.DemonKingHatItem;
import lorsafen.item.FluorescentArmorItem;
import lorsafen.item.FuegoleonVermillionCosplayItem;
import lorsafen.item.ItonaHoribeCosplayItem;
import lorsafen.item.JuliusNovachronoCosplayItem;
import lorsafen.item.KoroSenseiCosplayItem;
import lorsafen.item.LemielSilvamillionCloverCosplayItem;
import lorsafen.item.MereoleonaVermillionCosplayItem;
import lorsafen.item.MoonlightBeastCosplayItem;
import lorsafen.item.NoelleSilvaValkyrieCosplayItem;
import lorsafen.item.NozelSilvaCosplayItem;
import lorsafen.item.OgaiMoriCosplayItem;
import lorsafen.item.YamiSukehiroCosplayItem;
import lorsafen.item.YukichiFukuzawaCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class RegenerationProcedure extends OtakuWorldModElements.ModElement {
	public RegenerationProcedure(OtakuWorldModElements instance) {
		super(instance, 1030);
		// Registration is per instance, which is why the tick handler is an instance method even
		// though the work it calls is static.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Callers must put an Entity under the key "entity"; every other key in the map is ignored
	 * here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and a missing key both end the call, but only a missing key is logged, so a
		// key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure Regeneration!");
			return;
		}
		// The checks below form an if/else-if chain from amplifier 1 up to 5, and the first match
		// wins: a player wearing ItonaHoribeCosplayItem.body with
		// FuegoleonVermillionCosplayItem.legs gets amplifier 1, not 4. Armor index 1 is the leg
		// slot, 2 the chest and 3 the head. A non-living entity is tested with the empty stack,
		// which matches none of the listed items.
		Entity entity = (Entity) dependencies.get("entity");
		// An active regeneration effect is left to count down so that it can heal.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_70644_a(Effects.field_76428_l))
			return;
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
				.func_77973_b() == ItonaHoribeCosplayItem.body || (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a)
								.func_77973_b() == NozelSilvaCosplayItem.helmet) {
			// Amplifier 1 is level II. A duration of 50 ticks lets the effect count down and heal,
			// and it is given again once it has run out while the armor is still worn. Ambient and
			// particles are both off.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 50, 1, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
				.func_77973_b() == FluorescentArmorItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
						.func_77973_b() == YamiSukehiroCosplayItem.body
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
								.func_77973_b() == JuliusNovachronoCosplayItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a)
						.func_77973_b() == YukichiFukuzawaCosplayItem.helmet
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
						.func_77973_b() == OgaiMoriCosplayItem.body) {
			// Second group: four chest pieces and the YukichiFukuzawaCosplayItem helmet give
			// amplifier 2 (level III), with the same 50-tick, particle-free settings as the first
			// group.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 50, 2, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
				.func_77973_b() == NoelleSilvaValkyrieCosplayItem.body
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a)
								.func_77973_b() == MereoleonaVermillionCosplayItem.legs) {
			// Reached only when no earlier group matched; the NoelleSilvaValkyrie chest piece or
			// the MereoleonaVermillion leggings give amplifier 3 (level IV).
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 50, 3, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a)
				.func_77973_b() == FuegoleonVermillionCosplayItem.legs) {
			// Only the FuegoleonVermillion leggings reach amplifier 4 (level V).
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 50, 4, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a)
				.func_77973_b() == KoroSenseiCosplayItem.helmet
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a)
						.func_77973_b() == DemonKingHatItem.helmet
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
								.func_77973_b() == LemielSilvamillionCloverCosplayItem.body
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a)
								.func_77973_b() == MoonlightBeastCosplayItem.helmet) {
			// Top group, amplifier 5 (level VI), from three helmets or the
			// LemielSilvamillionClover chest piece; if nothing from any group is worn, no effect
			// is applied.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 50, 5, (false), (false)));
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires in both the START and END phases, so filtering on END keeps the check to
		// once per player tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// Position, world and event go into the map as well, though executeProcedure here
			// reads only "entity".
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
