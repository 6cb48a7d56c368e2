/*
 * Defines a four-piece cosplay armour set. A single IArmorMaterial built in initElements is shared
 * by suppliers for a helmet, a chestplate, leggings and boots. Those suppliers are queued on the
 * mod's item list, and Forge later fills the static ObjectHolder fields from them. The helmet
 * swaps the biped head for a custom two-box head model with its own texture, while the other
 * pieces pick between two layer textures by slot. The nested model class and the client-only
 * addBoxHelper overloads build that head geometry.
 */
package lorsafen.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.CosplayItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class LemielSilvamillionCloverCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item whose id equals this string once registration has run, and
	 * the field reads null before then. The path part matches the setRegistryName of the helmet
	 * supplier below.
	 */
	@ObjectHolder("otaku_world:lemiel_silvamillion_clover_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:lemiel_silvamillion_clover_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:lemiel_silvamillion_clover_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:lemiel_silvamillion_clover_cosplay_boots")
	public static final Item boots = null;

	public LemielSilvamillionCloverCosplayItem(OtakuWorldModElements instance) {
		super(instance, 361);
	}

	@Override
	public void initElements() {
		// This one material object is captured by all four item suppliers, so every piece of the
		// set shares the same numbers.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base from the table by the slot's index and multiplies it by 55, so
				// index 2 gives 16 * 55 = 880. An index outside 0..3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 55;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same slot-index lookup with no multiplier: index 1 returns 10 and index 3
				// returns 5.
				return new int[]{4, 10, 15, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 100;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient
						.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196560_aP),
								new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT),
								new ItemStack(Blocks.field_196570_aZ), new ItemStack(Blocks.field_196602_ba));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "lemiel_silvamillion_clover_cosplay";
			}

			public float func_200901_e() {
				return 3F;
			}
		};
		// Each add stores a supplier, so the ArmorItem and its anonymous overrides are built only
		// when the supplier is called, not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			// Client-only, so the server never has to load the model classes this method
			// references.
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack,
					EquipmentSlotType armorSlot, BipedModel _default) {
				// A fresh BipedModel and a fresh head model are allocated on every call, and
				// nothing is kept between calls.
				BipedModel armorModel = new BipedModel(1f);
				// Only the cabeza part of the custom model is kept and placed as the head. It is
				// private, but it can be reached here because the model class is nested in this
				// class.
				armorModel.field_78116_c = new ModelLemiel_Silvamillion_Head().cabeza;
				// These three lines copy state from the living entity and from the default model
				// passed in, so the new model does not keep the values it was constructed with.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same head texture for every stack, entity, slot and type.
				return "otaku_world:textures/lemiel_silvamillion_head.png";
			}
		}.setRegistryName("lemiel_silvamillion_clover_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses the layer from the slot being rendered. LEGS yields
				// lemiel_silvamillion_clover_layer_2.png, and any other slot, including this
				// chestplate's, yields layer_1.
				return "otaku_world:textures/models/armor/lemiel_silvamillion_clover_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("lemiel_silvamillion_clover_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Same rule as the chestplate: when the leggings render in the LEGS slot, this
				// gives layer_2.
				return "otaku_world:textures/models/armor/lemiel_silvamillion_clover_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("lemiel_silvamillion_clover_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Boots get layer_1 unless asked for the LEGS slot, since only LEGS selects
				// layer_2.
				return "otaku_world:textures/models/armor/lemiel_silvamillion_clover_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("lemiel_silvamillion_clover_cosplay_boots"));
	}

	// Head model that replaces the biped head while the helmet is worn
	public static class ModelLemiel_Silvamillion_Head extends EntityModel<Entity> {
		/**
		 * Single root part: both boxes are added to it and drawn through it.
		 */
		private final ModelRenderer cabeza;

		public ModelLemiel_Silvamillion_Head() {
			// Both fields are set before cabeza is constructed from this model.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// Pivot at y = 23; the box offsets below are relative to this point.
			cabeza.func_78793_a(0.0F, 23.0F, 0.0F);
			// A 10x10x10 box spanning x and z from -5 to 5 and y from -9 to 1, textured from
			// offset (0, 44).
			addBoxHelper(cabeza, 0, 44, -5.0F, -9.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// A 6x2x6 box spanning y from -11 to -9, so it sits directly on the first box's face
			// at y = -9; texture offset (0, 20).
			addBoxHelper(cabeza, 0, 20, -3.0F, -11.0F, -3.0F, 6, 2, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Draws cabeza, and with it both boxes, passing light, overlay and colour through
			// unchanged.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/π, so a yaw of 90 becomes about
			// 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int x, int y, float offsetX, float offsetY, float offsetZ,
			int width, int height, int depth, float scaleFactor) {
		// Passes on the renderer's current mirror flag, so the box inherits whatever mirroring an
		// earlier call left set.
		addBoxHelper(renderer, x, y, offsetX, offsetY, offsetZ, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int x, int y, float offsetX, float offsetY, float offsetZ,
			int width, int height, int depth, float scaleFactor, boolean mirror) {
		// The flag stays set on the renderer after this call and also applies to later boxes added
		// through the nine-argument overload. The texture offsets x and y are passed last, after
		// the size and scale.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", offsetX, offsetY, offsetZ, width, height, depth, scaleFactor, x, y);
	}
}
