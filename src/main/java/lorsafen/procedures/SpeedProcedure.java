/*
 * Gives a wearer Speed while certain boots sit in the ARMOR slot at index 0, with the level set by
 * which boots they are. The constructor registers the instance on the Forge event bus, so
 * onPlayerTick runs on player ticks, packs the player, its world and its position into a
 * dependency map, and hands that map to executeProcedure. That method tests the slot against an
 * else-if chain of tiers, and the first matching tier applies a 2-tick effect at its amplifier.
 * Each tier is renewed every tick, so the effect lapses once the boots come off and its 2-tick
 * duration runs out.
 */
package lorsafen.procedures;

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
import lorsafen.item.MereoleonaVermillionCosplayItem;
import lorsafen.item.MoonlightBeastCosplayItem;
import lorsafen.item.NagisaShiotaCosplayItem;
import lorsafen.item.NoelleSilvaValkyrieCosplayItem;
import lorsafen.item.NozelSilvaCosplayItem;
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

@OtakuWorldModElements.ModElement.Tag
public class SpeedProcedure extends OtakuWorldModElements.ModElement {
	public SpeedProcedure(OtakuWorldModElements instance) {
		super(instance, 1024);
		// Without this registration onPlayerTick is never called. The handler is an instance
		// method, so registering the class object instead would not find it.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge posts PlayerTickEvent in both a START and an END phase. Keeping only END runs the
		// check once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			// event.player is a PlayerEntity, which is a LivingEntity. On this path every
			// instanceof LivingEntity test below passes, and the fallback stack is never used.
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// A fresh HashMap is built for each player on every tick, so nothing is shared between
			// calls.
			java.util.Map<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			// The call runs synchronously inside the tick handler, so the effect is in place
			// before the handler returns.
			executeProcedure(dependencies);
		}
	}

	/**
	 * Returns early when entity is null. A missing key also logs a warning; a key that is present
	 * with a null value does not.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure Speed!");
			return;
		}
		// The cast assumes that any non-null entity value is an Entity; any other type would throw
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Each operand reads the ARMOR slot at index 0 again and compares its item by identity
		// with one item's boots field. An entity that is not a LivingEntity is tested through
		// ItemStack.field_190927_a instead. The branches form tiers with amplifiers 2, 3, 4, 5, 6
		// and 8. Every listed boots item appears in exactly one tier, so one call applies at most
		// one effect, and boots not in any list get nothing. To add new boots, add one operand to
		// the tier they should join.
		if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == FluorescentArmorItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == AstaCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == BlackAstaCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == YunoCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == NoelleSilvaValkyrieCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == YamiSukehiroCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == NozelSilvaCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == MoonlightBeastCosplayItem.boots) {
			// The amplifier is zero-based, so 2 gives Speed III. Duration 2 survives the next
			// tick's effect update, and with the effect renewed each tick the boost lasts only
			// while the boots stay on. Both false flags make it non-ambient and hide its particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 2, 2, false, false));
		} else if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == NagisaShiotaCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == KarmaAkabaneCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == KaedeKayanoCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == TadaomiKarasumaCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == IrinaJelavicCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == ItonaHoribeCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == YunoSpiritMagicCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == FuegoleonVermillionCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == MereoleonaVermillionCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == JuliusNovachronoCosplayItem.boots) {
			// Amplifier 3 gives Speed IV. If the same boots were also listed in an earlier tier,
			// that tier would win, because the else-if stops at the first match.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 2, 3, false, false));
		} else if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == YukichiFukuzawaCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == TsubasaOzoraCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == TaroMisakiCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == RyoIshizakiCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == KojiroHyugaCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == GenzoWakabayashiCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == KenWakashimazuCosplayItem.boots
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == RobertoHongoCosplayItem.boots) {
			// Amplifier 4 gives Speed V. Like the other tiers, it lasts 2 ticks and is applied
			// again on the next END tick while the boots stay on.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 2, 4, false, false));
		} else if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == LemielSilvamillionCloverCosplayItem.boots) {
			// Speed at amplifier 5, which is level VI.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 2, 5, false, false));
		} else if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == OgaiMoriCosplayItem.boots) {
			// Speed at amplifier 6, which is level VII.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 2, 6, false, false));
		} else if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == KoroSenseiCosplayItem.boots) {
			// Amplifier 8 gives Speed IX, the highest tier here. No tier uses amplifier 7, so this
			// step jumps two levels above the amplifier 6 tier.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 2, 8, false, false));
		}
	}
}
