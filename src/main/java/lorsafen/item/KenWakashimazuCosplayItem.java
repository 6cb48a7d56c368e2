/*
 * Registers a four-piece armor set whose helmet swaps the standard head for a custom box model,
 * while the other three pieces use flat layered textures. One anonymous IArmorMaterial is shared
 * by all four ArmorItem suppliers queued in initElements, and Forge fills the static fields with
 * the registered items. On the client, the helmet's getArmorModel builds a BipedModel whose head
 * part comes from the nested ModelPelo_medio, and that model adds its boxes through the two
 * addBoxHelper overloads.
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
public class KenWakashimazuCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Filled by Forge with the registered item once registration has run; before that the field is
	 * null.
	 */
	@ObjectHolder("otaku_world:ken_wakashimazu_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:ken_wakashimazu_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:ken_wakashimazu_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:ken_wakashimazu_cosplay_boots")
	public static final Item boots = null;
	public KenWakashimazuCosplayItem(OtakuWorldModElements instance) {
		super(instance, 380);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// This uses the same four-entry slot table as the other sets, but scales it by 15;
				// index 1 gives 15 * 15 = 225. An index outside 0 to 3 throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot table; index 2 gives 4.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Seven block stacks, and matching any one of them satisfies the ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL),
						new ItemStack(Blocks.field_196558_aN), new ItemStack(Blocks.field_196562_aR),
						new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT),
						new ItemStack(Blocks.field_196570_aZ), new ItemStack(Blocks.field_196602_ba));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ken_wakashimazu_cosplay";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			// Client-only. Every call builds a new BipedModel and a new ModelPelo_medio, so
			// nothing is cached between calls. Only the head part is replaced; the remaining
			// assignments copy values from the wearer and from defaultModel onto the new model.
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// cabeza is private to ModelPelo_medio, but it can be read here because both
				// classes are nested in the same top-level class.
				armorModel.field_78116_c = new ModelPelo_medio().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet ignores the slot and returns a single texture file instead of the
				// layer_1/layer_2 pair used by the other pieces.
				return "otaku_world:textures/ken_wakashimazu_hair.png";
			}
		}.setRegistryName("ken_wakashimazu_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot picks layer_2, so the chestplate and boots draw layer_1.
				return "otaku_world:textures/models/armor/ken_wakashimazu_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ken_wakashimazu_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/ken_wakashimazu_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ken_wakashimazu_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties()
				.func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/ken_wakashimazu_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ken_wakashimazu_cosplay_boots"));
	}
	/**
	 * A model with one part made of two boxes. The render method draws only that part, and the
	 * pose method turns it by the head angles passed in.
	 */
	public static class ModelPelo_medio extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		public ModelPelo_medio() {
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// A 10 by 10 by 10 box starting at (-5, -10, -5), so it spans -5 to 5 in x and z and
			// -10 to 0 in y, with texture offset (0, 44).
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// A 10 by 4 by 1 slab starting at (-5, 0, 4). It begins in y where the cube ends and
			// spans z 4 to 5, which lines it up with the cube's back face.
			addBoxHelper(cabeza, 40, 59, -5.0F, 0.0F, 4.0F, 10, 4, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only cabeza is drawn, and the caller's light, overlay and colour values are passed
			// straight through.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three given angles directly onto the part's fields.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a value of 90 gives about 1.571.
			// Only the two head angles are applied; the limb and age arguments are ignored.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current flag back in, so this overload leaves that flag unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written onto the renderer itself and stays set after the box has been added.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
