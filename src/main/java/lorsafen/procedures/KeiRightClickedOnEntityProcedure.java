/*
 * Sends a player one of three fixed lines, chosen at random, when called with an entity.
 * executeProcedure is static and takes everything from the map, so callers must put an Entity
 * under the key "entity". The constructor only passes the elements instance and a fixed number to
 * the parent.
 */
package lorsafen.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KeiRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
    public KeiRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
        super(instance, 630);
    }

    public static void executeProcedure(java.util.Map<String, Object> dependencies) {
        // A key that is present but mapped to null ends the call quietly; only an absent key logs
        // the warning.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure KeiRightClickedOnEntity!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        {
            // 0/10 is integer division and gives 0, so this line is sent only when Math.random()
            // returns exactly 0.0. Each later test draws a fresh number.
            if (Math.random() <= 0/10) {
                // Entities that are not a PlayerEntity get nothing, and the text goes out only
                // while field_72995_K of the entity's field_70170_p is false.
                if (entity instanceof PlayerEntity)
                    if (!entity.field_70170_p.field_72995_K)
                        ((PlayerEntity) entity).func_146105_b(new StringTextComponent("If we join forces we will end this war."), (true));
            } else if (Math.random() <= 1.0/2) {
                if (entity instanceof PlayerEntity)
                    if (!entity.field_70170_p.field_72995_K)
                        ((PlayerEntity) entity).func_146105_b(new StringTextComponent("I will not go back to prison."), (true));
            } else {
                // 2/2 is 1 and Math.random() stays below 1, so this test always passes once
                // reached. That gives this line about the same half of clicks as the previous one.
                if (Math.random() <= 2/2) {
                    if (entity instanceof PlayerEntity)
                        if (!entity.field_70170_p.field_72995_K)
                            ((PlayerEntity) entity).func_146105_b(new StringTextComponent("Join the resistance, with your help everything will end."), (true));
                }
            }
        }
    }
}
