/*
 * Defines a four-piece cosplay armor set sharing one armor material, with each piece added to the
 * mod's item list as a supplier that builds it when called. The helmet replaces the biped head
 * with the cabeza part of ModelLegoshi_Head and uses its own texture. The chestplate, leggings and
 * boots pick between two layer textures by slot. The chestplate alone overrides onArmorTick,
 * handing the wearer to LegoshiCosplayBodyTickEventProcedure through a map keyed by name. The
 * static Item fields are filled by registry name after registration, so each @ObjectHolder path
 * must match its setRegistryName string.
 */
package lorsafen.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.CosplayItemGroup;
import lorsafen.procedures.LegoshiCosplayBodyTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class LegoshiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null as written; Forge injects the item registered under this path, so the field is only
	 * usable after registration.
	 */
	@ObjectHolder("otaku_world:legoshi_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:legoshi_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:legoshi_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:legoshi_cosplay_boots")
	public static final Item boots = null;
	public LegoshiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 340);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initElements() {
		// All four suppliers capture this one material, so every piece shares its stats.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// The slot index (feet 0, legs 1, chest 2, head 3) picks a base value scaled by
				// 35. That gives boots 455, leggings 525, chestplate 560 and helmet 385.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slotIn) {
				// Protection gives boots 3, leggings 6, chestplate 8 and helmet 4, which is 21 for
				// the full set.
				return new int[]{3, 6, 8, 4}[slotIn.func_188454_b()];
			}

			public int func_200900_a() {
				return 60;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of any one of these six blocks is accepted for repair.
				return Ingredient.func_193369_a(
						new ItemStack[]{new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196565_aU), new ItemStack(Blocks.field_196602_ba),
								new ItemStack(Blocks.field_196568_aX)});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "legoshi_cosplay";
			}

			public float func_200901_e() {
				// Toughness of 1 applies to each piece.
				return 1f;
			}
		};
		// Each supplier builds a fresh anonymous ArmorItem every time it is called; only the call,
		// not this line, creates the item.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@OnlyIn(Dist.CLIENT)
					@Override
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
							BipedModel _default) {
						// A new BipedModel is built per call and only its head part is swapped.
						// Crouch and child flags come from the wearer, and the sitting flag is
						// copied from the default model passed in, so the head matches the body's
						// pose flags.
						BipedModel armorModel = new BipedModel(1f);
						armorModel.field_78116_c = new ModelLegoshi_Head().cabeza;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = _default.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// This fixed path ignores slot and layer type; the head model's UV offsets
						// index into it.
						return "otaku_world:textures/legoshi_head.png";
					}
				}.setRegistryName("legoshi_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Any slot other than LEGS selects layer 1, so the chestplate draws
						// legoshi_layer_1.png.
						return "otaku_world:textures/models/armor/legoshi_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						{
							// The procedure takes its inputs as a name-keyed map; only the wearer
							// goes in, under the key "entity".
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							LegoshiCosplayBodyTickEventProcedure.executeProcedure($_dependencies);
						}
					}
				}.setRegistryName("legoshi_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Leggings hit the LEGS branch and load legoshi_layer_2.png.
						return "otaku_world:textures/models/armor/legoshi_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("legoshi_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Boots are not LEGS, so they share layer 1 with the chestplate.
						return "otaku_world:textures/models/armor/legoshi_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("legoshi_cosplay_boots"));
	}

	/**
	 * Every box sits on a single part, cabeza, which is the part the helmet takes; there are no
	 * child parts.
	 */
	public static class ModelLegoshi_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		public ModelLegoshi_Head() {
			// Texture size 64 by 64, which the UV offsets below assume.
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			// With the pivot at y 24, negative y values place the boxes above it.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Base cube 10 units on each side: x and z from -5 to 5, y from -10 to 0.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// This box and the next step forward past the cube's front face, ending at z -7 and z
			// -9.
			addBoxHelper(cabeza, 40, 57, -4.0F, -5.0F, -7.0F, 8, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 40, 52, -3.0F, -4.0F, -9.0F, 6, 3, 2, 0.0F, false);
			// From here on the boxes come in left-right pairs around x = 0. For example, x -4 with
			// width 2 covers -4 to -2, and x 2 with width 2 covers 2 to 4.
			addBoxHelper(cabeza, 0, 27, -5.0F, -13.0F, 1.0F, 4, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 16, 29, -4.0F, -15.0F, 1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 16, 29, 2.0F, -15.0F, 1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 25, 1.0F, -13.0F, 1.0F, 4, 3, 1, 0.0F, false);
			// The side boxes sit one unit outside the cube, at x -6 to -5 and x 5 to 6. Mirror
			// stays false, so where a pair shares offsets, both sides read the same texture region
			// unflipped.
			addBoxHelper(cabeza, 0, 0, -6.0F, -5.0F, 1.0F, 1, 4, 4, 0.0F, false);
			addBoxHelper(cabeza, 10, 27, -6.0F, -4.0F, 5.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 10, 27, 5.0F, -4.0F, 5.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 5.0F, -5.0F, 1.0F, 1, 4, 4, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only cabeza is drawn, and every box is on it.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Sets all three angles in radians; this model's constructor never calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer r, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// This overload passes the renderer's current mirror flag back in, leaving it unchanged.
		addBoxHelper(r, texU, texV, x, y, z, dx, dy, dz, delta, r.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer r, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays on the renderer after this call, so later boxes added through the shorter
		// overload inherit it.
		r.field_78809_i = mirror;
		r.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
