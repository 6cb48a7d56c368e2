/*
 * Grants a jump boost effect on every player tick according to which boots item the player wears.
 * The constructor registers the instance on the Forge event bus, so onPlayerTick runs on each
 * player tick event. In the END phase it packs the player's position, world, entity and event into
 * a string-keyed map and passes the map to executeProcedure. executeProcedure reads only the
 * entity, reads armor slot 0 and compares that item against five groups of boots in a fixed order.
 * The first group that matches sets the effect amplifier, and the 2-tick duration means the boost
 * fades soon after the boots come off.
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
import lorsafen.item.GenzoWakabayashiCosplayItem;
import lorsafen.item.IrinaJelavicCosplayItem;
import lorsafen.item.ItonaHoribeCosplayItem;
import lorsafen.item.JuliusNovachronoCosplayItem;
import lorsafen.item.KaedeKayanoCosplayItem;
import lorsafen.item.KarmaAkabaneCosplayItem;
import lorsafen.item.KenWakashimazuCosplayItem;
import lorsafen.item.KojiroHyugaCosplayItem;
import lorsafen.item.KoroSenseiCosplayItem;
import lorsafen.item.LemielSilvamillionCloverCosplayItem;
import lorsafen.item.NagisaShiotaCosplayItem;
import lorsafen.item.NoelleSilvaValkyrieCosplayItem;
import lorsafen.item.OgaiMoriCosplayItem;
import lorsafen.item.RobertoHongoCosplayItem;
import lorsafen.item.RyoIshizakiCosplayItem;
import lorsafen.item.TadaomiKarasumaCosplayItem;
import lorsafen.item.TaroMisakiCosplayItem;
import lorsafen.item.TsubasaOzoraCosplayItem;
import lorsafen.item.YamiSukehiroCosplayItem;
import lorsafen.item.YukichiFukuzawaCosplayItem;
import lorsafen.item.YunoCosplayItem;
import lorsafen.item.YunoSpiritMagicCosplayItem;

/**
 * Holds no instance state; the tick handler and the static procedure share data only through the
 * dependencies map built fresh on each tick.
 */
@OtakuWorldModElements.ModElement.Tag
public class JumpBoostProcedure extends OtakuWorldModElements.ModElement {
	public JumpBoostProcedure(OtakuWorldModElements instance) {
		super(instance, 1021);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Called for each player on each tick, once per phase; the phase check below keeps the work to
	 * one run per player per tick.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so executeProcedure runs once per player per tick rather
		// than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// The map carries x, y, z, world, entity and event under those string keys, but
			// executeProcedure reads only entity, so the other five entries go unused.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			this.executeProcedure(dependencies);
		}
	}

	/**
	 * Static entry point that needs only an entity entry in the map. The tiers are tested top to
	 * bottom, and at most one effect is applied per call because every test compares the item in
	 * the same slot.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key that is present but mapped to null
		// returns silently; in both cases no effect is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure JumpBoost!");
			return;
		}
		// The cast throws ClassCastException if the entity entry holds something that is not an
		// Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// Each condition reads armor slot 0 again, and a non-living entity yields
		// ItemStack.field_190927_a instead. This first tier covers three boots items.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == YamiSukehiroCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == YukichiFukuzawaCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == OgaiMoriCosplayItem.boots) {
			// Amplifier 1 means level II, since the level is the amplifier plus one. The duration
			// is 2 ticks, so the effect lasts only while the boots keep it renewed on every tick.
			// Both flags are false, so the effect is not marked ambient and shows no particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 2, (int) 1, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == NagisaShiotaCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == KarmaAkabaneCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == KaedeKayanoCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == YunoCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == FuegoleonVermillionCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == JuliusNovachronoCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == FluorescentArmorItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == NoelleSilvaValkyrieCosplayItem.boots) {
			// Second tier, eight boots items: amplifier 2 gives level III, again for 2 ticks with
			// no particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 2, (int) 2, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == TadaomiKarasumaCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == IrinaJelavicCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == ItonaHoribeCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == YunoSpiritMagicCosplayItem.boots) {
			// Third tier, four boots items: amplifier 3 gives level IV.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 2, (int) 3, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == LemielSilvamillionCloverCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == TsubasaOzoraCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == TaroMisakiCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == RyoIshizakiCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == GenzoWakabayashiCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == KojiroHyugaCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == KenWakashimazuCosplayItem.boots
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == RobertoHongoCosplayItem.boots) {
			// Fourth tier, eight boots items: amplifier 4 gives level V.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 2, (int) 4, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == KoroSenseiCosplayItem.boots) {
			// Only KoroSenseiCosplayItem boots reach amplifier 6, which is level VII. Any other
			// item in the slot, or an empty slot, falls through every test and gets no effect.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 2, (int) 6, (false), (false)));
		}
	}
}
