/*
 * Registers a four-piece cosplay armor set and supplies the helmet's custom head model.
 * initElements builds one anonymous armor material, then adds four lambdas to elements.items, each
 * constructing an ArmorItem for one slot with its own texture path. Only the helmet overrides
 * getArmorModel, plugging the head renderer of a fresh ModelNoelle_Valkyrie_Head into a new
 * BipedModel. The nested model builds its boxes through the static addBoxHelper overloads and
 * converts two angle arguments from degrees to radians whenever it is posed. The four static
 * fields are filled by Forge's ObjectHolder from the registry names set in initElements.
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
public class NoelleSilvaValkyrieCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection replaces these nulls after registration; each path must equal
	 * a name passed to setRegistryName in initElements, or the field stays null.
	 */
	@ObjectHolder("otaku_world:noelle_silva_valkyrie_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:noelle_silva_valkyrie_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:noelle_silva_valkyrie_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:noelle_silva_valkyrie_cosplay_boots")
	public static final Item boots = null;
	public NoelleSilvaValkyrieCosplayItem(OtakuWorldModElements instance) {
		super(instance, 351);
	}

	@Override
	public void initElements() {
		// This one material instance is shared by all four pieces, since every lambda below
		// captures the same local.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up a four-entry table by the slot's index and scales it by 35, so index 2
				// gives 16 * 35 = 560.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same slot indexing as above but without scaling, so index 1 yields 6.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 60;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Any one of the seven listed block stacks matches this ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196559_aO), new ItemStack(Blocks.field_196561_aQ), new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196565_aU), new ItemStack(Blocks.field_196567_aW), new ItemStack(Blocks.field_196569_aY));
			}

			// OnlyIn(Dist.CLIENT) keeps this method on the client side only, so code running on a
			// dedicated server must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "noelle_silva_valkyrie_cosplay";
			}

			public float func_200901_e() {
				return 1f;
			}
		};
		// Each entry is a lambda, so the item is constructed only when the supplier is invoked,
		// not during initElements.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new BipedModel and a new head model are built on every call; the head renderer
				// is swapped for the custom one, and three fields are copied from the wearer and
				// from the default model passed in.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new ModelNoelle_Valkyrie_Head().cabeza;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet uses one fixed texture, separate from the layer files shared by the
				// other three pieces.
				return "otaku_world:textures/noelle_valkyrie_head.png";
			}
		}.setRegistryName("noelle_silva_valkyrie_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A LEGS slot picks layer_2 and any other slot layer_1, so this chestplate and the
				// boots draw layer_1 while the leggings draw layer_2.
				return "otaku_world:textures/models/armor/noelle_silva_valkyrie_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("noelle_silva_valkyrie_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/noelle_silva_valkyrie_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("noelle_silva_valkyrie_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/noelle_silva_valkyrie_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("noelle_silva_valkyrie_cosplay_boots"));
	}

	// Custom head model used in place of the biped head for the helmet
	public static class ModelNoelle_Valkyrie_Head extends EntityModel<Entity> {
		/**
		 * The single root renderer holding every box; the helmet's getArmorModel reads it
		 * directly, which Java allows because this class is nested in the same outer class.
		 */
		private final ModelRenderer cabeza;

		/**
		 * Boxes go onto one renderer in order, and every call passes mirror false, so the mirror
		 * flag on cabeza ends false.
		 */
		public ModelNoelle_Valkyrie_Head() {
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// A 10-unit cube spanning -5 to 5 on x and z and -10 to 0 on y; the next four boxes
			// are pairs placed at x 5 and -7 (2 wide) and at x -6 and 5 (1 wide).
			addBoxHelper(cabeza, 0, 44, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 10, 20, 5.0F, -16.0F, 2.0F, 2, 10, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, -7.0F, -16.0F, 2.0F, 2, 10, 3, 0.0F, false);
			addBoxHelper(cabeza, 20, 24, -6.0F, -8.0F, -2.0F, 1, 5, 4, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 5.0F, -8.0F, -2.0F, 1, 5, 4, 0.0F, false);
			// Zero depth makes this a flat 9 by 4 panel from y -14 to -10.
			addBoxHelper(cabeza, 20, 20, -4.5F, -14.0F, -2.0F, 9, 4, 0, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	/**
	 * Passes the renderer's current mirror flag back to the full overload, so the flag is left
	 * unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int textureU, int textureV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, textureU, textureV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets the mirror flag on the renderer itself before adding the box, so it also carries over
	 * to boxes added later through the shorter overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int textureU, int textureV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, textureU, textureV);
	}
}
