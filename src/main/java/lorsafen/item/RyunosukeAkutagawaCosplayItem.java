/*
 * Registers a four-piece cosplay set for CosplayItemGroup.tab whose shared material uses larger
 * numbers than the other cosplay sets here: multiplier 35, table 3/6/8/4, 60, and 1 instead of 0.
 * initElements creates that material once and then queues four suppliers in elements.items, each
 * building a slot-specific ArmorItem with a texture override and a registry name. The null static
 * fields are assigned later by Forge's ObjectHolder injection from the otaku_world registry.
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
public class RyunosukeAkutagawaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * The holder strings pair with the setRegistryName calls below, and a field whose name does
	 * not match stays null.
	 */
	@ObjectHolder("otaku_world:ryunosuke_akutagawa_cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("otaku_world:ryunosuke_akutagawa_cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("otaku_world:ryunosuke_akutagawa_cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("otaku_world:ryunosuke_akutagawa_cosplay_boots")
	public static final Item boots = null;
	public RyunosukeAkutagawaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 370);
	}

	@Override
	public void initElements() {
		// A single material instance backs every piece. Its slot-based methods index four-entry
		// tables by slot.func_188454_b(), so only indices 0 to 3 are valid.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// A factor of 35 here instead of 15: index 0 gives 13*35=455, index 1 gives 525,
				// index 2 gives 560 and index 3 gives 385.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The table is 3, 6, 8, 4, so index 2 returns 8, double the 4 returned by the
				// other cosplay materials for that index.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 60;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Four block stacks make up this ingredient, and any one of them matches.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL), new ItemStack(Blocks.field_196563_aS), new ItemStack(Blocks.field_196564_aT), new ItemStack(Blocks.field_196602_ba));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ryunosuke_akutagawa_cosplay";
			}

			public float func_200901_e() {
				// Returns 1 where the other cosplay materials in this package return 0.
				return 1;
			}
		};
		// Each supplier builds its own anonymous ArmorItem only when invoked, and names it before
		// returning. All four capture the same armormaterial local.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A slot equal to LEGS picks ryunosuke_akutagawa_layer_2.png, and any other slot
				// picks ryunosuke_akutagawa_layer_1.png.
				return "otaku_world:textures/models/armor/ryunosuke_akutagawa_layer_"+(slot==EquipmentSlotType.LEGS?"2":"1")+".png";
			}
		}.setRegistryName("ryunosuke_akutagawa_cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/ryunosuke_akutagawa_layer_"+(slot==EquipmentSlotType.LEGS?"2":"1")+".png";
			}
		}.setRegistryName("ryunosuke_akutagawa_cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/ryunosuke_akutagawa_layer_"+(slot==EquipmentSlotType.LEGS?"2":"1")+".png";
			}
		}.setRegistryName("ryunosuke_akutagawa_cosplay_leggings"));
		// The boots fall into the layer_1 branch together with the helmet and chestplate.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CosplayItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "otaku_world:textures/models/armor/ryunosuke_akutagawa_layer_"+(slot==EquipmentSlotType.LEGS?"2":"1")+".png";
			}
		}.setRegistryName("ryunosuke_akutagawa_cosplay_boots"));
	}
}
