/*
 * Defines a four-piece armor set in which the helmet renders a custom box model, while the other
 * three pieces use layered textures. All pieces share one IArmorMaterial. The helmet's anonymous
 * ArmorItem overrides getArmorModel to build a BipedModel whose field_78116_c is replaced by the
 * cabeza renderer of ModelFuegoleon_Vermillion_Head, and its texture points at a single dedicated
 * image. The nested model builds its boxes through the static addBoxHelper overloads, and its
 * rotation hook turns yaw and pitch from degrees into radians.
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
public class FuegoleonVermillionCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the item with this registry name; the other three fields behave the
	 * same.
	 */
	@ObjectHolder("otaku_world:fuegoleon_vermillion_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:fuegoleon_vermillion_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:fuegoleon_vermillion_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:fuegoleon_vermillion_cosplay_boots")
	public static final Item boots = null;
	public FuegoleonVermillionCosplayItem(OtakuWorldModElements instance) {
		super(instance, 357);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Scales the base value by 45. Index 0 gives 13 * 45 = 585 and index 2 gives 16 *
				// 45 = 720.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 45;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Index 2 returns 10, and index 0 returns 4.
				return new int[]{4, 8, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 80;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Any one of these six block stacks satisfies the returned Ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196557_aM),
						new ItemStack(Blocks.field_196558_aN), new ItemStack(Blocks.field_196564_aT),
						new ItemStack(Blocks.field_196566_aV), new ItemStack(Blocks.field_196602_ba));
			}

			// @OnlyIn limits this method to the client distribution.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "fuegoleon_vermillion_cosplay";
			}

			public float func_200901_e() {
				return 2;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A fresh BipedModel and a fresh head model are built on every call, so nothing is
				// cached between calls.
				BipedModel armorModel = new BipedModel(1.0f);
				// cabeza is private to the nested class, but Java lets code elsewhere in the same
				// top-level class read it directly.
				armorModel.field_78116_c = new ModelFuegoleon_Vermillion_Head().cabeza;
				// These three lines copy per-entity values from the wearer and the default model,
				// so the replacement does not keep BipedModel's own defaults for them.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same path for every slot and stack, unlike the other pieces, which
				// switch between layer_1 and layer_2.
				return "otaku_world:textures/fuegoleon_vermillion_head.png";
			}
		}.setRegistryName("fuegoleon_vermillion_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When the chest piece is called with CHEST this resolves to
				// fuegoleon_vermillion_layer_1.png.
				return "otaku_world:textures/models/armor/fuegoleon_vermillion_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("fuegoleon_vermillion_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When the leggings are called with LEGS the ternary picks 2, giving
				// fuegoleon_vermillion_layer_2.png.
				return "otaku_world:textures/models/armor/fuegoleon_vermillion_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("fuegoleon_vermillion_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// When the boots are called with FEET this falls to layer_1.
				return "otaku_world:textures/models/armor/fuegoleon_vermillion_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("fuegoleon_vermillion_cosplay_boots"));
	}
	// Head model used by the helmet
	public static class ModelFuegoleon_Vermillion_Head extends EntityModel<Entity> {
		/**
		 * Root renderer that holds all three boxes. The render method and the rotation hook act
		 * only on it, and getArmorModel reads it directly.
		 */
		private final ModelRenderer cabeza;
		public ModelFuegoleon_Vermillion_Head() {
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Adds a 10x10x10 box from (-5, -10, -5) with texture offset (0, 44). Passing false
			// stores mirror off on the renderer before the box is added.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// Adds an 8x9x1 box spanning y 0 to 9, directly below the first box's y range of -10
			// to 0, and z 4 to 5, inside the first box's z range.
			addBoxHelper(cabeza, 0, 20, -4.0F, 0.0F, 4.0F, 8, 9, 1, 0.0F, false);
			// Adds a 1x8x1 box at x 5 to 6, just past the first box's x edge at 5.
			addBoxHelper(cabeza, 0, 0, 5.0F, -8.0F, -6.0F, 1, 8, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn, float red, float green,
				float blue, float alpha) {
			// Renders cabeza and every box added to it, passing light, overlay and color through
			// unchanged.
			cabeza.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes x, y and z into the renderer's three rotation fields in that order.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 gives about
			// 1.571. Yaw goes to the field setRotationAngle assigns as y, and pitch to the field
			// it assigns as x.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Passes the renderer's current field_78809_i as the mirror flag, so the flag stays as it
		// was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is set before the box is added and is never reset, so it carries over to boxes
		// added later through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
