/*
 * When run for a player, gives one DemonSlayerSwordItem unless the inventory already holds one, in
 * which case a message goes to standard output rather than to the player.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.item.DemonSlayerSwordItem;

@OtakuWorldModElements.ModElement.Tag
public class AntiMagicGrimoireAlUsarEsteObjetoProcedure extends OtakuWorldModElements.ModElement {
	public AntiMagicGrimoireAlUsarEsteObjetoProcedure(OtakuWorldModElements instance) {
		super(instance, 1198);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure AntiMagicGrimoireAlUsarEsteObjeto!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-player entities fail both tests and receive nothing.
		if (((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonSlayerSwordItem.block)))) {
			System.out.println(("You already have a Demon-Slayer Sword"));
		} else if ((entity instanceof PlayerEntity)) {
			ItemStack _setstack = new ItemStack(DemonSlayerSwordItem.block);
			_setstack.func_190920_e((int) 1);
			// ItemHandlerHelper inserts the stack into the inventory and drops whatever does not
			// fit at the player's position.
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
	}
}
