/*
 * Defines a four-piece cosplay armor set from one shared armor material and puts one supplier per
 * piece into the mod's item list; each supplier builds an ArmorItem when called. No piece has a
 * custom model, and all four choose between two layer textures by slot. The static Item fields are
 * filled by registry name after registration, so their paths must match the strings given to
 * setRegistryName.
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
public class KuroHazamaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null as written until Forge injects the registered item with this name; reading it earlier
	 * gives null.
	 */
	@ObjectHolder("otaku_world:kuro_hazama_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:kuro_hazama_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:kuro_hazama_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:kuro_hazama_cosplay_boots")
	public static final Item boots = null;
	public KuroHazamaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 362);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// The armor slot index (feet 0, legs 1, chest 2, head 3) picks a base value scaled
				// by 25. That gives boots 325, leggings 375, chestplate 400 and helmet 275.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slotIn) {
				// Protection gives boots 3, leggings 4, chestplate 6 and helmet 3, which is 16 for
				// the whole set.
				return new int[]{3, 4, 6, 3}[slotIn.func_188454_b()];
			}

			public int func_200900_a() {
				return 40;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of any of the six listed blocks repairs these pieces.
				return Ingredient.func_193369_a(
						new ItemStack[]{new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196602_ba), new ItemStack(Blocks.field_196567_aW),
								new ItemStack(Blocks.field_196568_aX)});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "kuro_hazama_cosplay";
			}

			public float func_200901_e() {
				// No piece has any armor toughness.
				return 0f;
			}
		};
		// The helmet uses the layer textures too: HEAD is not LEGS, so it gets
		// kuro_hazama_layer_1.png, the same sheet as the chestplate and boots.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "otaku_world:textures/models/armor/kuro_hazama_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("kuro_hazama_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "otaku_world:textures/models/armor/kuro_hazama_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("kuro_hazama_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Only the leggings reach the LEGS branch and load layer 2.
						return "otaku_world:textures/models/armor/kuro_hazama_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("kuro_hazama_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "otaku_world:textures/models/armor/kuro_hazama_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("kuro_hazama_cosplay_boots"));
	}
}
