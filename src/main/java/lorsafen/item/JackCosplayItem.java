/*
 * Registers a four-piece armor set: initElements builds one IArmorMaterial and captures it in four
 * item suppliers for head, chest, legs and feet, each an ArmorItem subclass that names its
 * texture. The head piece also returns a custom model, ModelJack_Head, whose single cabeza
 * renderer is built from boxes through the addBoxHelper pair at the bottom. The static Item fields
 * are filled by Forge object-holder injection under the registry names the suppliers set, so they
 * read null until registration has run.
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
public class JackCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as otaku_world:jack_cosplay_helmet; this
	 * name must match the setRegistryName call in initElements.
	 */
	@ObjectHolder("otaku_world:jack_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:jack_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:jack_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:jack_cosplay_boots")
	public static final Item boots = null;

	public JackCosplayItem(OtakuWorldModElements instance) {
		super(instance, 345);
	}

	@Override
	public void initElements() {
		// All four pieces share this one material object, so a value changed here changes every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up the slot's index in a four-entry table and multiplies by 35; index 2
				// gives 16 * 35 = 560. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[] { 3, 6, 8, 4 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 60;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL),
						new ItemStack(Blocks.field_196560_aP), new ItemStack(Blocks.field_196563_aS),
						new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196567_aW),
						new ItemStack(Blocks.field_196565_aU));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "jack_cosplay";
			}

			public float func_200901_e() {
				return 1f;
			}
		};
		// Each piece is added as a supplier, so its ArmorItem is built only when the list is
		// consumed, and its registry name is set at that point too.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1f);
				// cabeza is private, but it can be read here because both types are nested in
				// JackCosplayItem; the other parts of the new biped keep their BipedModel(1f)
				// defaults.
				armorModel.field_78116_c = new ModelJack_Head().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/jack_head.png";
			}
		}.setRegistryName("jack_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses the texture by the slot argument, not by the item's own slot. The
				// chestplate in CHEST gets jack_layer_1.png, and only a LEGS slot gets
				// jack_layer_2.png.
				return "otaku_world:textures/models/armor/jack_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("jack_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/jack_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("jack_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/jack_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("jack_cosplay_boots"));
	}

	public static class ModelJack_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelJack_Head() {
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Arguments are texU, texV, then corner x, y, z, then size dx, dy, dz. This box spans
			// x -5..5, y -10..0 and z -5..5, the base cube.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// Runs from z -7 to -5, flush against the base cube's front face; the next box
			// continues from -9 to -7.
			addBoxHelper(cabeza, 40, 57, -4.0F, -5.0F, -7.0F, 8, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 40, 52, -3.0F, -4.0F, -9.0F, 6, 3, 2, 0.0F, false);
			// The remaining boxes form left/right pairs at x -6 and x 5, each 1 wide so it sits
			// against the base cube's sides. This one pairs with the last box: both are 1x5x5 at y
			// -10.
			addBoxHelper(cabeza, 0, 27, -6.0F, -10.0F, -2.0F, 1, 5, 5, 0.0F, false);
			addBoxHelper(cabeza, 0, 5, -6.0F, -5.0F, -1.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(cabeza, 5, 5, 5.0F, -3.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 5, 0, -6.0F, -3.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 5.0F, -5.0F, -1.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(cabeza, 12, 27, 5.0F, -10.0F, -2.0F, 1, 5, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the boxes stay where the constructor placed them whatever the entity
		 * arguments are.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag remains set on the renderer after this call, so a later call to the shorter
		// overload reuses the last value passed here.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
