/*
 * Registers a four-piece cosplay armor set that shares one armor material, and supplies a custom
 * head model for the helmet. initElements builds the material as an anonymous IArmorMaterial whose
 * per-slot numbers come from four-entry arrays, then queues one supplier per piece. On the client,
 * the helmet puts the cabeza renderer of ModelMimosa_Vermillion_Head into a freshly built
 * BipedModel; that model's boxes are added through the static addBoxHelper overloads.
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
public class MimosaVermillionCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null in the source; Forge's ObjectHolder injection fills each of these four fields from the
	 * registry entry with the given name, so read them only after item registration.
	 */
	@ObjectHolder("otaku_world:mimosa_vermillion_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:mimosa_vermillion_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:mimosa_vermillion_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:mimosa_vermillion_cosplay_boots")
	public static final Item boots = null;

	public MimosaVermillionCosplayItem(OtakuWorldModElements instance) {
		super(instance, 355);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Indexes a four-entry table by the slot's index and scales by 25: index 0 gives 13 *
			// 25 = 325 and index 2 gives 16 * 25 = 400. An index outside 0..3 would throw
			// ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing as above but unscaled, so index 2 yields 6.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of any of these five blocks matches the returned Ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL),
						new ItemStack(Blocks.field_196557_aM), new ItemStack(Blocks.field_196564_aT),
						new ItemStack(Blocks.field_196568_aX), new ItemStack(Blocks.field_196570_aZ));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "mimosa_vermillion_cosplay";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// Each add stores a supplier, so the ArmorItem and its anonymous subclass are created only
		// when the supplier is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot,
					BipedModel _default) {
				// A new BipedModel and a new head model are built on every call. Values read from
				// the wearer, plus one field from _default, are copied onto the new model so it
				// follows the wearer's current state.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new ModelMimosa_Vermillion_Head().cabeza;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same path whatever slot or type is passed, unlike the other three
				// pieces.
				return "otaku_world:textures/mimosa_vermillion_head.png";
			}
		}.setRegistryName("mimosa_vermillion_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Picks layer 2 only for LEGS: the chestplate in CHEST and the boots in FEET get
				// layer_1.png, and the leggings in LEGS get layer_2.png.
				return "otaku_world:textures/models/armor/mimosa_vermillion_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mimosa_vermillion_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/mimosa_vermillion_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mimosa_vermillion_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/mimosa_vermillion_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mimosa_vermillion_cosplay_boots"));
	}

	/**
	 * getArmorModel reads the private cabeza directly, which Java permits from the enclosing
	 * class.
	 */
	public static class ModelMimosa_Vermillion_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelMimosa_Vermillion_Head() {
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Boxes are offsets with extents dx, dy, dz. This one spans x -5..5, y -10..0 and z
			// -5..5, a 10-unit cube. The two 1x10x1 boxes below sit at x -6..-5 and 5..6, one on
			// each side of it.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, -4.0F, 0.0F, 4.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(cabeza, 22, 22, -6.0F, -7.0F, -5.0F, 1, 10, 1, 0.0F, false);
			addBoxHelper(cabeza, 18, 20, 5.0F, -7.0F, -5.0F, 1, 10, 1, 0.0F, false);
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
			// Dividing by 180/π converts degrees to radians, so f3 = 90 becomes about 1.5708. f3
			// goes to one of cabeza's angle fields and f4 to another.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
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
		// The flag stays set on the renderer, so a later call to the nine-argument overload
		// inherits the last value passed here. Every call in this file passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
