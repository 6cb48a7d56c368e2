/*
 * Registers one head-slot armor item whose worn look comes from a custom box model rather than a
 * layer texture. initElements builds a single IArmorMaterial and queues a supplier that constructs
 * the helmet ArmorItem with that material, the cosplay item group and a registry name. On the
 * client, getArmorModel swaps the head part of a fresh BipedModel for the cabeza renderer of the
 * nested model. The nested model builds its boxes through the addBoxHelper pair. Forge fills the
 * four static Item fields by registry name through @ObjectHolder.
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
public class KaedeKayanoCellCosplayItem extends OtakuWorldModElements.ModElement {

	/**
	 * Forge assigns these final fields reflectively once registration runs; until then they read
	 * null.
	 */
	@ObjectHolder("otaku_world:kaede_kayano_cell_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:kaede_kayano_cell_cosplay_chestplate")
	public static final Item body = null;

	@ObjectHolder("otaku_world:kaede_kayano_cell_cosplay_leggings")
	public static final Item legs = null;

	@ObjectHolder("otaku_world:kaede_kayano_cell_cosplay_boots")
	public static final Item boots = null;

	public KaedeKayanoCellCosplayItem(OtakuWorldModElements instance) {
		super(instance, 336);

	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base from the four-entry array by the slot's func_188454_b value and
				// scales it by 45; index 1 gives 15 * 45 = 675, and any value outside 0 to 3
				// throws ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 45;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same index lookup, unscaled; index 3 gives 5.
				return new int[] { 3, 4, 6, 5 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 80;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A new array and five new block ItemStacks are created on every call.
				return Ingredient
						.func_193369_a(new ItemStack[] { new ItemStack(Blocks.field_196559_aO), new ItemStack(Blocks.field_196561_aQ),
								new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT),
								new ItemStack(Blocks.field_196556_aL) });
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "kaede_kayano_cell_cosplay";
			}

			public float func_200901_e() {
				return 2f;
			}
		};
		// A supplier is queued, not an item, so the ArmorItem subclass is only constructed when
		// the supplier is invoked; it captures the one material built above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// Each call builds a fresh BipedModel and a fresh head model, so nothing is shared
				// between calls.
				BipedModel armorModel = new BipedModel(1);
				// cabeza is private to the nested class, but the enclosing top-level class may
				// still read it; only the head part is replaced.
				armorModel.field_78116_c = new ModelKaede_Kayano_Cell_Head().cabeza;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				// Copied from the default model handed in, while the two fields around it come
				// from the wearer.
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// One fixed texture, whatever the slot or type argument.
				return "otaku_world:textures/kaede_kayano_cell_head.png";
			}
		}.setRegistryName("kaede_kayano_cell_cosplay_helmet"));

	}

	public static class ModelKaede_Kayano_Cell_Head extends EntityModel<Entity> {

		/**
		 * Root renderer holding every box; it is the only part drawn or rotated.
		 */
		private final ModelRenderer cabeza;

		public ModelKaede_Kayano_Cell_Head() {

			field_78090_t = 64;

			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);

			// Each call adds one box: texture offsets, then corner x, y, z, then sizes dx, dy, dz;
			// this one spans -5 to 5 in x and z and -10 to 0 in y.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 42, 52, -5.0F, 0.0F, 4.0F, 10, 11, 1, 0.0F, false);
			// This 9 by 1 by 1 bar and the one at x -11 share texture offset (0, 42) and cover x 2
			// to 11 and -11 to -2, mirrored about x 0.
			addBoxHelper(cabeza, 0, 42, 2.0F, 1.0F, 2.0F, 9, 1, 1, 0.0F, false);
			// The 1 by 1 by 6 bars at x -11 and x 10 share offset (20, 37) and both cover z -4 to
			// 2.
			addBoxHelper(cabeza, 20, 37, -11.0F, 1.0F, -4.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(cabeza, 0, 42, -11.0F, 1.0F, 2.0F, 9, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 37, 10.0F, 1.0F, -4.0F, 1, 1, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws only cabeza, passing light, overlay and colour through unchanged.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes to the same fields that func_225597_a_ fills from pitch (x) and yaw (y).
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians; a yaw of 90 gives about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffsX, int texOffsY , float x , float
			y, float z, int dx, int dy, int dz, float delta) {
			// Reuses the renderer's current field_78809_i as mirror, so a flag left by an earlier
			// call carries over.
			addBoxHelper(renderer, texOffsX, texOffsY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
			}

			/**
			 * Writes mirror into field_78809_i before adding the box and leaves it set afterwards.
			 */
			@OnlyIn(Dist.CLIENT) public static void addBoxHelper(ModelRenderer renderer, int texOffsX, int texOffsY,
			float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) { renderer.field_78809_i = mirror;
			// The texture offsets move from second and third place to the end of this argument
			// list.
			renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffsX, texOffsY); }
}
