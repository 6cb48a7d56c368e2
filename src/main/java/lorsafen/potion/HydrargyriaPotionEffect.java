/*
 * Defines a harmful status effect with a fixed colour, registers it with Forge, and calls a
 * procedure with the affected entity from an overridden hook. The constructor puts the element on
 * the mod event bus, so Forge calls registerEffect with the effect registry. Once registration
 * finishes, Forge fills the static holder field with the registered instance.
 */
package lorsafen.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.procedures.HydrargyriaEffectStartedappliedProcedure;

/**
 * Mercury poisoning, given by the steel grimoire branch of XAlSerPresionada.
 */
@OtakuWorldModElements.ModElement.Tag
public class HydrargyriaPotionEffect extends OtakuWorldModElements.ModElement {
	/**
	 * Reads null until Forge injects the registered effect. Injection needs the mod's namespace to
	 * be otaku_world, so that it matches the hydrargyria name set in EffectCustom.
	 */
	@ObjectHolder("otaku_world:hydrargyria")
	public static final Effect potion = null;
	public HydrargyriaPotionEffect(OtakuWorldModElements instance) {
		super(instance, 1536);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// A new instance is built for each registry event and is never kept here; code that needs
		// it later reads the holder field instead.
		event.getRegistry().register(new EffectCustom());
	}
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// A mercury grey.
			super(EffectType.HARMFUL, 0xB8B8C0);
			setRegistryName("hydrargyria");
		}

		@Override
		public void func_111185_a(LivingEntity entity, AbstractAttributeMap attributeMapIn, int amplifier) {
			// Runs when the effect starts on the entity.
			super.func_111185_a(entity, attributeMapIn, amplifier);
			{
				// A fresh single-entry map is built on each call, so the procedure sees only this
				// entity and nothing from earlier calls.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HydrargyriaEffectStartedappliedProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
