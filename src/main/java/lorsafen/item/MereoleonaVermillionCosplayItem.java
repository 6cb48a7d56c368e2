/*
 * Defines four armor pieces with their own material values and a client-side head model whose part
 * turns with the wearer's head. initElements creates the material once and adds one supplier per
 * slot to elements.items, and the @ObjectHolder fields receive the items registered under matching
 * names. The helmet places ModelMereoleona_Vermillion_Head's cabeza into a new BipedModel on each
 * call, while the chest, legs and boots choose layer_1 or layer_2 textures from the slot argument.
 * Unlike the Louis head model, this model's rotation callback converts head yaw and pitch from
 * degrees to radians.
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
public class MereoleonaVermillionCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * All four fields stay null until Forge injects the item registered under each name.
	 */
	@ObjectHolder("otaku_world:mereoleona_vermillion_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:mereoleona_vermillion_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:mereoleona_vermillion_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:mereoleona_vermillion_cosplay_boots")
	public static final Item boots = null;

	public MereoleonaVermillionCosplayItem(OtakuWorldModElements instance) {
		super(instance, 358);
	}

	@Override
	public void initElements() {
		// Shared by the whole set. Its values differ from LouisCosplayItem's: a factor of 55,
		// larger per-slot values, 100 and 3.0F.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes the base value by slot index and multiplies it by 55: index 0 gives 13 *
				// 55 = 715 and index 2 gives 16 * 55 = 880. An index outside 0..3 throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 55;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot table, so index 1 returns 10.
				return new int[]{4, 10, 15, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 100;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of any of the six listed blocks satisfies this ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196557_aM), new ItemStack(Blocks.field_196558_aN), new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196566_aV), new ItemStack(Blocks.field_196602_ba));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "mereoleona_vermillion_cosplay";
			}

			public float func_200901_e() {
				return 3.0F;
			}
		};
		// Supplier for the head piece; the item, including its client-only model override, is
		// created only when the supplier runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// Builds a fresh BipedModel(1.0F) on each call, puts the custom cabeza in
				// field_78116_c, and copies state from living and defaultModel in the lines below.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new ModelMereoleona_Vermillion_Head().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns a fixed texture for the head model, whatever slot or type is asked for.
				return "otaku_world:textures/mereoleona_vermillion_head.png";
			}
		}.setRegistryName("mereoleona_vermillion_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The passed slot decides: LEGS gives mereoleona_vermillion_layer_2.png, and any
				// other slot gives layer_1.png.
				return "otaku_world:textures/models/armor/mereoleona_vermillion_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mereoleona_vermillion_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/mereoleona_vermillion_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mereoleona_vermillion_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/mereoleona_vermillion_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mereoleona_vermillion_cosplay_boots"));
	}

	/**
	 * A single part, cabeza, drawn by render and turned by the rotation callback.
	 */
	public static class ModelMereoleona_Vermillion_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelMereoleona_Vermillion_Head() {
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// Origin of the part; box coordinates below are offsets from (0, 24, 0).
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// The 10x10x10 core spans y -10..0. The 8x5x1 box on the next line hangs below it at y
			// 0..5 and z 4..5.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, -4.0F, 0.0F, 4.0F, 8, 5, 1, 0.0F, false);
			// Three small boxes stand on the core's top face, and each ends at y = -10 (for
			// example -13 + 3).
			addBoxHelper(cabeza, 0, 0, 0.0F, -13.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 0, -1.0F, -12.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 3, 3, 0.0F, -12.0F, -1.0F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Passes every render argument straight to cabeza.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into the renderer's three angle fields. The rotation callback below
		 * writes the same fields that this method fills from y and x.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Divides degrees by 180/π to get radians, so a yaw of 90 gives about 1.571. Yaw goes
			// to the field setRotationAngle fills from y, and pitch goes to the one it fills from
			// x.
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}

	}

	/**
	 * Keeps the renderer's current mirror flag by passing it back in.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag persists on the renderer after this call and applies to any later boxes added
		// through the nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
