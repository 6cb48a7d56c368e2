/*
 * Defines a four-piece cosplay armour set from one shared IArmorMaterial. initElements queues
 * suppliers for helmet, chestplate, leggings and boots, and Forge fills the static ObjectHolder
 * fields from the registered items. The helmet renders a custom head model built from two boxes
 * with its own texture, and the other pieces pick a layer texture by slot. The nested model and
 * the client-only addBoxHelper overloads build that head.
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
public class LeopoldVermillionCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Filled by Forge with the registered item of this id once registration has run, and null
	 * before that. The id path equals the helmet's setRegistryName below.
	 */
	@ObjectHolder("otaku_world:leopold_vermillion_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:leopold_vermillion_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:leopold_vermillion_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:leopold_vermillion_cosplay_boots")
	public static final Item boots = null;

	public LeopoldVermillionCosplayItem(OtakuWorldModElements instance) {
		super(instance, 356);
	}

	@Override
	public void initElements() {
		// Created once and captured by every supplier below, so all four pieces report identical
		// values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Table entry by slot index times 25: index 0 gives 13 * 25 = 325, and index 2
				// gives 16 * 25 = 400. Indices past 3 throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Plain table lookup by slot index: index 2 returns 6, and indices 0 and 3 both
				// return 3.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient
						.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196557_aM),
								new ItemStack(Blocks.field_196558_aN), new ItemStack(Blocks.field_196564_aT),
								new ItemStack(Blocks.field_196566_aV), new ItemStack(Blocks.field_196602_ba));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "leopold_vermillion_cosplay";
			}

			public float func_200901_e() {
				return 0F;
			}
		};
		// Suppliers defer construction: no ArmorItem exists until the element system calls each
		// lambda.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			// Kept client-only so the server never resolves the head model class referenced here.
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack,
					EquipmentSlotType armorSlot, BipedModel _default) {
				// Builds a new BipedModel and a new head model on every call rather than reusing
				// one.
				BipedModel armorModel = new BipedModel(1f);
				// The custom cabeza replaces the biped head. The nested class's private field is
				// accessible from the enclosing class.
				armorModel.field_78116_c = new ModelLeopold_Vermillion_Head().cabeza;
				// Copies the entity's state and the default model's field into the new model, so
				// it follows the wearer instead of its constructed defaults.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet ignores slot and type and always uses this single head texture.
				return "otaku_world:textures/leopold_vermillion_head.png";
			}
		}.setRegistryName("leopold_vermillion_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The rendered slot picks the file: LEGS gives leopold_vermillion_layer_2.png, and
				// every other slot gives layer_1.
				return "otaku_world:textures/models/armor/leopold_vermillion_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("leopold_vermillion_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings rendered in LEGS resolve to layer_2 under the shared rule.
				return "otaku_world:textures/models/armor/leopold_vermillion_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("leopold_vermillion_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Boots fall to layer_1, because only the LEGS slot selects layer_2.
				return "otaku_world:textures/models/armor/leopold_vermillion_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("leopold_vermillion_cosplay_boots"));
	}

	// Head model that replaces the biped head while the helmet is worn
	public static class ModelLeopold_Vermillion_Head extends EntityModel<Entity> {
		/**
		 * Root part that owns both boxes; rendering and head rotation act on it alone.
		 */
		private final ModelRenderer cabeza;

		public ModelLeopold_Vermillion_Head() {
			// These are assigned before cabeza is created from this model.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// Pivot at y = 24, one unit lower than the other cosplay head; boxes are placed
			// relative to it.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// A 10x10x10 cube spanning y from -10 to 0 and x and z from -5 to 5, with texture
			// offset (0, 44).
			addBoxHelper(cabeza,0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// A 1x9x1 box at x -0.5..0.5 and z 4..5, inside the cube's rear edge. It starts at the
			// cube's lower face, y = 0, and runs to y = 9; texture offset (0, 0).
			addBoxHelper(cabeza,0, 0, -0.5F, 0.0F, 4.0F, 1, 9, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Delegates the whole draw to cabeza with every argument unchanged.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Assigns x, y and z straight to the renderer's three angle fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees to radians: a pitch of 45 divided by 180/π gives about 0.7854.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int x, int y, float offsetX, float offsetY, float offsetZ,
			int width, int height, int depth, float scaleFactor) {
		// Forwards the renderer's existing mirror flag, so the box mirrors exactly as the previous
		// call left it.
		addBoxHelper(renderer, x, y, offsetX, offsetY, offsetZ, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int x, int y, float offsetX, float offsetY, float offsetZ,
			int width, int height, int depth, float scaleFactor, boolean mirror) {
		// The mirror value persists on the renderer and affects later boxes added through the
		// shorter overload. Texture offsets x and y travel last in the call.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", offsetX, offsetY, offsetZ, width, height, depth, scaleFactor, x, y);
	}
}
