/*
 * Builds one shared IArmorMaterial and registers three pieces from it, for the HEAD, CHEST and
 * FEET slots. Each piece is an ArmorItem supplier placed in CosplayItemGroup.tab. The material
 * follows the same table layout as the one in OsamuDazaiCosplayItem but scales by 15 and returns
 * smaller per-slot values. Worn textures come from pinoko_layer_1 or pinoko_layer_2, depending
 * only on whether the rendered slot is LEGS.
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
public class PinokoCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Filled by Forge's ObjectHolder with the item registered under this name; the field holds
	 * null until then.
	 */
	@ObjectHolder("otaku_world:pinoko_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:pinoko_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:pinoko_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:pinoko_cosplay_boots")
	public static final Item boots = null;
	public PinokoCosplayItem(OtakuWorldModElements instance) {
		super(instance, 363);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Multiplies the slot's table entry by 15, so index 1 gives 15 * 15 = 225 and
				// index 2 gives 16 * 15 = 240; indexes outside 0 to 3 would throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// These per-slot values are not scaled, so index 2 returns 4 and index 1 returns
				// 3.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				return 20;
			}
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}
			public Ingredient func_200898_c() {
				// The resulting Ingredient accepts a stack of any one of the five listed blocks.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196570_aZ),
						new ItemStack(Blocks.field_196568_aX), new ItemStack(Blocks.field_196560_aP),
						new ItemStack(Blocks.field_196562_aR), new ItemStack(Blocks.field_196556_aL));
			}
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "pinoko_cosplay";
			}
			public float func_200901_e() {
				return 0;
			}
		};
		// Construction is deferred until the registry invokes the supplier, and all three
		// suppliers share the one material built above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only a LEGS slot selects pinoko_layer_2.png; every other slot, including the
				// HEAD slot this piece is worn in, selects pinoko_layer_1.png.
				return "otaku_world:textures/models/armor/pinoko_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("pinoko_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/pinoko_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("pinoko_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/pinoko_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("pinoko_cosplay_boots"));
	}

}
