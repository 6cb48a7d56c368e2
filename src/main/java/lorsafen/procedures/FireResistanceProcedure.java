/*
 * Gives a player a short, constantly renewed Effects.field_76426_n effect whose amplifier depends
 * on which listed armor piece they wear. The constructor registers the instance on the Forge event
 * bus, and onPlayerTick then builds a dependency map for each player at the end of every tick.
 * executeProcedure checks armor slots in a fixed order and applies the effect from the first match
 * only.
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
import lorsafen.item.FluorescentArmorItem;
import lorsafen.item.FuegoleonVermillionCosplayItem;
import lorsafen.item.KoroSenseiCosplayItem;
import lorsafen.item.LemielSilvamillionCloverCosplayItem;
import lorsafen.item.MereoleonaVermillionCosplayItem;
import lorsafen.item.MutantTetsuoCosplayItem;
import lorsafen.item.NoelleSilvaValkyrieCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class FireResistanceProcedure extends OtakuWorldModElements.ModElement {
	public FireResistanceProcedure(OtakuWorldModElements instance) {
		super(instance, 1028);
		// onPlayerTick is an instance method marked SubscribeEvent, so without this registration
		// it is never called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure FireResistance!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Branch order sets priority: a player wearing the FluorescentArmorItem body in ARMOR slot
		// 2 gets amplifier 2 even while also wearing KoroSenseiCosplayItem legs, which alone would
		// give 3. A non-living entity is compared through ItemStack.field_190927_a, and every
		// effect call sits behind the same instanceof test, so it never gets an effect.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
				: ItemStack.field_190927_a).func_77973_b() == FluorescentArmorItem.body) {
			// A duration of 2 ticks, renewed on each player tick, lets the effect lapse shortly
			// after the piece is removed; the ambient flag and particles are both off.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 2, 2, (false), (false)));
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
				: ItemStack.field_190927_a).func_77973_b() == KoroSenseiCosplayItem.legs
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == NoelleSilvaValkyrieCosplayItem.body
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == FuegoleonVermillionCosplayItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 2, 3, (false), (false)));
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == MutantTetsuoCosplayItem.boots) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 2, 4, (false), (false)));
		} else if (((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
				: ItemStack.field_190927_a).func_77973_b() == MereoleonaVermillionCosplayItem.body
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == LemielSilvamillionCloverCosplayItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 2, 5, (false), (false)));
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs the procedure, so it fires once per player tick instead of
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
