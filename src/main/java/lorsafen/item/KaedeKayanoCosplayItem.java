/*
 * Registers four armor items, one per slot, that all share one IArmorMaterial built in
 * initElements. Each item is queued as a supplier, so construction and registry naming wait until
 * the supplier runs. Only the helmet overrides getArmorModel, replacing the head of a fresh
 * BipedModel with the cabeza renderer of the nested model. The chest, leg and foot items instead
 * choose one of two texture layers from the slot argument. The nested model adds its boxes through
 * the addBoxHelper overloads, whose mirror flag persists on the renderer between calls.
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
public class KaedeKayanoCosplayItem extends OtakuWorldModElements.ModElement {

	/**
	 * Forge assigns these final fields reflectively once registration runs; until then they read
	 * null.
	 */
	@ObjectHolder("otaku_world:kaede_kayano_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:kaede_kayano_cosplay_chestplate")
	public static final Item body = null;

	@ObjectHolder("otaku_world:kaede_kayano_cosplay_leggings")
	public static final Item legs = null;

	@ObjectHolder("otaku_world:kaede_kayano_cosplay_boots")
	public static final Item boots = null;

	public KaedeKayanoCosplayItem(OtakuWorldModElements instance) {
		super(instance, 335);

	}

	@Override
	public void initElements() {
		// All four suppliers below capture this one instance, so every piece reports the same
		// values.
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// Base from the array by func_188454_b index times 25; index 0 gives 13 * 25 = 325
				// and index 3 gives 11 * 25 = 275, while an index outside 0 to 3 throws.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled lookup; the first and last entries are both 3.
				return new int[] { 3, 4, 6, 3 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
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
				return "kaede_kayano_cosplay";
			}

			public float func_200901_e() {
				return 0f;
			}
		};
		// Deferred construction: the ArmorItem exists only once the supplier is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// Each call builds a fresh BipedModel and a fresh head model.
				BipedModel armorModel = new BipedModel(1);
				// cabeza is private to the nested class, but the enclosing class may read it; only
				// the head part is swapped.
				armorModel.field_78116_c = new ModelKaede_Kayano_Head().cabeza;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				// Copied from the default model handed in, while the two fields around it come
				// from the wearer.
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Fixed path, independent of the slot and type arguments.
				return "otaku_world:textures/kaede_kayano_head.png";
			}
		}.setRegistryName("kaede_kayano_cosplay_helmet"));

		// Chest, legs and boots use the same material and differ only in slot and registry name;
		// none overrides getArmorModel.
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Picks layer 2 only when the slot argument is LEGS, else layer 1; this
						// chest item worn in CHEST gets kaede_kayano_layer_1.png. The test reads
						// the argument, not the item's own slot.
						return "otaku_world:textures/models/armor/kaede_kayano_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
								+ ".png";
					}
				}.setRegistryName("kaede_kayano_cosplay_chestplate"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Worn in LEGS, this item's path ends kaede_kayano_layer_2.png.
						return "otaku_world:textures/models/armor/kaede_kayano_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
								+ ".png";
					}
				}.setRegistryName("kaede_kayano_cosplay_leggings"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Boots worn in FEET fall to the else branch and get layer_1.
						return "otaku_world:textures/models/armor/kaede_kayano_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
								+ ".png";
					}
				}.setRegistryName("kaede_kayano_cosplay_boots"));
	}

	public static class ModelKaede_Kayano_Head extends EntityModel<Entity> {

		private final ModelRenderer cabeza;

		public ModelKaede_Kayano_Head() {

			field_78090_t = 64;

			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 23.0F, 0.0F);

			// A 10 by 10 by 10 box spanning -5 to 5 in x and z and -10 to 0 in y; the twelve boxes
			// after it form six pairs mirrored about x 0, each side with its own texture offset.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// Covers x 3 to 4, y -11 to -9, z 0 to 2; its mirror is the box at x -4 near the end.
			addBoxHelper(cabeza, 20, 22, 3.0F, -11.0F, 0.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 6, 23, 4.0F, -11.0F, 2.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 8, 20, 4.0F, -12.0F, 0.0F, 2, 1, 2, 0.0F, false);
			// The tallest side piece, 1 by 4 by 2, spans x 6 to 7 and y -11 to -7, matched by the
			// box at x -7.
			addBoxHelper(cabeza, 4, 4, 6.0F, -11.0F, 0.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(cabeza, 14, 20, 6.0F, -7.0F, 0.0F, 1, 1, 1, 0.0F, false);
			// Each call passes mirror false explicitly, so no box depends on a flag left by an
			// earlier call.
			addBoxHelper(cabeza, 6, 0, 6.0F, -10.0F, -1.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 20, -7.0F, -7.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -7.0F, -11.0F, 0.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, -6.0F, -12.0F, 0.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 23, -6.0F, -11.0F, 2.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 16, 20, -4.0F, -11.0F, 0.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 6, -7.0F, -10.0F, -1.0F, 1, 3, 1, 0.0F, false);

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
			// Dividing by 180/π turns degrees into radians; a yaw of 45 gives about 0.7854.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffsX, int texOffsY ,float x, float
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
