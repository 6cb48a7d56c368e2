/*
 * Sends a player one of three fixed lines, chosen at random, when called with an entity.
 * executeProcedure is static and needs an Entity under the key "entity". The constructor only
 * passes the elements instance and a fixed number to the parent.
 */
package lorsafen.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KojiroHyugaRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
    public KojiroHyugaRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
        super(instance, 1231);
    }

    public static void executeProcedure(java.util.Map<String, Object> dependencies) {
        // A key present with null returns quietly; the warning appears only when the key is
        // missing.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure KojiroHyugaRightClickedOnEntity!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        {
            // 0/10 is integer division and yields 0, so this line shows only on a Math.random() of
            // exactly 0.0.
            if (Math.random() <= 0/10) {
                if (entity instanceof PlayerEntity)
                    if (!entity.field_70170_p.field_72995_K)
                        ((PlayerEntity) entity).func_146105_b(new StringTextComponent("I've to be the top scorer on the team."), (true));
            } else if (Math.random() <= 1.0/2) {
                if (entity instanceof PlayerEntity)
                    if (!entity.field_70170_p.field_72995_K)
                        ((PlayerEntity) entity).func_146105_b(new StringTextComponent("Ozora will never win me again."), (true));
            } else {
                // 2/2 equals 1 and Math.random() never reaches 1, so the final line covers the
                // remaining half.
                if (Math.random() <= 2/2) {
                    // Non-player entities are skipped, and the message is sent only while
                    // field_72995_K of the entity's field_70170_p is false.
                    if (entity instanceof PlayerEntity)
                        if (!entity.field_70170_p.field_72995_K)
                            ((PlayerEntity) entity).func_146105_b(new StringTextComponent("The tiger is good, but I need to improve it."), (true));
                }
            }
        }
    }
}
