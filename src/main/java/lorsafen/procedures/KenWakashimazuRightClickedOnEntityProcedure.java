/*
 * Sends a player one of three fixed lines, chosen at random, when called with an entity.
 * executeProcedure is static and reads only the "entity" key. A value that is not an Entity fails
 * the cast, and any entity that is not a PlayerEntity gets no message.
 */
package lorsafen.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KenWakashimazuRightClickedOnEntityProcedure extends OtakuWorldModElements.ModElement {
    public KenWakashimazuRightClickedOnEntityProcedure(OtakuWorldModElements instance) {
        super(instance, 1233);
    }

    public static void executeProcedure(java.util.Map<String, Object> dependencies) {
        // A present key with a null value returns silently; the warning is logged only when the
        // key is missing entirely.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure KenWakashimazuRightClickedOnEntity!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        {
            // 0/10 is integer division and equals 0, so this line shows only when Math.random()
            // yields exactly 0.0.
            if (Math.random() <= 0/10) {
                if (entity instanceof PlayerEntity)
                    if (!entity.field_70170_p.field_72995_K)
                        ((PlayerEntity) entity).func_146105_b(new StringTextComponent("I can't believe I'm after Wakabayashi."), (true));
            } else if (Math.random() <= 1.0/2) {
                if (entity instanceof PlayerEntity)
                    if (!entity.field_70170_p.field_72995_K)
                        ((PlayerEntity) entity).func_146105_b(new StringTextComponent("Kojiro can get angry easily, but he's improving his attitude."), (true));
            } else {
                // 2/2 is 1 and Math.random() is always below 1, so the last line covers the other
                // half.
                if (Math.random() <= 2/2) {
                    if (entity instanceof PlayerEntity)
                        if (!entity.field_70170_p.field_72995_K)
                            ((PlayerEntity) entity).func_146105_b(new StringTextComponent("The last training session has been tough, I hope it helps us win."), (true));
                }
            }
        }
    }
}
