/*
 * Registers a stackable objects-tab item whose right-click hands the user to a separate procedure.
 * On use it first takes the base item's result, then builds a one-entry dependency map holding the
 * player under the key "entity" and runs the procedure with it. There is no side check, so the
 * procedure runs on whichever side handles the click, client or server.
 */
package lorsafen.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ObjectsItemGroup;
import lorsafen.procedures.AntiMagicGrimoireAlUsarEsteObjetoProcedure;

@OtakuWorldModElements.ModElement.Tag
public class AntiMagicGrimoireItem extends OtakuWorldModElements.ModElement {
	/**
	 * The registry fills this field with the item registered under this id; it stays null until
	 * then.
	 */
	@ObjectHolder("otaku_world:anti_magic_grimoire")
	public static final Item block = null;
	public AntiMagicGrimoireItem(OtakuWorldModElements instance) {
		super(instance, 1521);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("anti_magic_grimoire");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The vanilla result is returned unchanged; the procedure only receives the player.
			ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
			{
				// A new map is built on every use, so nothing carries over between calls.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AntiMagicGrimoireAlUsarEsteObjetoProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
