/*
 * Registers the Itona Horibe cosplay armor set. initElements creates one armor material and queues
 * suppliers for head, chest, legs and feet ArmorItems on elements.items, named to match the four
 * @ObjectHolder fields that Forge fills from the registry. No piece supplies a custom model; each
 * overrides only getArmorTexture, choosing between two layer textures by slot.
 */
package lorsafen.item;

import java.util.function.Supplier;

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
public class ItonaHoribeCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registry entry with this id; the null initializer keeps the compiler from
	 * inlining the field.
	 */
	@ObjectHolder("otaku_world:itona_horibe_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:itona_horibe_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:itona_horibe_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:itona_horibe_cosplay_boots")
	public static final Item boots = null;

	public ItonaHoribeCosplayItem(OtakuWorldModElements instance) {
		super(instance, 339);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four pieces.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks a base value that is then multiplied by 45: index 0 gives
				// 13 * 45 = 585, and index 3 gives 11 * 45 = 495.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 45;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Per-slot value used as-is: index 1 gives 8.
				return new int[]{4, 8, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 80;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of any of the six listed blocks satisfies this ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196562_aR),
						new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196566_aV),
						new ItemStack(Blocks.field_196570_aZ));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "itona_horibe_cosplay";
			}

			public float func_200901_e() {
				return 2.0f;
			}
		};
		// The helmet has no model override and shares the layer textures; for a HEAD slot argument
		// its path resolves to itona_horibe_layer_1.png.
		elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/itona_horibe_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("itona_horibe_cosplay_helmet"));
		elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/itona_horibe_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("itona_horibe_cosplay_chestplate"));
		elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only a LEGS slot argument selects layer_2; every other slot gets layer_1.
				return "otaku_world:textures/models/armor/itona_horibe_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("itona_horibe_cosplay_leggings"));
		elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/itona_horibe_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("itona_horibe_cosplay_boots"));
	}
}
