/*
 * Defines a four-piece wearable set whose pieces all share one armor material built inside
 * initElements. Each piece is queued as a supplier and read back through its own static holder. On
 * the client the helmet draws a custom model from ModelCap, whose single cabeza part turns with
 * the angles passed to it. The other three pieces choose between two texture layers by slot. Boxes
 * reach the model through the addBoxHelper pair, which leaves the mirror flag set on the renderer.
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
public class GenzoWakabayashiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * All four holders are filled only when their paths match the registry names set in
	 * initElements; until then they read null.
	 */
	@ObjectHolder("otaku_world:genzo_wakabayashi_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:genzo_wakabayashi_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:genzo_wakabayashi_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:genzo_wakabayashi_cosplay_boots")
	public static final Item boots = null;
	public GenzoWakabayashiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 377);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four suppliers, so every value below applies to
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks one of four entries by the slot's index and scales it by 15; for example,
				// index 2 gives 16 * 15 = 240.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 15;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same slot index as above but unscaled: index 2 gives 4.
				return new int[] { 2, 3, 4, 3 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 20;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// An ingredient built from seven block stacks.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196563_aS),
						new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196561_aQ),
						new ItemStack(Blocks.field_196570_aZ), new ItemStack(Blocks.field_196602_ba),
						new ItemStack(Blocks.field_196560_aP));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "genzo_wakabayashi_cosplay";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot,
					BipedModel _default) {
				// Builds a fresh BipedModel on every call and places the cap's cabeza renderer
				// into field_78116_c. The lines after it copy per-call values from the wearer and
				// from _default. cabeza is private to ModelCap but reachable here because both sit
				// in the same top-level class.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new ModelCap().cabeza;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/genzo_wakabayashi_cap.png";
			}
		}.setRegistryName("genzo_wakabayashi_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses by the slot argument, not by the piece's own slot: LEGS selects layer_2,
				// and any other slot, such as chest or boots, selects layer_1.
				return "otaku_world:textures/models/armor/genzo_wakabayashi_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("genzo_wakabayashi_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/genzo_wakabayashi_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("genzo_wakabayashi_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/genzo_wakabayashi_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("genzo_wakabayashi_cosplay_boots"));
	}
	/**
	 * Holds a single renderer, cabeza, so rendering and angle updates act on that one part only.
	 */
	public static class ModelCap extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		public ModelCap() {
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.042F, 23.9999F, 0.0419F);
			// Adds a 10x4x10 box with texture origin (0, 50), then a 10x1x3 box from (0, 46); both
			// pass mirror false, so cabeza ends with the flag false.
			addBoxHelper(cabeza, 0, 50, -5.042F, -10.0017F, -4.0436F, 10, 4, 10, 0.0F, false);
			addBoxHelper(cabeza, 0, 46, -5.042F, -6.9999F, -7.0419F, 10, 1, 3, 0.0F, false);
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
			// Dividing by 180/π converts degrees to radians, so 90 becomes about 1.5708; f3 drives
			// field_78796_g and f4 drives field_78795_f.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int sizeX,
			int sizeY, int sizeZ, float delta) {
		// Passes the renderer's current field_78809_i as the mirror argument, so the flag is left
		// unchanged.
		addBoxHelper(renderer, texX, texY, x, y, z, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int sizeX,
			int sizeY, int sizeZ, float delta, boolean mirror) {
		// The flag is written onto the renderer before the box is added and is never restored, so
		// it carries over to later boxes on that renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texX, texY);
	}
}
