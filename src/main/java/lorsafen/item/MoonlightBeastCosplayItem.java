/*
 * Registers cosplay armor for the head, chest and feet, with all three pieces sharing one
 * anonymous armor material. The helmet also carries a layered head model. initElements builds the
 * material from slot-indexed tables, then queues one lazily built ArmorItem per piece. On the
 * client, the helmet places the root renderer of ModelMoonlight_Beast_Head into a fresh
 * BipedModel. Its three child renderers are tilted once in the constructor and are drawn through
 * their link to that root.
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
public class MoonlightBeastCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null in the source; each of these fields is injected by Forge from the registry entry with
	 * the given name once registration has run.
	 */
	@ObjectHolder("otaku_world:moonlight_beast_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:moonlight_beast_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:moonlight_beast_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:moonlight_beast_cosplay_boots")
	public static final Item boots = null;

	public MoonlightBeastCosplayItem(OtakuWorldModElements instance) {
		super(instance, 366);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Same slot-indexed table scaled by 55: index 0 gives 13 * 55 = 715 and index 2
				// gives 16 * 55 = 880. Indices outside 0..3 throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 55;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled, so index 2 yields 15.
				return new int[]{4, 10, 15, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 100;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of any of these three blocks matches.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196559_aO),
						new ItemStack(Blocks.field_196565_aU), new ItemStack(Blocks.field_196567_aW));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "moonlight_beast_cosplay";
			}

			public float func_200901_e() {
				return 3;
			}
		};
		// A supplier is stored, so the item is only constructed when it is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot,
					BipedModel _default) {
				// A new model is built on every call, with wearer state and one field of _default
				// copied onto it.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new ModelMoonlight_Beast_Head().cabeza;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/moonlight_beast_head.png";
			}
		}.setRegistryName("moonlight_beast_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer is chosen by the slot argument: CHEST and FEET give layer_1.png, and
				// LEGS gives layer_2.png.
				return "otaku_world:textures/models/armor/moonlight_beast_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("moonlight_beast_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/moonlight_beast_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("moonlight_beast_cosplay_boots"));
	}

	/**
	 * cabeza is the root renderer, and bone, bone2 and bone3 are attached beneath it. The render
	 * method and the helmet both use cabeza alone, so the other three are reached only through
	 * that attachment.
	 */
	public static class ModelMoonlight_Beast_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;

		public ModelMoonlight_Beast_Head() {
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// This box spans x -5..5, y -10..0 and z -5..5. The 6x2x4 box after it runs from z -9
			// to -5, in front of the first.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 40, 58, -3.0F, -3.0F, -9.0F, 6, 2, 4, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(2.0F, 7.0F, -5.0F);
			// The child must be attached to cabeza, or nothing would draw it.
			cabeza.func_78792_a(bone);
			// 0.2618 rad is about 15 degrees, set on the third angle.
			setRotationAngle(bone, 0.0F, 0.0F, 0.2618F);
			addBoxHelper(bone, 40, 44, -4.847F, -11.6252F, -5.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(bone, 0, 4, -4.847F, -18.6252F, 7.0F, 3, 3, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, 7.0F, -5.0F);
			cabeza.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.2618F);
			// bone's 4x2x5 box spans x -4.847..-0.847 and this one spans 0.847..4.847. Together
			// with pivots at x = 2 and x = -2 and opposite angles, the two pieces mirror each
			// other across x = 0.
			addBoxHelper(bone2, 40, 51, 0.847F, -11.6252F, -5.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(bone2, 0, 0, 1.847F, -18.6252F, 7.0F, 3, 3, 1, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 6.0F, -5.0F);
			cabeza.func_78792_a(bone3);
			// 0.0873 rad is about 5 degrees, set on the first angle.
			setRotationAngle(bone3, 0.0873F, 0.0F, 0.0F);
			addBoxHelper(bone3, 0, 36, -2.0F, -11.9581F, -4.0413F, 4, 2, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Copies x, y and z onto the renderer's three angle fields. It is only called from the
		 * constructor, so the tilts are fixed when the model is built.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so nothing per frame changes these parts; their angles come only from the
		 * constructor.
		 */
		@Override
		public void func_225597_a_(Entity e, float time, float distanceMoved, float yaw, float headYaw, float headPitch) {
		}
	}

	// Adds a box using the renderer's current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	// Sets the mirror flag, then adds the box to the renderer
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The value stays set on the renderer, so the nine-argument overload reuses the last value
		// passed here. Every call in this file passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
