/*
 * Defines a cosplay armor set whose items share one anonymous IArmorMaterial, with head, chest and
 * feet items added to CosplayItemGroup.tab. The head and chest items build a fresh BipedModel on
 * each getArmorModel call and swap in parts taken from the two nested EntityModel classes. They
 * copy two values from the wearer and one from the default model. The nested models lay out their
 * boxes in their constructors through the static addBoxHelper methods, which set the mirror flag
 * before each box is added.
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
public class CandiceWhiteArdlayCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Each holder stays null until an item with the matching id is registered.
	 */
	@ObjectHolder("otaku_world:candice_white_ardlay_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:candice_white_ardlay_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:candice_white_ardlay_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:candice_white_ardlay_cosplay_boots")
	public static final Item boots = null;
	public CandiceWhiteArdlayCosplayItem(OtakuWorldModElements instance) {
		super(instance, 372);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// A new array is indexed by the slot's func_188454_b value and scaled by 15, so
				// index 0 gives 13 * 15 = 195 and index 3 gives 11 * 15 = 165. An index outside 0
				// to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 20;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// A stack of any one of these four vanilla blocks matches this ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196560_aP), new ItemStack(Blocks.field_196562_aR),
						new ItemStack(Blocks.field_196568_aX), new ItemStack(Blocks.field_196570_aZ));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "candice_white_ardlay_cosplay";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		// All three items share the one material object built above, but each supplier creates its
		// item anew.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@SuppressWarnings("deprecation")
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new model is made on every call, so values set on it do not carry over between
				// wearers.
				BipedModel armorModel = new BipedModel(1.0f);
				// cabeza is private to ModelCandice_Head, but Java lets the enclosing class read
				// it; a whole head model is built just to take this part.
				armorModel.field_78116_c = new ModelCandice_Head().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				// Copied from the default model; the two values on either side come from the
				// living entity.
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/candice_hair.png";
			}
		}.setRegistryName("candice_white_ardlay_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@SuppressWarnings("deprecation")
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Three separate ModelCandice_Body instances are built, one per part, so the torso
				// and each arm come from different model objects.
				armorModel.field_78115_e = new ModelCandice_Body().cuerpo;
				armorModel.field_178724_i = new ModelCandice_Body().brazoiz;
				armorModel.field_178723_h = new ModelCandice_Body().brazod;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/candice_body.png";
			}
		}.setRegistryName("candice_white_ardlay_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A LEGS slot gives layer_2; any other slot, FEET included, gives layer_1.
				return "otaku_world:textures/models/armor/candice_white_ardley_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("candice_white_ardlay_cosplay_boots"));
	}
	public static class ModelCandice_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		public ModelCandice_Head() {
			// These are set before new ModelRenderer(this), which reads both values from the model
			// when it is built, so they must come first.
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// The arguments are texture u and v, then corner x, y, z, then sizes dx, dy, dz. This
			// 10x10x10 box spans x and z from -5 to 5 and y from -10 to 0.
			addBoxHelper(cabeza, 24, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// The 4x9x8 side boxes start at x -9 and x 5, so they cover -9 to -5 and 5 to 9 and
			// sit flush against each side of the centre box.
			addBoxHelper(cabeza, 0, 30, -9.0F, -10.0F, -4.0F, 4, 9, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 47, 5.0F, -10.0F, -4.0F, 4, 9, 8, 0.0F, false);
			addBoxHelper(cabeza, 24, 39, -7.0F, -11.0F, -2.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(cabeza, 36, 39, 5.0F, -11.0F, -2.0F, 2, 1, 4, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	public static class ModelCandice_Body extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		public ModelCandice_Body() {
			field_78090_t = 64;
			field_78089_u = 64;
			cuerpo = new ModelRenderer(this);
			// The torso sits at (0, 7, 0), and the two bones are placed relative to it because
			// they are added as its children.
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 13, -5.0F, 0.0F, -3.0F, 10, 12, 6, 0.0F, false);
			addBoxHelper(cuerpo, 25, 25, -5.5F, 12.0F, -3.5F, 11, 3, 7, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -6.0F, 15.0F, -4.0F, 12, 5, 8, 0.0F, false);
			addBoxHelper(cuerpo, 32, 0, -3.0F, 9.0F, 4.0F, 6, 6, 0, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 2.0F, 2.0F);
			// 0.3491 radians is about 20 degrees. bone2 takes a negative z angle and bone a
			// positive one, so the two tilt as mirror images.
			setRotationAngle(bone2, 0.3491F, 0.0F, -0.3491F);
			// As a child of cuerpo, bone2 is drawn whenever cuerpo is drawn, which is why the
			// render method never names it.
			cuerpo.func_78792_a(bone2);
			addBoxHelper(bone2, 26, 13, -2.3944F, 6.5231F, -1.3102F, 3, 4, 1, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 2.0F, 2.0F);
			setRotationAngle(bone, 0.3491F, 0.0F, 0.3491F);
			cuerpo.func_78792_a(bone);
			addBoxHelper(bone, 0, 0, -0.6056F, 6.5231F, -1.3102F, 3, 4, 1, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-7.0F, 0.0F, 0.0F);
			// With the pivot at x -7, this 5-wide box spans x -10 to -5. brazoiz, pivoted at 7 and
			// starting at -2, spans 5 to 10 and mirrors it.
			addBoxHelper(brazod, 34, 7, -3.0F, -2.0F, -3.0F, 5, 12, 6, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(7.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 31, -2.0F, -2.0F, -3.0F, 5, 12, 6, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The bones render through cuerpo, while the two arms are separate roots and need
			// their own calls.
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passing the renderer's current field_78809_i back in as mirror leaves that flag
		// unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added so the box uses it, and it stays set on the
		// renderer for any later boxes.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
