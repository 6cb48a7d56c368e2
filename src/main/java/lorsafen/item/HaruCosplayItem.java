/*
 * Registers a Haru cosplay armor set. initElements builds one armor material and hands it to item
 * suppliers for the head, chest and feet slots, each queued on elements.items under a registry
 * name. Forge sets each @ObjectHolder field from the registry entry with that id. The head piece
 * answers each model request with a fresh BipedModel whose head part is the cabeza part of a new
 * ModelHaru_Head, while the chest and feet pieces only choose a texture path. The static
 * addBoxHelper pair adds the textured boxes that make up that model.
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
public class HaruCosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:haru_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:haru_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:haru_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:haru_cosplay_boots")
	public static final Item boots = null;

	public HaruCosplayItem(OtakuWorldModElements instance) {
		super(instance, 341);
	}

	@Override
	public void initElements() {
		// A single material instance is shared by every piece queued below, so a value changed
		// here changes all of them.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index from func_188454_b picks one of four base values, which is then
				// multiplied by 15; index 2 gives 16 * 15 = 240. An index outside 0..3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same slot index, looked up without scaling: index 1 gives 3.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of any one of the four listed blocks matches this ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196559_aO),
						new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196563_aS));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "haru_cosplay";
			}

			public float func_200901_e() {
				return 0.0F;
			}
		};
		// Each supplier builds a new item object whenever it is invoked, so construction waits
		// until whatever consumes elements.items calls it.
		elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel, and a new ModelHaru_Head with it, is built on every call, so
				// no state carries over between calls.
				BipedModel armorModel = new BipedModel(1.0f);
				// Only the head part is replaced; the other parts stay those of the plain
				// BipedModel.
				armorModel.field_78116_c = new ModelHaru_Head().cabeza;
				// field_228270_o_ and field_217114_e are read from the wearer and field_217113_d
				// is copied from defaultModel, because the fresh model would otherwise keep its
				// constructor defaults.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The head uses its own texture file, separate from the layer textures of the
				// other pieces.
				return "otaku_world:textures/haru_head.png";
			}
		}.setRegistryName("haru_cosplay_helmet"));
		elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The suffix follows the slot argument, not the item's own slot: LEGS gives
				// haru_layer_2.png and any other slot gives haru_layer_1.png, so a call with CHEST
				// resolves to layer 1.
				return "otaku_world:textures/models/armor/haru_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("haru_cosplay_chestplate"));
		elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/haru_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("haru_cosplay_boots"));
	}

	/**
	 * Single-part model whose cabeza renderer holds every box. cabeza is private, but
	 * getArmorModel can still read it because an enclosing class has access to a nested class's
	 * private members.
	 */
	public static class ModelHaru_Head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelHaru_Head() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			// The pivot sits 24 units down, and the boxes below are placed relative to it.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// The 10x10x10 cube spans -5..5 in x and z and -10..0 in y.
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// Two 3x9x1 boxes span y -19..-10, so they rest on top of the cube. At x 1..4 and
			// -4..-1 they sit symmetric about the centre with a 2-unit gap, at depth z 0..1.
			addBoxHelper(cabeza, 0, 20, 1.0F, -19.0F, 0.0F, 3, 9, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -4.0F, -19.0F, 0.0F, 3, 9, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Drawing is delegated wholly to cabeza, which renders its three boxes with the given
			// light, overlay and colour.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields of the given renderer directly, with no unit conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns the degree inputs into radians: a netHeadYaw of 90 gives
			// about 1.571. Yaw goes into field_78796_g and pitch into field_78795_f.
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written on the renderer itself rather than on this one box, so it stays set
		// for every box added afterwards.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
