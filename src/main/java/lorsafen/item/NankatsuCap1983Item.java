/*
 * Registers a head-slot cosplay cap and defines its armor material, 3D model and texture.
 * initElements builds one anonymous armor material and queues a supplier for the helmet item. On
 * the client, that item's getArmorModel swaps the biped head part for the cabeza part of a fresh
 * ModelCap. ModelCap lays out its boxes through the static addBoxHelper pair, and its angle
 * callback converts head yaw and pitch from degrees to radians so the cap turns with the head.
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
public class NankatsuCap1983Item extends OtakuWorldModElements.ModElement {
	/**
	 * Forge's object holder injection fills this with the item registered under this name, which
	 * matches the helmet registry name set in initElements.
	 */
	@ObjectHolder("otaku_world:nankatsu_cap_1983_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:nankatsu_cap_1983_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:nankatsu_cap_1983_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:nankatsu_cap_1983_boots")
	public static final Item boots = null;

	public NankatsuCap1983Item(OtakuWorldModElements instance) {
		super(instance, 378);
	}

	@Override
	public void initElements() {
		// The slot index runs feet, legs, chest, head as 0 to 3, so the helmet reads the last
		// entry of each table below.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the table entry times 15; for the head slot, index 3, that is 11 *
				// 15 = 165.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection per slot in the same order, so the helmet registered below gets 3.
				return new int[] { 2, 3, 4, 3 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// Any one of the three listed blocks counts as repair material.
			public Ingredient func_200898_c() {
				return Ingredient
						.func_193369_a(new ItemStack[] { new ItemStack(Blocks.field_196560_aP),
								new ItemStack(Blocks.field_196569_aY), new ItemStack(Blocks.field_196570_aZ) });
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "nankatsu_cap_1983";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// The supplier defers building the item until the element list is consumed, and it
		// captures the material built just above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public net.minecraft.client.renderer.entity.model.BipedModel getArmorModel(LivingEntity living,
					ItemStack stack, EquipmentSlotType equipmentSlot, net.minecraft.client.renderer.entity.model.BipedModel defaultModel) {
				// A new biped model is made on every call with its head part replaced, so the cap
				// geometry is drawn where the head would be. Two pose flags are read from the
				// wearer and one is copied from the default model so the cap matches the wearer's
				// pose.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new ModelCap().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same texture is returned for every slot and layer type.
				return "otaku_world:textures/nankatsu_cap_1983.png";
			}
		}.setRegistryName("nankatsu_cap_1983_helmet"));

	}

	public static class ModelCap extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelCap() {
			// The texture sheet is 64 by 64, and the box texture offsets below index into it.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// The 0.042 and 0.0419 pivot offsets cancel the box origin fractions, so the first box
			// spans x -5.0 to 5.0 and starts at z about -4.0 in model space.
			cabeza.func_78793_a(0.042F, 23.9999F, 0.0419F);
			addBoxHelper(cabeza, 0, 50, -5.042F, -10.0017F, -4.0436F, 10, 4, 10, 0.0F, false);
			// This 10 by 1 by 3 box ends at z -4.0419, meeting the front face of the first box,
			// and its bottom at y -5.9999 roughly lines up with the first box's bottom at -6.0017.
			addBoxHelper(cabeza, 0, 46, -5.042F, -6.9999F, -7.0419F, 10, 1, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);

		}

		/**
		 * Sets all three axis angles at once, in radians like the values the angle callback below
		 * produces.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians, so a yaw of 90 becomes about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passes on the renderer's current mirror flag, so whatever the last call with an explicit
		// flag set carries over.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the box is added, so it also governs later
		// boxes added through the overload above.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
