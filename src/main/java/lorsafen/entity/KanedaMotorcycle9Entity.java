/*
 * Defines a rideable creature with an 18-slot item store, and on the client a renderer and a box
 * model for it. The outer element adds the static entity type to the mod's entity list and, once a
 * model registry event arrives, binds a MobRenderer that draws ModelKaneda_Motorcycle with one
 * fixed texture. CustomEntity filters damage, runs a procedure on death, saves its inventory under
 * one NBT key and steers from its first passenger. Interacting while func_226563_dT_ is true opens
 * a container screen whose buffer carries this entity's id; any other interaction goes on to mount
 * the player. The model builds its geometry through addBoxHelper and spins its two wheel parts.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.minecraftforge.items.wrapper.EntityArmorInvWrapper;
import net.minecraftforge.items.wrapper.EntityHandsInvWrapper;
import net.minecraftforge.registries.ForgeRegistries;

import lorsafen.OtakuWorldModElements;
import lorsafen.gui.KanedaMotorcycleGUIGui;
import lorsafen.procedures.KanedaMotorcycle9EntityDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KanedaMotorcycle9Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once as a static so the client spawn constructor and the renderer registration share
	 * the same type. CustomEntity::new serves as both the server factory and the custom client
	 * factory; tracking range is 64 and updates are sent at interval 3 with velocity included.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 1.7f)).func_206830_a("kaneda_motorcycle_9")
					.setRegistryName("kaneda_motorcycle_9");
	/**
	 * Registering on the mod event bus is what lets registerModels receive its ModelRegistryEvent;
	 * without it no renderer would be bound.
	 */
	public KanedaMotorcycle9Entity(OtakuWorldModElements instance) {
		super(instance, 400);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than the value, so the static is read only when the element
		// list is processed.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// A new MobRenderer is made for each render manager, with 1.5f as its shadow size; the
		// texture override ignores its entity argument, so every instance shares one texture.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelKaneda_Motorcycle(), 1.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("otaku_world:textures/kaneda_motorcycle_9.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side constructor used by the custom client factory; it ignores the packet and
		 * delegates with the static type, so both paths run the same setup below.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			
			// Runs for every instance, since the packet constructor also lands here: the counter
			// is zeroed, func_94061_f gets false and func_110163_bv is called before any goal
			// setup.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client build the entity through the custom
			// client factory set on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
        @Override
		protected void func_184651_r() {
			super.func_184651_r();
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public double func_70042_X() {
			// Lowers the superclass value by exactly one unit.
			return super.func_70042_X() + -1;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the registry on every call rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			Entity immediateSourceceEntity = source.func_76364_f();
			if(immediateSourceceEntity instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first, so the coordinates read next are the
			// position at the moment of death.
			super.func_70645_a(source);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
					source.func_76346_g();

					{
						// The map keys "x", "y", "z" and "world" are the interface to the
						// procedure; renaming one here breaks that hand-off unless the procedure
						// changes too.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("world", field_70170_p);
						KanedaMotorcycle9EntityDiesProcedure.executeProcedure($_dependencies);
					}
		}

		/**
		 * Eighteen slots, each reporting a limit of 64 items regardless of slot index.
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(18) {
			@Override
			public int getSlotLimit(int slot) {
				return 64;
			}
		};
		/**
		 * The combined view orders the custom slots first, then the hand slots, then the armor
		 * slots, so indexes 0 to 17 are the custom inventory and index 18 is the first hand slot.
		 */
		private final CombinedInvWrapper combined = new CombinedInvWrapper(inventory,
				new EntityHandsInvWrapper(this), new EntityArmorInvWrapper(this));

		@Override
		public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction facing) {
			// The combined handler is exposed only while func_70089_S() is true and only for a
			// null facing; any side-specific query, or a query after that check fails, gets the
			// superclass answer. A fresh LazyOptional is made on each call.
			if (this.func_70089_S() && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && facing == null)
				return LazyOptional.of(() -> combined).cast();
			return super.getCapability(capability, facing);
		}

		@Override
		protected void func_213337_cE() {
			// After the superclass drops, every non-empty custom slot is dropped too, except
			// stacks for which the EnchantmentHelper check returns true; hand and armor slots are
			// left to the superclass.
			super.func_213337_cE();
			for(int i = 0; i < inventory.getSlots(); ++i) {
				ItemStack itemstack = inventory.getStackInSlot(i);
				if (!itemstack.func_190926_b() && !EnchantmentHelper.func_190939_c(itemstack)) {
					this.func_199701_a_(itemstack);
				}
			}
		}
		@Override
		public void func_213281_b(CompoundNBT compound) {
			super.func_213281_b(compound);
			// The key "InventoryCustom" must match the one read in func_70037_a.
			compound.func_218657_a("InventoryCustom", inventory.serializeNBT());
		}
		@Override
		public void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			// A missing tag, or one of another type, leaves the inventory as constructed instead
			// of failing the load.
			INBT inventoryCustom = compound.func_74781_a("InventoryCustom");
			if (inventoryCustom instanceof CompoundNBT)
				inventory.deserializeNBT((CompoundNBT) inventoryCustom);
		}
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// Stays true, so the non-sneaking path reports the interaction as handled whatever the
			// superclass call returns.
			boolean retval = true;
			if (sourceentity.func_226563_dT_()) {
				// The screen is opened only on the server side; a client-side call still takes the
				// return below and so never mounts.
				if(sourceentity instanceof ServerPlayerEntity)
					NetworkHooks.openGui((ServerPlayerEntity) sourceentity, new INamedContainerProvider() {
						@Override
						public ITextComponent func_145748_c_() {
							return new StringTextComponent("Kaneda's Motorcycle");
						}

						@Override
						public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The server-side container gets a buffer with the same three values, in
						// the same order, as the client writer below: the player's block position,
						// a zero byte, then this entity's id. GuiContainerMod reads them in that
						// order, so the two writers must be changed together.
						PacketBuffer packetBuffer = new PacketBuffer(Unpooled.buffer());
					packetBuffer.func_179255_a(new BlockPos(sourceentity));
					packetBuffer.writeByte(0);
					packetBuffer.func_150787_b(CustomEntity.this.func_145782_y());
					return new KanedaMotorcycleGUIGui.GuiContainerMod(id, inventory, packetBuffer);

						}
					}, buf -> {
						// Client-bound extra data; here this is the entity, so the id written
						// matches the one in createMenu.
						buf.func_179255_a(new BlockPos(sourceentity));
					buf.writeByte(0);
					buf.func_150787_b(this.func_145782_y());
	
					});
				// Returning here skips the superclass handler and the mount call below.
				return true;
			}
			super.func_184645_a(sourceentity, hand);
			// The player is passed to func_184220_m with this entity after the superclass handler,
			// whose result is ignored.
			sourceentity.func_184220_m(this);
			return retval;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Movement speed is set to 1 here and read back when ridden. Max health is set to 20
			// and the attribute after it to 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered when absent because the next line sets it without a
			// null check; skipping this would throw if the superclass did not register it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
		@Override
		public void func_213352_e(Vec3d dir) {
			// Only the first passenger steers; with no passengers the value is null.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// The rider's pitch is halved, so a rider looking 40 degrees down tilts the entity
				// by 20.
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// Read before func_70659_e below updates it, so this uses the value left from the
				// previous tick; with the base of 1 set in func_110147_ax the result is 0.15.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				// Set to 1.0 while ridden and back to 0.5 in the else branch, so it is reassigned
				// every tick rather than kept.
				this.field_70138_W = 1.0F;
				if (entity instanceof LivingEntity) {
					// Speed comes from the same attribute set to 1 in func_110147_ax, so changing
					// that base value changes ridden speed.
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((LivingEntity) entity).field_191988_bg;
					// Only the rider's forward input is used; strafe and vertical input are fixed
					// at zero, so sideways keys do nothing.
					float strafe = 0;
					super.func_213352_e(new Vec3d((double) strafe, 0, (double) forward));
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				// Horizontal distance moved since the last tick, scaled by 4 and capped at 1.
				// Moving 0.1 gives 0.4; from a previous value of 0 the next line eases it to 0 +
				// 0.4 × 0.4 = 0.16, and that value is added to the running total.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F)
					f1 = 1.0F;
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				// Without a rider, the fixed values above are restored and the superclass moves
				// the entity with the direction it was given.
				super.func_213352_e(dir);
			}
		}
	}
	/**
	 * cuerpo is a root part with three rotated child bones; frente and the two wheels are separate
	 * roots. Only the four roots are drawn, and the bones are drawn through cuerpo.
	 */
	public static class ModelKaneda_Motorcycle extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer frente;
		private final ModelRenderer ruedad;
		private final ModelRenderer ruedat;
		public ModelKaneda_Motorcycle() {
			// Texture sheet is 128 by 128; every texU and texV pair below indexes into this sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			cuerpo = new ModelRenderer(this);
			// The pivot sits at y 24 and the boxes use negative y offsets, so they extend upward
			// from it; the first box spans y 14 to 15 in model space.
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 31, 10, -6.0F, -10.0F, -3.0F, 12, 1, 9, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 31, 20, -6.0F, -11.0F, -6.0F, 12, 2, 3, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 80, 0, -6.0F, -18.0F, 6.0F, 12, 9, 1, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 82, 65, -5.0F, -22.0F, 6.0F, 10, 4, 1, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 56, 52, 5.0F, -22.0F, 5.0F, 1, 4, 1, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 30, 0, -6.0F, -22.0F, 5.0F, 1, 4, 1, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 21, 34, -3.0F, -25.0F, 7.0F, 6, 3, 1, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 94, 31, -2.0F, -27.0F, 7.0F, 4, 2, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 29, 29, -6.0F, -9.0F, -1.0F, 12, 3, 9, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 30, 0, -8.0F, -9.0F, -6.0F, 16, 5, 5, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 108, 26, 7.0F, -8.0F, -1.0F, 1, 3, 5, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 91, 31, -7.0F, -7.0F, 4.0F, 1, 3, 3, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 108, 0, -8.0F, -8.0F, -1.0F, 1, 3, 5, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 8, 94, 6.0F, -7.0F, 4.0F, 1, 3, 3, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 24, 93, 5.0F, -9.0F, 8.0F, 1, 1, 4, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 75, 77, -6.0F, -8.0F, 8.0F, 1, 1, 3, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 43, 94, -6.0F, -10.0F, 8.0F, 1, 1, 3, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 61, 76, -6.0F, -9.0F, 8.0F, 1, 1, 4, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 69, 99, 5.0F, -10.0F, 8.0F, 1, 1, 3, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 96, 46, 5.0F, -8.0F, 8.0F, 1, 1, 3, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 26, 68, -6.0F, -22.0F, 7.0F, 12, 13, 1, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 62, 20, -5.0F, -19.0F, 8.0F, 10, 10, 4, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 100, 4, 5.0F, -18.0F, 8.0F, 1, 7, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 61, 99, -6.0F, -18.0F, 8.0F, 1, 7, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 74, 60, -6.0F, -20.0F, 8.0F, 12, 1, 4, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 80, 80, -5.0F, -20.0F, 12.0F, 10, 1, 5, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 28, 108, -3.0F, -20.0F, 17.0F, 6, 1, 4, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 88, 55, -2.0F, -22.0F, 16.0F, 4, 2, 3, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 40, 41, -4.0F, -23.0F, 8.0F, 8, 3, 8, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 81, 11, -3.0F, -25.0F, 8.0F, 6, 2, 7, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 49, 25, -1.0F, -28.0F, 8.0F, 2, 1, 3, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 80, 86, -2.0F, -9.0F, 8.0F, 4, 3, 8, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 31, 94, -2.0F, -19.0F, 12.0F, 4, 10, 4, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 0, 18, -6.0F, -13.0F, -13.0F, 12, 9, 7, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 32, 41, 6.0F, -5.0F, -13.0F, 1, 1, 7, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 12, 34, -7.0F, -5.0F, -13.0F, 1, 1, 7, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 9, 93, -2.0F, -14.0F, -13.0F, 4, 1, 7, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 80, 86, 5.0F, -16.0F, -13.0F, 1, 3, 3, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 0, 18, -6.0F, -15.0F, -10.0F, 1, 2, 2, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 64, 41, -6.0F, -16.0F, -13.0F, 1, 3, 3, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(cuerpo, 12, 34, 5.0F, -15.0F, -10.0F, 1, 2, 2, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -4.0F, -1.0F);
			// Angles are in radians: -0.0873 is about -5 degrees, and the later -0.5236, -0.3491
			// and -0.9599 are about -30, -20 and -55 degrees.
			setRotationAngle(bone, -0.0873F, 0.0F, 0.0F);
			// As a child of cuerpo, the bone's pivot (0, -4, -1) is relative to cuerpo's, giving
			// (0, 20, -1) in model space.
			cuerpo.func_78792_a(bone);
			KanedaMotorcycle9Entity.addBoxHelper(bone, 105, 76, -2.0F, -1.9924F, 3.8257F, 4, 3, 5, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone, 83, 104, -1.0F, -1.9924F, -0.1743F, 2, 2, 4, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -9.0F, 12.0F);
			setRotationAngle(bone2, -0.5236F, 0.0F, 0.0F);
			cuerpo.func_78792_a(bone2);
			KanedaMotorcycle9Entity.addBoxHelper(bone2, 0, 57, 2.0F, -7.8794F, -4.684F, 3, 6, 10, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone2, 20, 42, 3.0F, -6.8794F, 5.316F, 2, 5, 2, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone2, 41, 41, 4.0F, -3.8794F, 7.316F, 1, 2, 2, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone2, 55, 99, 4.0F, -2.8794F, 9.316F, 1, 1, 5, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone2, 104, 49, 3.0F, -5.8794F, 9.316F, 1, 6, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone2, 103, 104, -4.0F, -5.8794F, 9.316F, 1, 6, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone2, 88, 97, -5.0F, -2.8794F, 9.316F, 1, 1, 5, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone2, 32, 41, -5.0F, -3.8794F, 7.316F, 1, 2, 2, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone2, 0, 34, -5.0F, -6.8794F, 5.316F, 2, 5, 2, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone2, 40, 52, -5.0F, -7.8794F, -4.684F, 3, 6, 10, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -5.0F, -13.0F);
			setRotationAngle(bone3, -0.3491F, 0.0F, 0.0F);
			cuerpo.func_78792_a(bone3);
			KanedaMotorcycle9Entity.addBoxHelper(bone3, 0, 0, -5.0F, -7.8794F, -9.684F, 10, 8, 10, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone3, 84, 40, 5.0F, -0.8794F, -9.684F, 1, 1, 10, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone3, 30, 83, -6.0F, -0.8794F, -9.684F, 1, 1, 10, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(bone3, 56, 52, -5.0F, -9.8794F, -7.684F, 10, 2, 6, 0.0F, false);
			frente = new ModelRenderer(this);
			// Not attached to cuerpo, so its pivot (0, 20, -28) is in model space and it is drawn
			// by its own render call.
			frente.func_78793_a(0.0F, 20.0F, -28.0F);
			setRotationAngle(frente, -0.9599F, 0.0F, 0.0F);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 82, 51, -6.0F, -2.1472F, -9.6383F, 12, 2, 2, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 20, 41, 4.0F, -17.1472F, -9.6383F, 2, 15, 8, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 52, 76, -8.0F, -17.1472F, -7.6383F, 2, 18, 5, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 0, 95, -6.0F, -1.1472F, -7.6383F, 1, 7, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 0, 34, -6.0F, -17.1472F, -9.6383F, 2, 15, 8, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 47, 99, 5.0F, -1.1472F, -7.6383F, 1, 7, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 66, 76, 6.0F, -17.1472F, -7.6383F, 2, 18, 5, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 0, 73, -3.0F, -21.1472F, -4.6383F, 6, 19, 2, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 0, 108, -3.0F, -21.1472F, -5.6383F, 6, 5, 1, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 21, 38, 3.0F, -20.1472F, -4.6383F, 3, 1, 1, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 0, 7, -6.0F, -20.1472F, -4.6383F, 3, 1, 1, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 38, 25, -3.0F, -17.1472F, -6.6383F, 6, 1, 1, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 77, 71, -5.0F, -2.1472F, -7.6383F, 10, 1, 5, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 16, 82, -5.0F, -10.1472F, -2.6383F, 10, 9, 2, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 42, 82, -1.0F, -8.1472F, -0.6383F, 2, 7, 2, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 90, 20, -4.0F, -11.0F, -11.0F, 8, 9, 2, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(frente, 72, 34, -4.0F, -24.0F, -12.0F, 8, 13, 3, 0.0F, false);
			ruedad = new ModelRenderer(this);
			ruedad.func_78793_a(0.0F, 19.0F, -34.0F);
			// Each wheel's boxes are centred on its pivot, with the main box spanning -4 to 4 on y
			// and z, so the rotation set in func_225597_a_ turns the wheel about its own centre.
			KanedaMotorcycle9Entity.addBoxHelper(ruedad, 64, 2, -2.0F, -4.0F, -4.0F, 4, 8, 8, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedad, 89, 104, 2.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedad, 75, 104, -3.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedad, 26, 64, -5.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedad, 62, 34, 3.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedad, 94, 97, -2.0F, 4.0F, -3.0F, 4, 1, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedad, 74, 97, -2.0F, -5.0F, -3.0F, 4, 1, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedad, 16, 73, -2.0F, -3.0F, -5.0F, 4, 6, 1, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedad, 0, 57, -2.0F, -3.0F, 4.0F, 4, 6, 1, 0.0F, false);
			ruedat = new ModelRenderer(this);
			ruedat.func_78793_a(0.0F, 19.0F, 24.0F);
			KanedaMotorcycle9Entity.addBoxHelper(ruedat, 58, 60, -2.0F, -4.0F, -4.0F, 4, 8, 8, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedat, 102, 64, 2.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedat, 14, 101, -3.0F, -3.0F, -3.0F, 1, 6, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedat, 96, 86, -2.0F, 4.0F, -3.0F, 4, 1, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedat, 96, 39, -2.0F, -5.0F, -3.0F, 4, 1, 6, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedat, 40, 52, -2.0F, -3.0F, -5.0F, 4, 6, 1, 0.0F, false);
			KanedaMotorcycle9Entity.addBoxHelper(ruedat, 0, 0, -2.0F, -3.0F, 4.0F, 4, 6, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int i, int j, float f, float f1, float f2, float f3) {
			// The same matrix stack, light, overlay and colour values go to each root part.
			cuerpo.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
			frente.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
			ruedad.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
			ruedat.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly; it is used only while building the parts.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Both wheels take the raw third float argument as their rotation, with no scaling, so
			// the angle grows with that value; no other part is animated.
			ruedad.field_78795_f = f2;
			ruedat.field_78795_f = f2;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the box is added, which is what the shorter
		// overload reuses.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// Passes the renderer's current mirror flag, so boxes added this way inherit whatever an
		// earlier call left set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
}
