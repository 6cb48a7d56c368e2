/*
 * Registers four wearable pieces (head, chest, legs and feet) that share one IArmorMaterial and
 * sit in CosplayItemGroup.tab. initElements builds the material first and then adds one supplier
 * per piece to elements.items, so every piece is built against that same material object. The four
 * static Item fields start as null, and Forge's ObjectHolder injection fills them after
 * registration. Every piece resolves its texture through the same two-layer path scheme.
 */
package lorsafen.item;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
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
public class RobertoHongoCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Each holder name has to equal "otaku_world:" plus the name given to setRegistryName in
	 * initElements, or Forge cannot fill the field and it stays null.
	 */
	@ObjectHolder("otaku_world:roberto_hongo_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:roberto_hongo_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:roberto_hongo_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:roberto_hongo_cosplay_boots")
	public static final Item boots = null;
	public RobertoHongoCosplayItem(OtakuWorldModElements instance) {
		super(instance, 381);
	}

	@Override
	public void initElements() {
		// One anonymous material is shared by all four pieces. Its per-slot methods look up fixed
		// four-entry tables by slot.func_188454_b(), so that index must lie between 0 and 3.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The table value is multiplied by 15: index 0 gives 13*15=195, index 1 gives 225,
				// index 2 gives 240 and index 3 gives 165.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// A plain table lookup with no multiplier, so index 2 yields 4 and index 0 yields
				// 2.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// The ingredient is built from three block stacks, and a stack that matches any
				// one of them satisfies it.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196565_aU), new ItemStack(Blocks.field_196568_aX));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "roberto_hongo_cosplay";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// Each piece is added as a supplier, so its ArmorItem subclass is only created when the
		// supplier is called. The registry name is set on that new instance before the supplier
		// returns it.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// LEGS selects layer_2 and every other slot selects layer_1. For example, a LEGS
				// render resolves to roberto_hongo_layer_2.png, while HEAD, CHEST and FEET all
				// resolve to roberto_hongo_layer_1.png.
				return "otaku_world:textures/models/armor/roberto_hongo_layer_"+(slot==EquipmentSlotType.LEGS?"2":"1")+".png";
			}
		}.setRegistryName("roberto_hongo_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/roberto_hongo_layer_"+(slot==EquipmentSlotType.LEGS?"2":"1")+".png";
			}
		}.setRegistryName("roberto_hongo_cosplay_chestplate"));
		// The leggings are the only piece declared for LEGS, so they are the piece whose texture
		// comes from the layer_2 branch when worn in that slot.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/roberto_hongo_layer_"+(slot==EquipmentSlotType.LEGS?"2":"1")+".png";
			}
		}.setRegistryName("roberto_hongo_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/roberto_hongo_layer_"+(slot==EquipmentSlotType.LEGS?"2":"1")+".png";
			}
		}.setRegistryName("roberto_hongo_cosplay_boots"));
	}
}
