/*
 * Registers a four-piece cosplay armor set that shares one armor material. initElements builds the
 * material once, then queues four suppliers, one per slot. Each creates an ArmorItem whose
 * registry name matches one of the static holders. Only the helmet gets a custom head model on the
 * client, drawn from ModelDoppo_Kunikida_Head's cabeza renderer with its own texture; the other
 * three pieces choose between two layer textures based on the slot being rendered. addBoxHelper
 * builds the head model's boxes and carries the renderer's mirror flag between calls.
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
public class DoppoKunikidaCosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:doppo_kunikida_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:doppo_kunikida_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:doppo_kunikida_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:doppo_kunikida_cosplay_boots")
	public static final Item boots = null;
	public DoppoKunikidaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 368);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// A four-entry table scaled by 25: index 0 gives 13 * 25 = 325 and index 2 gives
				// 16 * 25 = 400. An index outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// An unscaled lookup by the same slot index, so index 1 yields 4.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of any one of the five blocks matches.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196560_aP), new ItemStack(Blocks.field_196568_aX),
						new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196567_aW), new ItemStack(Blocks.field_196566_aV));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "doppo_kunikida_cosplay";
			}

			public float func_200901_e() {
				return 0f;
			}
		};
		// All four suppliers capture this same armormaterial instance, so every piece reports the
		// same material values.
		elements.items.add((Supplier<Item>) () -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and head model are made per call; the head part is swapped for
				// cabeza, and three fields are copied from the wearer and the default model.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new ModelDoppo_Kunikida_Head().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/doppo_kunikida_head.png";
			}
		}.setRegistryName("doppo_kunikida_cosplay_helmet"));
		elements.items.add((Supplier<Item>) () -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer is chosen from the slot argument, not from which item this is: LEGS
				// gives doppo_kunikida_layer_2.png, and CHEST or any other slot gives layer_1.
				return "otaku_world:textures/models/armor/doppo_kunikida_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("doppo_kunikida_cosplay_chestplate"));
		elements.items.add((Supplier<Item>) () -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings render with layer_2 when asked for the LEGS slot.
				return "otaku_world:textures/models/armor/doppo_kunikida_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("doppo_kunikida_cosplay_leggings"));
		elements.items.add((Supplier<Item>) () -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Boots fall to layer_1 because their slot is FEET, sharing the chestplate's
				// texture file.
				return "otaku_world:textures/models/armor/doppo_kunikida_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("doppo_kunikida_cosplay_boots"));
	}

	public static class ModelDoppo_Kunikida_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		public ModelDoppo_Kunikida_Head() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// A 10-unit cube spanning -5 to 5 in x and z and -10 to 0 in y, relative to the pivot
			// at (0, 24, 0).
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// A 1 by 6 by 1 strip from y 0 to 6 and z 4 to 5, hanging below the cube's bottom face
			// at its positive-z edge.
			addBoxHelper(cabeza, 0, 0, -0.5F, 0.0F, 4.0F, 1, 6, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// head follows yaw and pitch, converted from degrees to radians
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// For example, a pitch of 30 degrees becomes about 0.524 rad.
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, as left by the last explicit call.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		// The flag set above persists on the renderer, so later boxes added without an explicit
		// flag keep it.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
