/*
 * Registers the Irina Jelavic cosplay armor. initElements builds one armor material and queues
 * suppliers for head, chest, legs and feet pieces on elements.items, each named to match one of
 * the four @ObjectHolder fields. The head piece returns a fresh BipedModel whose head part comes
 * from ModelIrina_Jelavic_Cabeza and uses its own texture. The other three pieces share two layer
 * textures, chosen by slot. The static addBoxHelper pair adds the textured boxes to that model.
 */
package lorsafen.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
public class IrinaJelavicCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge sets these four fields from the registry by id; the null initializers stop the
	 * compiler from inlining them.
	 */
	@ObjectHolder("otaku_world:irina_jelavic_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:irina_jelavic_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:irina_jelavic_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:irina_jelavic_cosplay_boots")
	public static final Item boots = null;

	public IrinaJelavicCosplayItem(OtakuWorldModElements instance) {
		super(instance, 338);
	}

	@Override
	public void initElements() {
		// One instance is shared by all four pieces.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Base values are multiplied by 45: index 2 gives 16 * 45 = 720, and index 3 gives
				// 11 * 45 = 495.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 45;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot value: index 2 gives 10, and the four values sum to 27.
				return new int[]{4, 8, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 80;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of any of the six listed blocks matches this ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196559_aO),
						new ItemStack(Blocks.field_196565_aU), new ItemStack(Blocks.field_196560_aP), new ItemStack(Blocks.field_196564_aT),
						new ItemStack(Blocks.field_196568_aX));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "irina_jelavic_cosplay";
			}

			public float func_200901_e() {
				return 2.0f;
			}
		};
		elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// Built anew on every call, together with the cabeza model, so nothing is cached
				// between calls.
				BipedModel armorModel = new BipedModel(1.0f);
				// Only the head part is swapped; the body, arms and legs keep BipedModel's own
				// parts.
				armorModel.field_78116_c = new ModelIrina_Jelavic_Cabeza().cabeza;
				// The two wearer-derived values and the field copied from defaultModel are set
				// because the fresh model would otherwise keep its constructor defaults.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The head's texture path differs from the layer textures that the other pieces
				// use.
				return "otaku_world:textures/irina_jelavic_head.png";
			}
		}.setRegistryName("irina_jelavic_cosplay_helmet"));
		elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The suffix depends on the slot argument: LEGS gives layer_2, and CHEST, FEET or
				// HEAD give layer_1.
				return "otaku_world:textures/models/armor/irina_jelavic_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("irina_jelavic_cosplay_chestplate"));
		// Called with the LEGS slot, this piece resolves to irina_jelavic_layer_2.png.
		elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/irina_jelavic_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("irina_jelavic_cosplay_leggings"));
		elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/irina_jelavic_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("irina_jelavic_cosplay_boots"));
	}

	/**
	 * Head model with one part, cabeza, carrying four boxes. Although cabeza is private,
	 * getArmorModel can still reach it through the enclosing class.
	 */
	public static class ModelIrina_Jelavic_Cabeza extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelIrina_Jelavic_Cabeza() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			// The boxes below are placed relative to this pivot at y 24.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// The main cube spans -5..5 in x and z and -10..0 in y.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// A 10x12x1 plate hangs below the cube, running y 0..12 at the back (z 4..5), as wide
			// as the cube.
			addBoxHelper(cabeza, 0, 20, -5.0F, 0.0F, 4.0F, 10, 12, 1, 0.0F, false);
			// Two 1x12x1 strips at x 5..6 and -6..-5 sit just outside the cube's sides, running y
			// -7..5 at z -3..-2. Both strips share texture offset (22, 22).
			addBoxHelper(cabeza, 22, 22, 5.0F, -7.0F, -3.0F, 1, 12, 1, 0.0F, false);
			addBoxHelper(cabeza, 22, 22, -6.0F, -7.0F, -3.0F, 1, 12, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All drawing is delegated to cabeza.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians: a headPitch of 45 gives about 0.785.
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// Set on the renderer itself, so it persists for every box added later.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
