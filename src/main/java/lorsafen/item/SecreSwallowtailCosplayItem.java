/*
 * Registers secre_swallowtail cosplay armor for the head, chest and feet slots, all sharing one
 * anonymous IArmorMaterial built in initElements. The head and chest items replace parts of a
 * freshly made BipedModel with ModelRenderer trees from the two nested EntityModel classes. They
 * copy field_228270_o_ and field_217114_e from the wearer and field_217113_d from the default
 * model, and each points at its own texture. The boots use the standard model with a layer
 * texture. The static addBoxHelper methods add boxes with a chosen mirror flag for both models.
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
public class SecreSwallowtailCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Each holder stays null until Forge injects the item with that exact registry name.
	 */
	@ObjectHolder("otaku_world:secre_swallowtail_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:secre_swallowtail_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:secre_swallowtail_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:secre_swallowtail_cosplay_boots")
	public static final Item boots = null;

	public SecreSwallowtailCosplayItem(OtakuWorldModElements instance) {
		super(instance, 353);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Per-slot values come from a four-entry table indexed by func_188454_b and multiplied
			// by 25; for example, index 2 gives 16*25=400. An index outside 0–3 throws
			// ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			// Uses the same indexing without scaling; for example, index 2 gives 8.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[] { 4, 4, 8, 4 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// Accepts any one of five vanilla block stacks.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack[] { new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196565_aU),
						new ItemStack(Blocks.field_196567_aW), new ItemStack(Blocks.field_196568_aX),
						new ItemStack(Blocks.field_196602_ba) });
			}

			// Client only; names this material "secre_swallowtail_cosplay".
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "secre_swallowtail_cosplay";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// The model is rebuilt on every call, and only field_78116_c is replaced, by the head
		// model's cabeza tree. That field is private but readable here because both classes sit in
		// one top-level class.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new ModelSecre_Swallowtail_Head().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/secre_swallowtail_head.png";
			}
		}.setRegistryName("secre_swallowtail_cosplay_helmet"));
		// Builds three separate ModelSecre_Swallowtail_Body_2 instances, one for each replaced
		// part, and takes cuerpo, brazoi and brozod from them. The remaining steps match the
		// helmet.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78115_e = new ModelSecre_Swallowtail_Body_2().cuerpo;
				armorModel.field_178724_i = new ModelSecre_Swallowtail_Body_2().brazoi;
				armorModel.field_178723_h = new ModelSecre_Swallowtail_Body_2().brozod;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/secre_swallowtail_body.png";
			}
		}.setRegistryName("secre_swallowtail_cosplay_chestplate"));
		// No custom model. The texture expression gives layer_1 for every slot except LEGS, and
		// this item is made for FEET.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/secre_swallowtail_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("secre_swallowtail_cosplay_boots"));
	}

	/**
	 * brazoi and brozod get only a pivot and no boxes, so cuerpo holds all of this model's
	 * geometry.
	 */
	public static class ModelSecre_Swallowtail_Body_2 extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazoi;
		private final ModelRenderer brozod;

		/**
		 * Both values are set before any ModelRenderer is constructed from this model. cuerpo then
		 * pivots at Y 7 and holds three stacked boxes.
		 */
		public ModelSecre_Swallowtail_Body_2() {
			field_78090_t = 64;
			field_78089_u = 64;
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 18, -5.0F, 0.0F, -3.0F, 10, 10, 6, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -6.0F, 12.0F, -4.0F, 12, 2, 8, 0.0F, false);
			addBoxHelper(cuerpo, 0, 10, -5.0F, 10.0F, -3.0F, 10, 2, 6, 0.0F, false);
			brazoi = new ModelRenderer(this);
			brazoi.func_78793_a(0.0F, 24.0F, 0.0F);
			brozod = new ModelRenderer(this);
			brozod.func_78793_a(0.0F, 24.0F, 0.0F);
		}

		/**
		 * Renders all three roots with the caller's matrix, buffer, light, overlay and colour.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoi.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brozod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so the body parts keep their built pose whatever the movement or head angles.
		 */
		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

	public static class ModelSecre_Swallowtail_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;

		/**
		 * cabeza pivots at Y 24 and holds a 10x10x10 box plus three small boxes. bone gets a
		 * 0.2618 Z value through setRotationAngle and is passed to cabeza's func_78792_a; it is
		 * not rendered on its own in func_225598_a_.
		 */
		public ModelSecre_Swallowtail_Head() {
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 0, 5, -6.0F, -11.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 0, 5.0F, -11.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -1.0F, -13.0F, 0.0F, 1, 3, 1, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -8.0F, 0.0F);
			setRotationAngle(bone, 0.0F, 0.0F, 0.2618F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 3, 3, -0.5176F, -3.9319F, 0.0F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Converts the angles from degrees to radians by dividing by 180/π; for example, a
		 * netHeadYaw of 90 gives about 1.571.
		 */
		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	/**
	 * Reuses the renderer's current field_78809_i, so a mirror value left by an earlier call
	 * carries over.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets the mirror flag on the renderer before adding the box and leaves it set afterwards.
	 * texU and texV move to the end of func_217178_a's argument list, after the empty string and
	 * the box values.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
