/*
 * Registers a four-piece costume (head, chest, legs, feet) that shares one IArmorMaterial built in
 * initElements. Each piece goes into elements.items as a supplier, so its ArmorItem is built only
 * when that supplier runs. Forge fills the @ObjectHolder fields once items with matching registry
 * names exist. The head piece swaps ModelTetsuo_Mutant_Head's cabeza part into a fresh BipedModel.
 * The other three pieces pick a texture layer by slot.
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
public class MutantTetsuoCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Starts out null. Forge injects the item whose id is the mod prefix plus the name passed to
	 * setRegistryName below, so the two strings must change together or the field stays null.
	 */
	@ObjectHolder("otaku_world:mutant_tetsuo_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:mutant_tetsuo_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:mutant_tetsuo_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:mutant_tetsuo_cosplay_boots")
	public static final Item boots = null;
	public MutantTetsuoCosplayItem(OtakuWorldModElements instance) {
		super(instance, 329);
	}

	@Override
	public void initElements() {
		// All four suppliers below capture this one material object, so each value it returns
		// applies to the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Uses the index from slot.func_188454_b() to pick a base value, then scales it by
				// 55. For example, index 1 gives 15 * 55 = 825 and index 3 gives 11 * 55 = 605. An
				// index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 55;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Reads straight from the table with no scaling, so index 2 yields 15. The same
				// bounds rule applies.
				return new int[]{4, 10, 15, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 100;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196562_aR), new ItemStack(Blocks.field_196570_aZ));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "mutant_tetsuo_cosplay";
			}

			public float func_200901_e() {
				return 3f;
			}
		};
		// The lambda delays creating the item until the supplier runs. setRegistryName is applied
		// in the same expression, so the item is already named when it is built.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// Both models are made anew on every call, so no model state is shared between
				// calls. The only part replaced is the head, and the other parts stay as
				// BipedModel(1) made them.
				ModelTetsuo_Mutant_Head armorModel = new ModelTetsuo_Mutant_Head();
				BipedModel armorModel2 = new BipedModel(1);
				armorModel2.field_78116_c = armorModel.cabeza;
				armorModel2.field_228270_o_ = living.func_225608_bj_();
				// Copied from the caller's defaultModel, not from the entity, so this value
				// matches the model being replaced.
				armorModel2.field_217113_d = defaultModel.field_217113_d;
				armorModel2.field_217114_e = living.func_70631_g_();
				return armorModel2;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/tetsuo_mutant_head.png";
			}
		}.setRegistryName("mutant_tetsuo_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot selects layer 2. Any other slot, including the CHEST this
				// item is made for, gives tetsuo_mutant_layer_1.png.
				return "otaku_world:textures/models/armor/tetsuo_mutant_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mutant_tetsuo_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/tetsuo_mutant_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mutant_tetsuo_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/tetsuo_mutant_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mutant_tetsuo_cosplay_boots"));
	}

	/**
	 * Every box sits on the single cabeza part, which the helmet's getArmorModel lifts out and
	 * installs as the head.
	 */
	public static class ModelTetsuo_Mutant_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelTetsuo_Mutant_Head() {
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0, 24, 0);
			// Arguments are texture offset (u, v), box origin (x, y, z), size (width, height,
			// depth), scale and mirror. This first box is the 12 by 12 by 12 base.
			addBoxHelper(cabeza, 0, 0, -6, -12, -6, 12, 12, 12, 0, false);
			addBoxHelper(cabeza, 0, 35, 6, -10, 2, 1, 15, 2, 0, false);
			addBoxHelper(cabeza, 6, 35, 6, -11, -4, 1, 13, 2, 0, false);
			addBoxHelper(cabeza, 12, 35, -7, -9, -2, 1, 11, 2, 0, false);
			addBoxHelper(cabeza, 0, 0, -7, -11, 0, 1, 6, 2, 0, false);
			addBoxHelper(cabeza, 6, 0, -1, -6, -7, 2, 3, 1, 0, false);
			addBoxHelper(cabeza, 0, 26, -5, -10, -7, 4, 1, 1, 0, false);
			addBoxHelper(cabeza, 0, 24, 1, -8, -7, 4, 1, 1, 0, false);
			addBoxHelper(cabeza, 0, 10, 1, -10, -7, 4, 1, 1, 0, false);
			addBoxHelper(cabeza, 0, 8, -5, -8, -7, 4, 1, 1, 0, false);
			addBoxHelper(cabeza, 0, 24, -5, -13, -5, 10, 1, 10, 0, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws cabeza only, so a box appears only if it is attached to that part.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// head follows the wearer's yaw and pitch, converted from degrees to radians
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int uOffset, int vOffset, float xOffset, float yOffset, float zOffset, int width, int height, int depth, float scale) {
		// Passing the renderer's current field_78809_i back in leaves the flag as the last call
		// set it.
		addBoxHelper(renderer, uOffset, vOffset, xOffset, yOffset, zOffset, width, height, depth, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int uOffset, int vOffset, float xOffset, float yOffset, float zOffset, int width, int height, int depth, float scale, boolean mirrorU) {
		// The flag stays on the renderer after this call, so later boxes added through the shorter
		// overload inherit it.
		renderer.field_78809_i = mirrorU;
		renderer.func_217178_a("", xOffset, yOffset, zOffset, width, height, depth, scale, uOffset, vOffset);
	}
}
