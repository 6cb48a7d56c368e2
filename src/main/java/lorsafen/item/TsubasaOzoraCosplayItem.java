/*
 * Defines a four-piece cosplay armor set and exposes the registered pieces through static holder
 * fields. initElements builds one IArmorMaterial and queues four suppliers, one per equipment
 * slot, and each supplier creates an ArmorItem that shares that material. Each item picks its worn
 * texture from the slot being rendered. Item construction waits until a supplier is invoked, and
 * the static fields stay null until Forge fills them by the registry names set here.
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
public class TsubasaOzoraCosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:tsubasa_ozora_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:tsubasa_ozora_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:tsubasa_ozora_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:tsubasa_ozora_cosplay_boots")
	public static final Item boots = null;
	public TsubasaOzoraCosplayItem(OtakuWorldModElements instance) {
		super(instance, 374);
	}

	@Override
	public void initElements() {
		// This single material instance is captured by all four suppliers below, so a change here
		// applies to every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four base values, which is then multiplied by 15.
				// An index of 2 gives 16 * 15 = 240, and an index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Any one of these five block stacks matches this ingredient.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Blocks.field_196556_aL),
						new ItemStack(Blocks.field_196559_aO), new ItemStack(Blocks.field_196564_aT),
						new ItemStack(Blocks.field_196567_aW), new ItemStack(Blocks.field_196568_aX)});
			}

			// @OnlyIn(Dist.CLIENT) keeps this method in the client distribution only, so
			// server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "tsubasa_ozora_cosplay";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// Each add stores a supplier rather than an item. The path given to setRegistryName must
		// match the path of the @ObjectHolder id for the static field to be filled.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					// The path depends on the slot argument, not on which piece this is. LEGS
					// gives tsubasa_ozora_layer_2.png and every other slot gives
					// tsubasa_ozora_layer_1.png.
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "otaku_world:textures/models/armor/tsubasa_ozora_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("tsubasa_ozora_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/tsubasa_ozora_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tsubasa_ozora_cosplay_chestplate"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "otaku_world:textures/models/armor/tsubasa_ozora_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("tsubasa_ozora_cosplay_leggings"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "otaku_world:textures/models/armor/tsubasa_ozora_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("tsubasa_ozora_cosplay_boots"));
	}
}
