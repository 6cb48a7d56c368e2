/*
 * Gives players a Resistance effect whose strength depends on the chest piece they wear. On the
 * end phase of each player tick, onPlayerTick builds a dependency map and hands it to
 * executeProcedure. That method reads only the entity, compares its chest slot against five groups
 * of items and applies amplifier 1 to 5 for 2 ticks. Because the effect is so short, it stays on
 * only while the handler keeps reapplying it each tick, and it runs out within about two ticks
 * once the piece is taken off. The constructor's event-bus registration is what connects the
 * handler to the tick events.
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
import lorsafen.item.AstaCosplayItem;
import lorsafen.item.BlackAstaCosplayItem;
import lorsafen.item.FuegoleonVermillionCosplayItem;
import lorsafen.item.IrinaJelavicCosplayItem;
import lorsafen.item.ItonaHoribeCosplayItem;
import lorsafen.item.JuliusNovachronoCosplayItem;
import lorsafen.item.KoroSenseiCosplayItem;
import lorsafen.item.LemielSilvamillionCloverCosplayItem;
import lorsafen.item.MereoleonaVermillionCosplayItem;
import lorsafen.item.MoonlightBeastCosplayItem;
import lorsafen.item.MutantTetsuoCosplayItem;
import lorsafen.item.NoelleSilvaValkyrieCosplayItem;
import lorsafen.item.NozelSilvaCosplayItem;
import lorsafen.item.OgaiMoriCosplayItem;
import lorsafen.item.TadaomiKarasumaCosplayItem;
import lorsafen.item.YamiSukehiroCosplayItem;
import lorsafen.item.YukichiFukuzawaCosplayItem;
import lorsafen.item.YunoSpiritMagicCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class ResistanceProcedure extends OtakuWorldModElements.ModElement {
	public ResistanceProcedure(OtakuWorldModElements instance) {
		super(instance, 1032);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Callers must supply an Entity under "entity"; every other key is ignored. There is no early
	 * return for an effect that is already active, because the 2-tick duration only holds if the
	 * effect is refreshed every tick.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns without logging; only an absent key produces the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure Resistance!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Every branch reads armor index 2, the chest slot, and no item appears in two groups, so
		// at most one branch can match and the order of the branches does not change the result. A
		// non-living entity is tested with the empty stack, which matches nothing here. Some
		// pieces also count in RegenerationProcedure: YamiSukehiroCosplayItem.body gives
		// Regeneration amplifier 2 there and Resistance amplifier 3 here.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
				.func_77973_b() == ItonaHoribeCosplayItem.body
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
								.func_77973_b() == NoelleSilvaValkyrieCosplayItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
						.func_77973_b() == FuegoleonVermillionCosplayItem.body) {
			// Amplifier 1 is level II. Duration 2 survives the next tick's effect update, so the
			// effect lasts while the chest piece keeps it reapplied each tick. Ambient and
			// particles are off.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 2, 1, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
				.func_77973_b() == TadaomiKarasumaCosplayItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
						.func_77973_b() == IrinaJelavicCosplayItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
						.func_77973_b() == AstaCosplayItem.body) {
			// Second group: three chest pieces give amplifier 2 (level III).
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 2, 2, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
				.func_77973_b() == BlackAstaCosplayItem.body
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
								.func_77973_b() == YunoSpiritMagicCosplayItem.body
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
								.func_77973_b() == YamiSukehiroCosplayItem.body
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
								.func_77973_b() == YukichiFukuzawaCosplayItem.body) {
			// Third group: four chest pieces give amplifier 3 (level IV).
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 2, 3, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
				.func_77973_b() == MutantTetsuoCosplayItem.body
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
								.func_77973_b() == MereoleonaVermillionCosplayItem.body
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
								.func_77973_b() == MoonlightBeastCosplayItem.body
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
								.func_77973_b() == OgaiMoriCosplayItem.body) {
			// Fourth group: amplifier 4 (level V). OgaiMoriCosplayItem.body also triggers
			// Regeneration amplifier 2 in RegenerationProcedure.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 2, 4, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
				.func_77973_b() == KoroSenseiCosplayItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
						.func_77973_b() == NozelSilvaCosplayItem.body
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
								.func_77973_b() == JuliusNovachronoCosplayItem.body
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
								.func_77973_b() == LemielSilvamillionCloverCosplayItem.body) {
			// Top group: amplifier 5 (level VI). With a chest item outside every group, or with
			// none, nothing is applied and an effect given on an earlier tick simply expires after
			// its two ticks.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 2, 5, (false), (false)));
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END limits the effect to one application per tick, since the event fires in
		// both phases.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// Coordinates, world and event are added as in the other procedures, but
			// executeProcedure here reads only "entity".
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
