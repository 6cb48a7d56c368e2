/*
 * Takes the entity from the map and, when field_72995_K of its field_70170_p is false and
 * func_73046_m returns an object, passes the text "kill" to func_197059_a. The text goes with a
 * source built from the entity through func_195051_bN, func_197031_a and func_197033_a(4).
 */
package lorsafen.procedures;

import net.minecraft.entity.Entity;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class KillProcedure extends OtakuWorldModElements.ModElement {
    public KillProcedure(OtakuWorldModElements instance) {
        super(instance, 996);
    }

    public static void executeProcedure(java.util.Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure Kill!");
            return;
        }
        // The value under "entity" must be an Entity, or this cast throws.
        Entity entity = (Entity) dependencies.get("entity");
        {
            Entity _ent = entity;
            // The null test on func_73046_m stops the chain before the call on its result would
            // throw.
            if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
                _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("kill"));
            }
        }
    }
}
