/*
 * Builds a second cosplay armor set: one shared material with larger constants than the plain set,
 * four armor items (one per slot), and a custom helmet model for the client. The helmet swaps a
 * part of a freshly built BipedModel for the cabeza part of ModelYuno_Spirit_Magic_Head and
 * returns its own single texture. The other three pieces choose layer_1 or layer_2 by slot. The
 * model's boxes are added through addBoxHelper, which stores the mirror argument on the renderer
 * before each box.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.CosplayItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class YunoSpiritMagicCosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:yuno_spirit_magic_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:yuno_spirit_magic_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:yuno_spirit_magic_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:yuno_spirit_magic_cosplay_boots")
	public static final Item boots = null;

	public YunoSpiritMagicCosplayItem(OtakuWorldModElements instance) {
		super(instance, 349);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The base is picked by slot index and scaled by 35 rather than 25: index 2 gives
				// 16 * 35 = 560. An index outside 0 to 3 throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Per-slot values without scaling, so index 2 gives 8.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 60;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of any one of the six listed blocks satisfies this ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196561_aQ), new ItemStack(Blocks.field_196559_aO), new ItemStack(Blocks.field_196569_aY), new ItemStack(Blocks.field_196570_aZ), new ItemStack(Blocks.field_196564_aT));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "yuno_spirit_magic_cosplay";
			}

			public float func_200901_e() {
				return 1f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
            @OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new ModelYuno_Spirit_Magic_Head().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

            @Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Unlike the other three pieces, the helmet ignores the slot and always returns
				// one texture path.
				return "otaku_world:textures/yuno_spirit_magic_head.png";
			}
		}.setRegistryName("yuno_spirit_magic_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The body pieces share the layered scheme: LEGS selects layer_2 and all other
				// slots select layer_1.
				return "otaku_world:textures/models/armor/yuno_spirit_magic_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yuno_spirit_magic_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/yuno_spirit_magic_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yuno_spirit_magic_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/yuno_spirit_magic_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yuno_spirit_magic_cosplay_boots"));
	}

	public static class ModelYuno_Spirit_Magic_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelYuno_Spirit_Magic_Head() {
			field_78090_t = 64;
			field_78089_u = 64;

			// Every box below is attached to cabeza, the only part this model renders.
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each box is given as texture offset (u, v), start corner and size. This first one
			// starts at (-5, -10, -5) with size 10, so it spans -5 to 5 in x and z and -10 to 0 in
			// y, using the texture at (0, 44). The final false also leaves mirror off on cabeza
			// for the boxes after it.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// The 1 x 1 x 12 bar at x 6 runs from z -6 to 6. The two 7 x 1 x 1 bars below run from
			// x 0 to 7 at z 6 and at z -7. Together they form a band at y -8 just outside the
			// 10-wide box.
			addBoxHelper(cabeza, 0, 31, 6.0F, -8.0F, -6.0F, 1, 1, 12, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 0.0F, -8.0F, 6.0F, 7, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 0.0F, -8.0F, -7.0F, 7, 1, 1, 0.0F, false);
			// Paired boxes follow. The 1 x 4 x 1 columns from y -12 to -8 rise above the band, and
			// the 1 x 1 x 1 cubes at y -7 hang just beneath it at the same x and z.
			addBoxHelper(cabeza, 0, 31, 4.0F, -12.0F, 6.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -7.0F, 6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -12.0F, 6.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 4.0F, -7.0F, 6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 2.0F, -7.0F, 6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 2.0F, -12.0F, 6.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -7.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -12.0F, 2.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -7.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -12.0F, 0.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -12.0F, -2.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -7.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -12.0F, -4.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -7.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -12.0F, -6.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 5.0F, -7.0F, -7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 5.0F, -12.0F, -7.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 3.0F, -12.0F, -7.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 3.0F, -7.0F, -7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 1.0F, -7.0F, -7.0F, 1, 1, 1, 0.0F, false);
			// The last five boxes repeat the column-and-cube pattern but read different texture
			// offsets instead of (0, 31).
			addBoxHelper(cabeza, 0, 0, 0.0F, -12.0F, 6.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 8, 0.0F, -7.0F, 6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 8, 6.0F, -7.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 3, 4, 6.0F, -12.0F, 4.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 0, 1.0F, -12.0F, -7.0F, 1, 4, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering delegates entirely to cabeza with the given matrix, buffer, light, overlay
			// and colour values.
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into three fields of the given renderer. No other part is touched.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer instance, int textureOffsetU, int textureOffsetV, float pX, float pY, float pZ, int pSizeX, int pSizeY, int pSizeZ, float size) {
        addBoxHelper(instance, textureOffsetU, textureOffsetV, pX, pY, pZ, pSizeX, pSizeY, pSizeZ, size, instance.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer instance, int textureOffsetU, int textureOffsetV, float pX, float pY, float pZ, int pSizeX, int pSizeY, int pSizeZ, float size, boolean mirror) {
        // The flag is written before the box is added so the new box picks it up, and it stays set
        // for later boxes. The call passes size ahead of the texture offsets, unlike this helper's
        // parameter order.
        instance.field_78809_i = mirror;
        instance.func_217178_a("", pX, pY, pZ, pSizeX, pSizeY, pSizeZ, size, textureOffsetU, textureOffsetV);
    }
}
