/*
 * Declares one mob type for the mod. The pieces are a static EntityType, a spawn egg handed to the
 * shared element lists, and a client-side humanoid renderer with a single texture. CustomEntity
 * equips every instance with the four cosplay pieces and gives it a goal list and fixed base
 * attributes. Its death and right-click hooks each pass a string-keyed map to a procedure class,
 * and those keys have to agree with what the procedures read.
 */
package lorsafen.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import lorsafen.OtakuWorldModElements;
import lorsafen.item.ShotaroKanedaCosplayItem;
import lorsafen.procedures.ShotaroKanedaEntityDiesProcedure;
import lorsafen.procedures.ShotaroKanedaRightClickedOnEntityProcedure;

/**
 * Shotaro Kaneda: a mob with a spawn egg, wearing its cosplay set, drawn with the humanoid model.
 * MutantTetsuo, the only sibling of the series, is a boss: attributes as NagisaShiotaEntity, an ordinary
 * human character.
 */
@OtakuWorldModElements.ModElement.Tag
public class ShotaroKanedaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once at class load. Its factory CustomEntity::new is registered twice, for normal
	 * spawning and as the custom client factory, and "shotaro_kaneda" is both the func_206830_a
	 * argument and the registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("shotaro_kaneda").setRegistryName("shotaro_kaneda");

	public ShotaroKanedaEntity(OtakuWorldModElements instance) {
		super(instance, 1479);
		// Without this registration on the mod event bus, registerModels would never be called
		// with ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	/**
	 * Registers suppliers, not objects. The egg supplier constructs a fresh SpawnEggItem for the
	 * static type each time it is called.
	 */
	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The two ints give the egg's colours in SpawnEggItem's parameter order.
		elements.items.add(() -> new SpawnEggItem(entity, -5036514, -14803426, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("shotaro_kaneda_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// No model of its own: the game's humanoid model, with this texture.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// A new renderer per factory call: the humanoid model, a 0.5f shadow size, and a
			// texture lookup overridden below.
			return new MobRenderer(renderManager, new BipedModel(0), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The argument is not read, so all instances share this otaku_world texture,
					// and the ResourceLocation is rebuilt on each call.
					return new ResourceLocation("otaku_world:textures/shotaro_kaneda.png");
				}
			};
		});
	}

	/**
	 * Both constructors lead to the second, so server-side and packet-based creation end in
	 * identical setup.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory; the packet is not inspected, and the static type is
		 * used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 90;
			func_94061_f(false);
			func_110163_bv();
			// A separate new ItemStack fills each of the four armour slots. The
			// ShotaroKanedaCosplayItem statics are read here, so they must be assigned before any
			// mob is constructed.
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ShotaroKanedaCosplayItem.helmet));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ShotaroKanedaCosplayItem.body));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ShotaroKanedaCosplayItem.legs));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(ShotaroKanedaCosplayItem.boots));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes the client build the mob through the packet constructor
			// set as the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals from the parent come first. In each selector, the lower number wins a
			// conflict.
			super.func_184651_r();
			// field_70714_bg gets the movement goals, and field_70715_bh gets HurtByTargetGoal
			// alone. Among the goals registered here, the mob only gains a target by being hurt,
			// then MeleeAttackGoal pursues at 1.2.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// One door goal with true and one with false, at the lowest priorities, 6 and 7.
			this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * The distance argument is ignored and false is returned in every case.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * A name lookup in Forge's sound registry on each call. Since the DamageSource is unused,
		 * every hurt plays the same sound.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The parent runs first; the coordinates are read afterwards.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				// ShotaroKanedaEntityDiesProcedure gets only this map, so its keys x, y, z and
				// world have to match what it reads. The coordinates are stored as boxed Double.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ShotaroKanedaEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			boolean retval = true;
			// The parent's result is ignored, and retval stays true, so the method reports true
			// for every click and hand.
			super.func_184645_a(sourceentity, hand);
			// The procedure shows its line to "entity": the clicking player, not this mob.
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the player is passed, keyed "entity"; the hand is left out.
				$_dependencies.put("entity", sourceentity);
				ShotaroKanedaRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers its attributes first, so the guarded lookups below can find
			// them.
			super.func_110147_ax();
			// Guarded sets that do nothing when the attribute is absent: field_111263_d to 0.3,
			// field_111267_a to 185, field_188791_g to 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(185);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// If field_111264_e is missing, it is registered first, so the set below never
			// dereferences null. Either way its base ends at 10.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}
}
