/*
 * Defines a mod creature, its spawn egg and its client model, and wires them into the mod's
 * element lists and event bus. Construction registers this element on the mod event bus;
 * initElements queues the entity type and a spawn egg; registerModels binds a renderer that draws
 * ModelCandice_White_Ardlay with one fixed texture. CustomEntity carries the behaviour: it spawns
 * wearing three armour pieces, wanders, panics and opens doors, and passes its death and
 * right-click events to two procedure classes through string-keyed maps. The static entity field
 * is the one type shared by all of these.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import net.minecraft.util.math.MathHelper;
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
import lorsafen.item.CandiceWhiteArdlayCosplayItem;
import lorsafen.procedures.CandiceWhiteArdlayAlHacerleClickDerechoProcedure;
import lorsafen.procedures.CandiceWhiteArdlayAlMorirProcedure;

@OtakuWorldModElements.ModElement.Tag
public class CandiceWhiteArdlayEntity extends OtakuWorldModElements.ModElement {

	/**
	 * Built once when the class loads and shared by initElements, the renderer registration and
	 * the packet constructor of CustomEntity. The custom client factory lets the client build the
	 * entity from the spawn packet returned by func_213297_N.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("candice_white_ardlay"))
					.setRegistryName("candice_white_ardlay");

	public CandiceWhiteArdlayEntity(OtakuWorldModElements instance) {
		super(instance, 474);
		// Registering on the mod event bus is what lets registerModels receive its
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Suppliers defer handing over the type and the egg until the element lists are
		// registered.
		elements.entities.add(() -> entity);
		// The egg spawns the shared entity type; both colour ints are used exactly as given.
		elements.items.add(() -> new SpawnEggItem(entity, -1131820, -463294, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("candice_white_ardlay_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only, so the server never loads MobRenderer; the shadow radius passed is 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelCandice_White_Ardlay(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every instance gets the same texture whatever entity is passed in.
					return new ResourceLocation("otaku_world:textures/candice_white_ardlay.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {

		/**
		 * Used by the client factory; it delegates to the type constructor with the shared static
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
			// Armour is equipped in the constructor, so every instance, whether spawned or
			// client-built, starts wearing the three cosplay pieces; the legs slot stays empty.
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CandiceWhiteArdlayCosplayItem.helmet));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(CandiceWhiteArdlayCosplayItem.body));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(CandiceWhiteArdlayCosplayItem.boots));
		}
		
		
		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what makes the custom client factory and the packet
			// constructor get used.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any base goals; the added goals use priorities 1 to 7, and
			// a lower number wins when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1,new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2,new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3,new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4,new PanicGoal(this, 1.2));
			// Only entities of TerrenceGrandchesterEntity.CustomEntity within 6 blocks are looked
			// at.
			this.field_70714_bg.func_75776_a(5,new LookAtGoal(this, TerrenceGrandchesterEntity.CustomEntity.class, (float) 6));
			// Two door goals are added, one with the flag true and one with it false.
			this.field_70714_bg.func_75776_a(6,new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(7,new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever the distance to the nearest player is.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Default drops run first, then one extra stack of a fixed block is dropped on every
			// death, regardless of looting or recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(Blocks.field_196606_bd));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge registry on each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Default death handling runs before the position is read and handed to the procedure.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Entity _ent = source.func_76346_g();
				Entity entity = this;
				// Inputs pass only under the keys x, y, z and world, with the coordinates boxed as
				// Double; the damage source is not included.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				CandiceWhiteArdlayAlMorirProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The method returns true whatever super returns or the procedure does.
			boolean retval = true;
			// Super still runs its default interaction, but its return value is discarded.
			super.func_184645_a(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Entity entity = this;
				// The right-click procedure receives only the clicking player, not the hand or the
				// position.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				CandiceWhiteArdlayAlHacerleClickDerechoProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
		@Override
		protected void func_110147_ax() {
			// Super runs first so the base attributes exist before their values are set.
			super.func_110147_ax();
			// Each of the first three base values, 0.3, 10.0 and 0.0, is set only if that
			// attribute is present.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			// The last attribute is registered when absent, so the next line can set 3.0 without a
			// null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}
	}

	public static class ModelCandice_White_Ardlay extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelCandice_White_Ardlay() {
			// Texture size is fixed at 128 by 128 before any box is added; every UV origin below
			// lies inside that square.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			// Pivot at y 20 with the box from -1 to 4 relative to it, so the foot spans y 19 to
			// 24.
			piede.func_78793_a(-2.0F, 20.0F, 0.0F);
			addBoxHelper(piede, 48, 39, -2.0F, -1.0F, -2.0F, 4, 5, 4, 0, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 20.0F, 0.0F);
			addBoxHelper(pieIz, 44, 8, -2.0F, -1.0F, -2.0F, 4, 5, 4, 0, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// From pivot y 7 the torso spans y 0 to 12, then layers at 12 to 15 and 15 to 20 widen
			// to 9 and 10 units; the last box has zero depth, a flat plane.
			addBoxHelper(cuerpo, 24, 39, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0, false);
			addBoxHelper(cuerpo, 27, 0, -4.5F, 5.0F, -2.5F, 9, 3, 5, 0, false);
			addBoxHelper(cuerpo, 26, 28, -5.0F, 8.0F, -3.0F, 10, 5, 6, 0, false);
			addBoxHelper(cuerpo, 52, 17, -3.0F, 2.0F, 3.0F, 6, 6, 0, 0, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 2.0F, 2.0F);
			// Attached as a child of cuerpo, so it is drawn and moved with the body rather than on
			// its own.
			cuerpo.func_78792_a(bone2);
			// bone2 and bone share the x tilt and use opposite z angles, so their boxes mirror
			// each other.
			setRotationAngle(bone2, 0.3491F, 0.0F, -0.3491F);
			addBoxHelper(bone2, 0, 0, 0.0F, 0.0F, 0.0F, 3, 4, 1, 0, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 2.0F, 2.0F);
			cuerpo.func_78792_a(bone);
			setRotationAngle(bone, 0.3491F, 0.0F, 0.3491F);
			addBoxHelper(bone, 0, 0, -3.0F, 0.0F, 0.0F, 3, 4, 1, 0, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// The arm box extends outward from pivot x -4 to x -8, clear of the torso.
			addBoxHelper(brazod, 0, 50, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 48, 48, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0, false);
			// The second box is one unit larger on every side and encloses the first.
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0, false);
			addBoxHelper(cabeza, 0, 34, -8.0F, -9.0F, -4.0F, 4, 8, 8, 0, false);
			addBoxHelper(cabeza, 28, 10, 4.0F, -9.0F, -4.0F, 4, 8, 8, 0, false);
			addBoxHelper(cabeza, 48, 23, -6.0F, -10.0F, -2.0F, 2, 1, 4, 0, false);
			addBoxHelper(cabeza, 16, 35, 4.0F, -10.0F, -2.0F, 2, 1, 4, 0, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// bone and bone2 are not drawn here; they render through cuerpo.
			piede.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Angles are in radians and overwrite any earlier rotation.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// brazod is shifted by pi so the arms swing opposite: at limbSwing 0 and amount 1,
			// brazoiz gets cos 0 = 1 and brazod cos pi = -1. The arms use frequency 0.6662 against
			// 1.0 for the legs.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// piede and pieIz share one cosine with opposite signs, so the feet always swing
			// against each other.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Degrees become radians by dividing by 180 over pi: a netHeadYaw of 90 gives about
			// 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so the result depends on the last box added
		// to that renderer.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag persists on the renderer and carries over to later calls of the nine-argument
		// form.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
