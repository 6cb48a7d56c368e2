/*
 * Defines a costume set whose four armor pieces share one material object made in initElements.
 * The pieces are queued in elements.items as suppliers and built only when those suppliers run.
 * The helmet's getArmorModel builds ModelNagisa_Shiota_Cabeza and moves its cabeza part into a new
 * BipedModel. That part carries a chain of child renderers, tilted with setRotationAngle, which
 * are drawn with it. The chest, legs and feet pieces choose between two texture layers by slot.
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
public class NagisaShiotaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item here only if this id equals the mod prefix plus the
	 * matching setRegistryName argument below; otherwise the field stays null.
	 */
	@ObjectHolder("otaku_world:nagisa_shiota_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:nagisa_shiota_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:nagisa_shiota_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:nagisa_shiota_cosplay_boots")
	public static final Item boots = null;
	public NagisaShiotaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 333);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Each base value from the four-entry table is scaled by 30. Index 0 gives 13 * 30
				// = 390, index 1 gives 450, index 2 gives 480 and index 3 gives 330. Indexes
				// outside 0 to 3 throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled lookup: index 2 returns 8 and index 0 returns 3.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 60;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// func_193369_a receives six block stacks, so any one of them matches this
				// Ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196559_aO), new ItemStack(Blocks.field_196567_aW), new ItemStack(Blocks.field_196565_aU),
						new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196563_aS));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "nagisa_shiota_cosplay";
			}

			public float func_200901_e() {
				return 1f;
			}
		};
		// Construction is deferred to the supplier. All four pieces close over the same
		// armormaterial instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A fresh pair of models is built on every call. Only the head part of
				// BipedModel(1) is overwritten with cabeza.
				ModelNagisa_Shiota_Cabeza armorModel = new ModelNagisa_Shiota_Cabeza();
				BipedModel armorModel2 = new BipedModel(1);
				armorModel2.field_78116_c = armorModel.cabeza;
				armorModel2.field_228270_o_ = living.func_225608_bj_();
				// Taken from the caller's defaultModel rather than the wearer, so it matches the
				// model being replaced.
				armorModel2.field_217113_d = defaultModel.field_217113_d;
				armorModel2.field_217114_e = living.func_70631_g_();
				return armorModel2;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/nagisa_shiota_head.png";
			}
		}.setRegistryName("nagisa_shiota_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The chestplate falls in the non-LEGS branch, giving nagisa_shiota_layer_1.png.
				// Only the LEGS slot gets layer_2.
				return "otaku_world:textures/models/armor/nagisa_shiota_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nagisa_shiota_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/nagisa_shiota_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nagisa_shiota_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Boots share the chestplate's layer 1 texture because FEET is not LEGS.
				return "otaku_world:textures/models/armor/nagisa_shiota_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nagisa_shiota_cosplay_boots"));
	}

	/**
	 * cabeza holds the base boxes. bone and bone3 hang from cabeza, while bone2 and bone4 hang
	 * from those, so rendering cabeza draws all five.
	 */
	public static class ModelNagisa_Shiota_Cabeza extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;

		public ModelNagisa_Shiota_Cabeza() {
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0, 24, 0);
			// Base box of 10 by 10 by 10. The pairs that follow are placed at matching positions
			// on each side, such as x = 5 and x = -7 with the same y and z.
			addBoxHelper(cabeza, 0, 44, -5, -10, -5, 10, 10, 10, 0, false);
			addBoxHelper(cabeza, 5, 6, 5, -10, 0, 2, 1, 1, 0, false);
			addBoxHelper(cabeza, 6, 4, -7, -8, 3, 1, 1, 1, 0, false);
			addBoxHelper(cabeza, 0, 4, -7, -10, 3, 2, 2, 1, 0, false);
			addBoxHelper(cabeza, 0, 2, -7, -11, 3, 3, 1, 1, 0, false);
			addBoxHelper(cabeza, 5, 6, -7, -10, 0, 2, 1, 1, 0, false);
			addBoxHelper(cabeza, 0, 2, 4, -11, 3, 3, 1, 1, 0, false);
			addBoxHelper(cabeza, 0, 4, 5, -10, 3, 2, 2, 1, 0, false);
			addBoxHelper(cabeza, 6, 4, 6, -8, 3, 1, 1, 1, 0, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(6, -10, 0);
			// The rotation fields take radians, so -0.2618 tilts bone by about -15 degrees around
			// z. bone3 below uses +0.2618 for the mirrored side.
			setRotationAngle(bone, 0, 0, -0.2618f);
			// Attaching bone as a child makes it inherit cabeza's placement and rotation,
			// including the head yaw and pitch set in func_225597_a_.
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 0, 0, -3, -0.5f, -1, 6, 1, 1, 0, false);
			addBoxHelper(bone, 12, 0, -4, -1, 0, 6, 1, 1, 0, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-1, -2, 0);
			// -0.6981 radians is about -40 degrees. Because bone2 is nested under bone, the two
			// tilts stack to roughly -55 degrees relative to cabeza.
			setRotationAngle(bone2, 0, 0, -0.6981f);
			bone.func_78792_a(bone2);
			addBoxHelper(bone2, 5, 6, -1, 0.5f, 0.5f, 2, 1, 1, 0, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-7, -10, 0);
			// bone3 mirrors bone at x = -7 with the opposite sign of tilt.
			setRotationAngle(bone3, 0, 0, 0.2618f);
			cabeza.func_78792_a(bone3);
			addBoxHelper(bone3, 0, 0, -3, -0.5f, -1, 6, 1, 1, 0, false);
			addBoxHelper(bone3, 12, 0, -2, -1, 0, 6, 1, 1, 0, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-1, -2, 0);
			// The +0.6981 here pairs with bone2's -0.6981, so the two branches bend in opposite
			// directions.
			setRotationAngle(bone4, 0, 0, 0.6981f);
			bone3.func_78792_a(bone4);
			addBoxHelper(bone4, 5, 6, 0, -0.5f, 0.5f, 2, 1, 1, 0, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only cabeza is rendered directly. The bones appear because they were attached under
			// it.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// head follows the wearer's yaw and pitch, converted from degrees to radians
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int uOffset, int vOffset, float xOffset, float yOffset, float zOffset, int width, int height, int depth, float scale) {
		// Reusing the renderer's current field_78809_i keeps the flag as it was.
		addBoxHelper(renderer, uOffset, vOffset, xOffset, yOffset, zOffset, width, height, depth, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int uOffset, int vOffset, float xOffset, float yOffset, float zOffset, int width, int height, int depth, float scale, boolean mirrorU) {
		// The flag is written onto the renderer and persists, so boxes added later through the
		// shorter overload inherit it.
		renderer.field_78809_i = mirrorU;
		renderer.func_217178_a("", xOffset, yOffset, zOffset, width, height, depth, scale, uOffset, vOffset);
	}
}
