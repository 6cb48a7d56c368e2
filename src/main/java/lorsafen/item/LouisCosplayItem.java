/*
 * Registers four armor pieces that share one IArmorMaterial, and gives the head piece a box-built
 * model on the client. initElements builds the material once and queues one supplier per slot into
 * elements.items. The @ObjectHolder fields receive the registered items by matching registry name.
 * The helmet's getArmorModel places ModelLouis_Head's single part into a fresh BipedModel, while
 * the other three pieces pick one of two layer textures from the slot they are asked about. The
 * static addBoxHelper overloads add boxes to a ModelRenderer, and the nine-argument one reuses the
 * renderer's current mirror flag.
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
public class LouisCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills each of these final fields with the item registered under the given name once
	 * registration runs; before that they read as null.
	 */
	@ObjectHolder("otaku_world:louis_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:louis_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:louis_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:louis_cosplay_boots")
	public static final Item boots = null;

	public LouisCosplayItem(OtakuWorldModElements instance) {
		super(instance, 342);
	}

	@Override
	public void initElements() {
		// One material instance backs all four pieces, so changing any value here changes the
		// whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base from a four-entry table by the slot's index and multiplies it by
				// 25: index 0 gives 13 * 25 = 325 and index 3 gives 11 * 25 = 275. An index
				// outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same slot-index lookup without scaling, so index 2 returns 6.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of any one of the five listed blocks matches this ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196558_aN), new ItemStack(Blocks.field_196566_aV), new ItemStack(Blocks.field_196568_aX), new ItemStack(Blocks.field_196569_aY), new ItemStack(Blocks.field_196563_aS));
			}

			// @OnlyIn(Dist.CLIENT) strips this method from dedicated-server builds, so only client
			// code may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "louis_cosplay";
			}

			public float func_200901_e() {
				return 0.0F;
			}
		};
		// Each entry is a supplier, so the item is built only when something calls it, not while
		// initElements runs; every piece gets the shared material, its own slot and
		// CosplayItemGroup.tab.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new head model are built on every call, so no model state
				// carries over between wearers or calls.
				BipedModel armorModel = new BipedModel(1.0F);
				// Replaces the part held in field_78116_c with the custom cabeza renderer.
				armorModel.field_78116_c = new ModelLouis_Head().cabeza;
				// These three lines copy state from living and from defaultModel onto the new
				// model before it is returned.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same path for every stack, entity, slot and type.
				return "otaku_world:textures/louis_head.png";
			}
		}.setRegistryName("louis_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument decides, not the item's own slot: LEGS yields
				// louis_layer_2.png, while CHEST, FEET or HEAD yield louis_layer_1.png.
				return "otaku_world:textures/models/armor/louis_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("louis_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/louis_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("louis_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/louis_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("louis_cosplay_boots"));
	}

	/**
	 * Holds every box in one ModelRenderer, which is the only thing render draws.
	 */
	public static class ModelLouis_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelLouis_Head() {
			// Both are set to 64. The main box (10x10x10 at texture offset 0, 44) covers a UV area
			// of 2 * (10 + 10) = 40 by 10 + 10 = 20, which ends exactly at v = 64.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// Places the part at (0, 24, 0); every box below is positioned relative to that point.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// The main box spans x -5..5, y -10..0 and z -5..5. The next box spans z -10..-5 and
			// sits just past its z = -5 face.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 40, 54, -3.0F, -5.0F, -10.0F, 6, 5, 5, 0.0F, false);
			// The remaining boxes come in pairs mirrored across x = 0, for example x 5..8 here and
			// x -8..-5 for the 3x3x1 box at (-8, -8, 1). Each box has its own texture offset and
			// passes mirror false.
			addBoxHelper(cabeza, 0, 4, 5.0F, -8.0F, 1.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 30, 0, 8.0F, -8.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 8, 9.0F, -8.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 8, -10.0F, -8.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 30, 30, -9.0F, -8.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -8.0F, -8.0F, 1.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 30, 3.0F, -13.0F, 1.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 33, -8.0F, -14.0F, 1.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 29, 24, -7.0F, -13.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 30, -6.0F, -16.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 8, 30, -3.0F, -16.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 22, 24, -9.0F, -18.0F, 1.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 34, -4.0F, -13.0F, 1.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 26, 26, 8.0F, -18.0F, 1.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 30, 5.0F, -16.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 16, 30, 2.0F, -16.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 12, 30, 6.0F, -13.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 35, 2.0F, -14.0F, 1.0F, 6, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws only cabeza, passing the light, overlay and colour arguments through
			// unchanged.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so this model sets no angles from the entity or from its yaw and pitch.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}

	}

	/**
	 * Passes the renderer's current mirror flag back in, so the flag is left as it was.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set on the renderer itself and stays set afterwards, so later nine-argument
		// calls inherit it.
		renderer.field_78809_i = mirror;
		// Takes position, size and grow amount first and the texture offsets last, reordered from
		// this helper's parameters.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
