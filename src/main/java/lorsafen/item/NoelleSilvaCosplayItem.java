/*
 * Registers a four-piece cosplay armor set in which every piece shares one armor material. On the
 * client, the helmet's getArmorModel swaps the biped head part for the cabeza part of a fresh
 * ModelNoelle_Silva_Head and uses its own head texture. The chestplate, leggings and boots keep
 * the default biped model and pick one of two layered armor textures by slot. The head model is
 * built from boxes added through the static addBoxHelper pair, and it turns with the wearer's head
 * yaw and pitch converted to radians.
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
public class NoelleSilvaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects each holder with the item whose registry name matches the suffix set in
	 * initElements.
	 */
	@ObjectHolder("otaku_world:noelle_silva_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:noelle_silva_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:noelle_silva_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:noelle_silva_cosplay_boots")
	public static final Item boots = null;

	public NoelleSilvaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 350);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the slot's table entry times 25, indexed feet, legs, chest, head:
				// boots 325, leggings 375, chestplate 400, helmet 275.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection per slot in the same order: boots 3, leggings 4, chestplate 6, helmet
				// 3, or 16 for the full set.
				return new int[] { 3, 4, 6, 3 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Any one of the five listed blocks repairs the pieces.
				return Ingredient.func_193369_a(new ItemStack[] { new ItemStack(Blocks.field_196556_aL),
						new ItemStack(Blocks.field_196558_aN), new ItemStack(Blocks.field_196560_aP),
						new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196566_aV) });
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "noelle_silva_cosplay";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// All four suppliers capture this one material instance, so the set shares its durability
		// and protection tables.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public net.minecraft.client.renderer.entity.model.BipedModel getArmorModel(LivingEntity living,
					ItemStack stack, EquipmentSlotType equipmentSlot, net.minecraft.client.renderer.entity.model.BipedModel defaultModel) {
				// A new biped model is built per call with its head part replaced by the cosplay
				// head. Two flags from the wearer and one pose flag from the default model keep it
				// in step with the body.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new ModelNoelle_Silva_Head().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The head texture is a separate sheet from the layer textures the other three
				// pieces use.
				return "otaku_world:textures/noelle_silva_head.png";
			}
		}.setRegistryName("noelle_silva_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot picks layer 2, so the chestplate, rendered in CHEST, gets
				// layer 1.
				return "otaku_world:textures/models/armor/noelle_silva_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("noelle_silva_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings render in the LEGS slot, so this is the only piece that resolves to
				// layer 2.
				return "otaku_world:textures/models/armor/noelle_silva_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("noelle_silva_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The boots render in FEET, so they use layer 1, the same sheet as the chestplate.
				return "otaku_world:textures/models/armor/noelle_silva_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("noelle_silva_cosplay_boots"));
	}

	public static class ModelNoelle_Silva_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelNoelle_Silva_Head() {
			// The texture sheet is 64 by 64, and the box texture offsets below index into it.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// With the pivot at y 24 and the main box spanning y -10 to 0 below it, the 10 by 10
			// by 10 block sits just above the pivot height.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// The two 2 by 10 by 3 boxes mirror each other beside the main box: one spans x 5 to 7
			// and the other x -7 to -5, both running from y -8 to 2 at z 3 to 6.
			addBoxHelper(cabeza, 10, 20, 5.0F, -8.0F, 3.0F, 2, 10, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, -7.0F, -8.0F, 3.0F, 2, 10, 3, 0.0F, false);
			// The two 1 by 2 by 2 boxes also sit just outside the main box's sides, at x -6 to -5
			// and x 5 to 6.
			addBoxHelper(cabeza, 0, 4, -6.0F, -8.0F, 1.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 5.0F, -8.0F, 1.0F, 1, 2, 2, 0.0F, false);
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

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The same degree-to-radian division applies here, so a pitch of 45 becomes about
			// 0.785.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passes on the renderer's current mirror flag, so it inherits whatever the last explicit
		// call set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays on the renderer after this call, so it carries over to later boxes
		// added through the overload above.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
