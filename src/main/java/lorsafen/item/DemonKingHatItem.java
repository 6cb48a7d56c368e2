/*
 * Registers a cosplay helmet with a custom armor material and a hand-built head model.
 * initElements builds one IArmorMaterial, then queues a supplier that creates the ArmorItem for
 * the HEAD slot; only that helmet is registered here. On the client, getArmorModel returns a
 * BipedModel whose head part is the cabeza renderer of a fresh ModelDemon_king_hat, and
 * getArmorTexture points every render at one texture. The static addBoxHelper overloads add the
 * model's boxes and set the renderer's mirror flag, which later boxes reuse.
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
public class DemonKingHatItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:demon_king_hat_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:demon_king_hat_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:demon_king_hat_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:demon_king_hat_boots")
	public static final Item boots = null;
	public DemonKingHatItem(OtakuWorldModElements instance) {
		super(instance, 332);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks one of four entries, which is then scaled by 55: index 0
				// gives 13 * 55 = 715 and index 3 gives 11 * 55 = 605. An index outside 0..3
				// throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 55;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same four-entry lookup by slot index with no multiplier, so index 2 yields 15.
				return new int[]{4, 10, 15, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 100;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of either of the two blocks matches this ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196560_aP), new ItemStack(Blocks.field_196602_ba));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "demon_king_hat";
			}

			public float func_200901_e() {
				return 3f;
			}
		};
		elements.items.add((Supplier<Item>) () -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new hat model are built on every call, so no model state
				// carries over between renders.
				BipedModel armorModel = new BipedModel(1.0f);
				// cabeza is private in the nested model class but readable here because both live
				// inside DemonKingHatItem.
				armorModel.field_78116_c = new ModelDemon_king_hat().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same texture is returned for every slot, entity and type.
				return "otaku_world:textures/demon_king_hat.png";
			}
		}.setRegistryName("demon_king_hat_helmet"));
	}

	public static class ModelDemon_king_hat extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		public ModelDemon_king_hat() {
			// Both are set before any ModelRenderer is created from this model.
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// A 12-unit cube spanning -6 to 6 in x and z and -12 to 0 in y, relative to the pivot
			// at (0, 24, 0).
			addBoxHelper(cabeza, 0, 0, -6.0F, -12.0F, -6.0F, 12, 12, 12, 0.0F, false);
			addBoxHelper(cabeza, 24, 24, -2.0F, -15.0F, -2.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(cabeza, 4, 0, -5.0F, -14.0F, -0.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 2, 5.0F, -15.0F, -0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 4, 2.0F, -14.0F, -0.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 0.0F, -17.0F, 0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 6.0F, -16.0F, 0.5F, 1, 7, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 8, -6.0F, -15.0F, -0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 6, -0.5F, -19.0F, -0.5F, 1, 3, 1, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -15.0F, 0.0F);
			// 0.7854 rad is about 45 degrees, written to the same field that func_225597_a_ fills
			// from yaw.
			setRotationAngle(bone, 0.0F, 0.7854F, 0.0F);
			// As a child, bone is drawn and turned along with cabeza, so rendering cabeza alone
			// covers both.
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 0, 24, -3.0F, -1.0F, -3.0F, 6, 1, 6, 0.0F, false);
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
			// For example, a head pitch of 45 degrees becomes about 0.785 rad.
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, so the box inherits whatever the last
		// explicit call set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		// The underlying call takes origin and size before the texture offsets, the reverse of
		// this helper's parameter order.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
