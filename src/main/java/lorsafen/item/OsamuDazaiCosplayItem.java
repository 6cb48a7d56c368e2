/*
 * Defines a four-piece wearable set whose pieces share one IArmorMaterial and reach the mod's
 * element registry as deferred suppliers. initElements builds the material once, then adds one
 * supplier each for HEAD, CHEST, LEGS and FEET. Each supplier makes an ArmorItem placed in
 * CosplayItemGroup.tab under its own registry name. After registration, Forge injects those items
 * into the four static fields by the names in their ObjectHolder annotations.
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
public class OsamuDazaiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge's ObjectHolder replaces this null with the item registered under this name once
	 * registration has run, so reading it earlier yields null; the three fields below work the
	 * same way.
	 */
	@ObjectHolder("otaku_world:osamu_dazai_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:osamu_dazai_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:osamu_dazai_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:osamu_dazai_cosplay_boots")
	public static final Item boots = null;
	public OsamuDazaiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 367);
	}

	@Override
	public void initElements() {
		// This single instance is captured by all four suppliers, so a value changed here changes
		// every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table by the slot's func_188454_b index and multiplies by
				// 25, so index 0 gives 13 * 25 = 325 and index 3 gives 11 * 25 = 275; an index
				// outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot indexing as above but without scaling, so index 2 returns 6.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				return 40;
			}
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}
			public Ingredient func_200898_c() {
				// The resulting Ingredient matches a stack of any one of the five listed blocks.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL),
						new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT),
						new ItemStack(Blocks.field_196568_aX), new ItemStack(Blocks.field_196602_ba));
			}
			// OnlyIn(Dist.CLIENT) strips this method from the dedicated server, so nothing that
			// runs on the server may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "osamu_dazai_cosplay";
			}
			public float func_200901_e() {
				return 0;
			}
		};
		// Only a supplier is stored, so the ArmorItem and its anonymous subclass are built when
		// the registry calls it, not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument picks the file: LEGS yields osamu_dazai_layer_2.png, and HEAD,
				// CHEST or FEET yield osamu_dazai_layer_1.png.
				return "otaku_world:textures/models/armor/osamu_dazai_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("osamu_dazai_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/osamu_dazai_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("osamu_dazai_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/osamu_dazai_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("osamu_dazai_cosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/osamu_dazai_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("osamu_dazai_cosplay_boots"));
	}

}
