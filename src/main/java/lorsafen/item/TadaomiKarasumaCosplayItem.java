/*
 * Registers a four-piece armor set (HEAD, CHEST, LEGS, FEET) in the cosplay tab. All four pieces
 * share one anonymous armor material created in initElements. Each piece is queued as a supplier
 * on the shared elements list and built only when that supplier is called. Forge fills the four
 * static holder fields from the annotated registry names after registration. Textures are chosen
 * from the slot argument.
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
public class TadaomiKarasumaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * These fields are null until Forge injects them. The names passed to setRegistryName below
	 * must equal these paths after the otaku_world namespace for injection to match.
	 */
	@ObjectHolder("otaku_world:tadaomi_karasuma_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:tadaomi_karasuma_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:tadaomi_karasuma_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:tadaomi_karasuma_cosplay_boots")
	public static final Item boots = null;

	public TadaomiKarasumaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 337);
	}

	@Override
	public void initElements() {
		// One material object is captured by all four suppliers, so every piece shares its values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four entries, multiplied by 45. An index of 2
				// gives 16 * 45 = 720. Any index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 45;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This indexes by slot without scaling: index 2 gives 10 and index 0 gives 4.
				return new int[]{4, 8, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 80;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Any of these four blocks satisfies the ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196602_ba),
						new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT));
			}

			// Client-only, so the method does not exist on a dedicated server and must not be
			// called from server code.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "tadaomi_karasuma_cosplay";
			}

			public float func_200901_e() {
				return 2f;
			}
		};
		// The lambda postpones building the item until the supplier runs, and setRegistryName is
		// applied then.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path follows the slot argument: LEGS gives tadaomi_karasuma_layer_2.png and
				// every other slot gives layer_1. All four overrides repeat this, so an edit must
				// be made in each.
				return "otaku_world:textures/models/armor/tadaomi_karasuma_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tadaomi_karasuma_cosplay_helmet"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/tadaomi_karasuma_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tadaomi_karasuma_cosplay_chestplate"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/tadaomi_karasuma_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tadaomi_karasuma_cosplay_leggings"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/tadaomi_karasuma_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tadaomi_karasuma_cosplay_boots"));
	}
}
