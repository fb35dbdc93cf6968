/*
 * Protection spell setup: a Power modifier of 1, a Duration modifier of 1200, and targeting of
 * entities with the SELF, PLAYERS, ANIMAL and PEACEFUL relations.
 */
package moe.tallazo.sleepymagic.common.spell.spells;

import moe.tallazo.sleepymagic.common.spell.ASpell;
import moe.tallazo.sleepymagic.common.spell.SpellModifier;
import moe.tallazo.sleepymagic.common.spell.SpellTargetable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class SpellProtection extends ASpell {
    public SpellProtection()
    {
        // Adds to the inherited list, so GetModifier("Power") and SetModifier find these entries.
        modifiers.add(new SpellModifier("Power", SpellModifier.Type.INT).SetInteger(1));
        modifiers.add(new SpellModifier("Duration", SpellModifier.Type.INT).SetInteger(20*60));//1 minute

        // MONSTER is left out, so for a player caster CullTargetList strips monster-classified
        // entities, while SELF and PLAYERS let the caster and other players past the first two
        // checks.
        targets = new SpellTargetable(SpellTargetable.TargetType.ENTITY, new SpellTargetable.TargetRelation[]{
                SpellTargetable.TargetRelation.SELF,
                SpellTargetable.TargetRelation.PLAYERS,
                SpellTargetable.TargetRelation.ANIMAL,
                SpellTargetable.TargetRelation.PEACEFUL});
    }

    @Override
    public boolean OnCast(Entity caster) {//TODO: implement this
        return false;
    }

    @Override
    public boolean OnCast(Entity caster, BlockPos target) {//TODO: implement this
        return false;
    }

    @Override
    public boolean OnCast(Entity caster, Entity target) {//TODO: implement this
        return false;
    }
}
