/*
 * Base for spells, holding a SpellTargetable filter and a SpellModifier list looked up by
 * identifier. The OnCast overloads return false unless overridden, and getEntitiesInRadius gathers
 * living entities near a block position.
 */
package moe.tallazo.sleepymagic.common.spell;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class ASpell {
    protected SpellTargetable targets;
    protected ArrayList<SpellModifier> modifiers = new ArrayList<SpellModifier>();

    public boolean OnCast(Entity caster){return false;}
    public boolean OnCast(Entity caster, BlockPos target){return false;}
    public boolean OnCast(Entity caster, Entity target){return false;}

    public ArrayList<SpellModifier> GetModifiers(){return modifiers;}
    public void SetModifiers(ArrayList<SpellModifier> mods){modifiers=mods;}

    /**
     * Returns the first modifier whose identifier matches by contentEquals, so duplicates resolve
     * to the earliest one; returns null when none match.
     */
    public SpellModifier GetModifier(String identification)
    {
        for(SpellModifier mod : modifiers)
        {
            if(mod.getIdentifier().contentEquals(identification))
                return mod;
        }
        return null;
    }

    /**
     * Matches on the new modifier's own identifier and replaces the first hit in place; with no
     * hit the list is left unchanged and nothing is appended.
     */
    public void SetModifier(String identification, SpellModifier modifier)
    {
        for(int i = 0; i < modifiers.size(); i++)
        {
            if(modifiers.get(i).getIdentifier().contentEquals(modifier.getIdentifier()))
            {
                modifiers.set(i, modifier);
                return;
            }
        }
    }

    /**
     * Builds a fresh list from LivingEntity instances inside a box that spans location offset by
     * minus radius to plus radius on each axis.
     */
    public ArrayList<Entity> getEntitiesInRadius(World worldIn, BlockPos location, float radius)
    {
        ArrayList<Entity> list = new ArrayList<Entity>();

        // The radius test below narrows the box.
        for(Entity e : worldIn.func_217357_a(LivingEntity.class, new AxisAlignedBB(location.func_177963_a(-radius, -radius, -radius), location.func_177963_a(radius, radius, radius))))
        {

            if (location.func_218141_a(e.func_180425_c(), radius))
            {
                list.add(e);
            }
        }

        return list;
    }
}
