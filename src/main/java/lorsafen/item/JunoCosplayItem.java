/*
 * Registers a cosplay armor set of three pieces: head, chest and feet. initElements builds one
 * shared IArmorMaterial and adds a supplier per piece, and Forge later injects the ObjectHolder
 * fields by registry name. The head piece returns a BipedModel whose part is swapped for the
 * cabeza renderer of ModelJuno_Head, which is built box by box through addBoxHelper. The other
 * pieces pick a layer texture by slot.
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
public class JunoCosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:juno_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:juno_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:juno_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:juno_cosplay_boots")
	public static final Item boots = null;

	public JunoCosplayItem(OtakuWorldModElements instance) {
		// Passes the mod instance and this element's fixed number, 344, to the base.
		super(instance, 344);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Index into the shared four-entry table, times 25; index 1 gives 15 * 25 = 375.
				// Any index outside 0 to 3 throws.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// A lower per-slot table than the other sets; index 2 gives 6.
				return new int[] { 3, 4, 6, 3 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// One Ingredient built from six block stacks, any of which matches equally.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL),
						new ItemStack(Blocks.field_196558_aN), new ItemStack(Blocks.field_196559_aO),
						new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT),
						new ItemStack(Blocks.field_196568_aX));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "juno_cosplay";
			}

			public float func_200901_e() {
				return 0f;
			}
		};
		// Suppliers defer construction, so the material and item group are only read when the list
		// is consumed.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				// A new model is built on every call, so the head renderer and the three copied
				// values always come from this call's wearer and defaultModel.
				BipedModel armorModel = new BipedModel(1f);
				// cabeza is private, but it is reachable here because ModelJuno_Head is nested in
				// this class.
				armorModel.field_78116_c = new ModelJuno_Head().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A flat head texture separate from the layer files; its layout has to match the
				// box texture offsets in ModelJuno_Head.
				return "otaku_world:textures/juno_head.png";
			}
		}.setRegistryName("juno_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses by the slot argument, so the chestplate worn in CHEST resolves to
				// juno_layer_1.png.
				return "otaku_world:textures/models/armor/juno_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("juno_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Boots never hit the LEGS branch here, so they also use juno_layer_1.png.
				return "otaku_world:textures/models/armor/juno_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("juno_cosplay_boots"));
	}

	public static class ModelJuno_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelJuno_Head() {
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// Pivot at (0, 24, 0); every box offset below is measured from it.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// texU 0, texV 44, corner (-5, -10, -5), size 10x10x10: the base cube spanning x -5..5
			// and y -10..0.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 40, 57, -4.0F, -5.0F, -7.0F, 8, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 40, 52, -3.0F, -4.0F, -9.0F, 6, 3, 2, 0.0F, false);
			// The next boxes are mirrored pairs above the cube. This one spans x -5..-3 and pairs
			// with the box at x 3..5; the 3-wide boxes at y -13 cover x -6..-3 and 3..6.
			addBoxHelper(cabeza, 0, 6, -5.0F, -12.0F, 1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 6, -3.0F, -12.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 6, 2.0F, -12.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -6.0F, -13.0F, 0.0F, 3, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 3.0F, -13.0F, 0.0F, 3, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 3, 3.0F, -12.0F, 1.0F, 2, 2, 1, 0.0F, false);
			// This 1x5x5 side box at x -6 pairs with the last box at x 5, both spanning z 0..5.
			addBoxHelper(cabeza, 12, 34, -6.0F, -5.0F, 0.0F, 1, 5, 5, 0.0F, false);
			// Four 1x1x1 boxes sit at z 5, just behind the side boxes, on the corners x -6 and 5
			// and heights -4 and -2.
			addBoxHelper(cabeza, 6, 3, -6.0F, -4.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 3, 5.0F, -2.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 3, -6.0F, -2.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 3, 5.0F, -4.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 34, 5.0F, -5.0F, 0.0F, 1, 5, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws only cabeza, passing light, overlay and color through unchanged.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so no argument changes the boxes after construction.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag through the longer overload.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The mirror value stays on the renderer after this call, so it carries over to later
		// calls that leave it unset.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
