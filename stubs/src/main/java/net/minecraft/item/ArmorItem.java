// Stand-in for Minecraft's ArmorItem: a piece of armour for one slot, made of a material that
// gives its durability, armour points and repair item. Right-click puts it on.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ArmorItem extends Item {
	private static final UUID[] ARMOR_MODIFIERS = { UUID.nameUUIDFromBytes("stand-in armor feet".getBytes()),
			UUID.nameUUIDFromBytes("stand-in armor legs".getBytes()), UUID.nameUUIDFromBytes("stand-in armor chest".getBytes()),
			UUID.nameUUIDFromBytes("stand-in armor head".getBytes()) };
	protected final EquipmentSlotType field_77881_a;
	protected final int field_77879_b;
	protected final float field_226405_d_;
	protected final IArmorMaterial field_200882_e;

	/**
	 * No dispenser behaviour is registered here, unlike Minecraft's ArmorItem, whose dispensers
	 * put the piece on an entity in front.
	 */
	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.func_200915_b(material.func_200896_a(slot)));
		this.field_200882_e = material;
		this.field_77881_a = slot;
		this.field_77879_b = material.func_200902_b(slot);
		this.field_226405_d_ = material.func_200901_e();
	}

	public EquipmentSlotType func_185083_B_() {
		return field_77881_a;
	}

	public IArmorMaterial func_200880_d() {
		return field_200882_e;
	}

	public int func_200881_e() {
		return field_77879_b;
	}

	public float func_226406_f_() {
		return field_226405_d_;
	}

	@Override
	public int func_77619_b() {
		return field_200882_e.func_200900_a();
	}

	/** Repaired by the material's repair item. */
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return field_200882_e.func_200898_c().test(repair) || super.func_82789_a(toRepair, repair);
	}

	/** Puts the piece on when its slot is empty. */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (player.func_184582_a(field_77881_a).func_190926_b()) {
			player.func_184201_a(field_77881_a, stack.func_77946_l());
			stack.func_190920_e(0);
			return ActionResult.func_226248_a_(stack);
		}
		return ActionResult.func_226251_d_(stack);
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		Multimap<String, AttributeModifier> modifiers = super.func_111205_h(slot);
		// Only the armour modifier is added here; Minecraft's ArmorItem also adds an armour
		// toughness modifier for its slot.
		if (slot == field_77881_a)
			modifiers.put(SharedMonsterAttributes.field_188791_g.func_111108_a(),
					new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier", field_77879_b, AttributeModifier.Operation.ADDITION));
		return modifiers;
	}
}
