/*
 * Defines a four-piece cosplay armor set. One shared armor material sets per-slot durability,
 * protection, enchantability and toughness. initElements puts one supplier per piece into the
 * mod's item list, and each ArmorItem is built only when its supplier is called. The helmet swaps
 * the biped head for the cabeza part of ModelKoro_Sensei_hat and uses its own texture, while the
 * other three pieces pick between two shared layer textures. The static Item fields are filled by
 * registry name after registration, so each @ObjectHolder path must match the name passed to
 * setRegistryName.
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
public class KoroSenseiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null as written; Forge injects the registered item whose name matches this path, so reading
	 * it before registration finishes still gives null.
	 */
	@ObjectHolder("otaku_world:koro_sensei_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:koro_sensei_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:koro_sensei_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:koro_sensei_cosplay_boots")
	public static final Item boots = null;
	public KoroSenseiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 331);
	}

	@Override
	public void initElements() {
		// A single material instance is captured by all four suppliers below, so every piece of
		// the set shares these stats.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// The armor slot index (feet 0, legs 1, chest 2, head 3) picks a base value that
				// is then scaled by 55. That gives boots 13*55=715, leggings 825, chestplate 880
				// and helmet 605.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 55;
			}

			public int func_200902_b(EquipmentSlotType slotIn) {
				// Protection by the same index gives boots 4, leggings 10, chestplate 15 and
				// helmet 5, which is 34 for the full set.
				return new int[]{4, 10, 15, 5}[slotIn.func_188454_b()];
			}

			public int func_200900_a() {
				return 100;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of any one of these six blocks counts as a repair ingredient.
				return Ingredient.func_193369_a(
						new ItemStack[]{new ItemStack(Blocks.field_196560_aP), new ItemStack(Blocks.field_196556_aL),
								new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196570_aZ),
								new ItemStack(Blocks.field_196602_ba), new ItemStack(Blocks.field_196557_aM)});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "koro_sensei_cosplay";
			}

			public float func_200901_e() {
				// Toughness of 3 applies to each piece alike.
				return 3f;
			}
		};
		// Each add stores a supplier, not an item: the anonymous ArmorItem subclass is created
		// only when the supplier is called, and every call makes a new instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@OnlyIn(Dist.CLIENT)
					@Override
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
							BipedModel _default) {
						// A new BipedModel is built on each call and only its head part is
						// replaced, so the other parts come from that fresh model. Crouch and
						// child state are read from the wearer, and the sitting flag is copied
						// from the default model passed in, so the hat takes the same pose flags
						// as the rest of the body.
						BipedModel armorModel = new BipedModel(1f);
						armorModel.field_78116_c = new ModelKoro_Sensei_hat().cabeza;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = _default.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// This fixed path ignores slot and layer type; it is the sheet the hat
						// model's UV offsets point into.
						return "otaku_world:textures/koro_sensei_hat.png";
					}
				}.setRegistryName("koro_sensei_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Only the LEGS slot selects layer 2, so this chestplate renders
						// koro_sensei_layer_1.png.
						return "otaku_world:textures/models/armor/koro_sensei_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("koro_sensei_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// For leggings the slot is LEGS, giving koro_sensei_layer_2.png.
						return "otaku_world:textures/models/armor/koro_sensei_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("koro_sensei_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "otaku_world:textures/models/armor/koro_sensei_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("koro_sensei_cosplay_boots"));
	}

	/**
	 * The hat is built once in the constructor. Only cabeza is handed to the helmet; bone hangs
	 * from it as a child, so drawing cabeza draws both.
	 */
	public static class ModelKoro_Sensei_hat extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		public ModelKoro_Sensei_hat() {
			// Texture size 64 by 64, which all the UV offsets below assume.
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			// The pivot sits at y 24, so boxes with y from -12 to 0 rise up to 12 units above it.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Main cube, 12 units on each side, centered on x and z and spanning y -12 to 0 from
			// the pivot.
			addBoxHelper(cabeza, 0, 0, -6.0F, -12.0F, -6.0F, 12, 12, 12, 0.0F, false);
			// A 4x3x4 block on top of the cube spans y -15 to -12.
			addBoxHelper(cabeza, 24, 24, -2.0F, -15.0F, -2.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 0.0F, -17.0F, 0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 6.0F, -16.0F, 0.5F, 1, 7, 1, 0.0F, false);
			bone = new ModelRenderer(this);
			// bone pivots at y -15, the top of that block, and is turned 0.7854 rad (45 degrees)
			// about Y. Its box at y -1 to 0 then places a diagonal square plate at y -16 to -15 in
			// cabeza space.
			bone.func_78793_a(0.0F, -15.0F, 0.0F);
			setRotationAngle(bone, 0.0F, 0.7854F, 0.0F);
			// Attaching bone as a child makes cabeza's transform and render carry it; render
			// itself only calls cabeza.
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 0, 24, -3.0F, -1.0F, -3.0F, 6, 1, 6, 0.0F, false);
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
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The angles arrive in degrees, and dividing by 180/pi converts them to radians. For
			// example, a yaw of 90 becomes about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float)Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float)Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer r, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// This overload passes the renderer's current mirror flag back in, so it leaves the flag
		// unchanged.
		addBoxHelper(r, texU, texV, x, y, z, dx, dy, dz, delta, r.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer r, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer itself, so it stays set for any later box
		// added through the shorter overload.
		r.field_78809_i = mirror;
		r.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
