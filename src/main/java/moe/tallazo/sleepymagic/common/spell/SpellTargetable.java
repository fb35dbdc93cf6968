/*
 * Describes what a spell may target: a TargetType plus an array of allowed TargetRelation values.
 * CullTargetList folds the relations into five flags, then removes disallowed entries from the
 * caller's list in place and returns that same list. Its rules depend on whether the caster is a
 * player or monster-classified.
 */
package moe.tallazo.sleepymagic.common.spell;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.player.PlayerEntity;

public class SpellTargetable {

    public enum TargetType {NONE,ENTITY,LOCATION,DIRECTION,PASSIVE}
    public enum TargetRelation {SELF,PLAYERS,PEACEFUL,ANIMAL,MONSTER}

    public final TargetType targetType;
    public final TargetRelation[] allowedTargets;

    public SpellTargetable(TargetType type, TargetRelation[] targetable)
    {
        this.targetType=type;
        this.allowedTargets=targetable;
    }

    //Removes targets the caster may not hit; only player and monster casters are filtered
    public ArrayList<Entity> CullTargetList(Entity caster, ArrayList<Entity> targets)
    {
        // All flags start false, so an empty relation array lets every filter below apply; a
        // repeated relation just sets its flag twice, and a null array fails at its length.
        boolean selfTargetable = false;
        boolean playerTargetable = false;
        boolean peacefulTargetable = false;
        boolean animalTargetable = false;
        boolean monsterTargetable = false;

        for(int i = 0; i < allowedTargets.length; i++)
        {
            switch(allowedTargets[i])
            {
                case SELF:
                    selfTargetable=true;
                    break;
                case MONSTER:
                    monsterTargetable=true;
                    break;
                case PEACEFUL:
                    peacefulTargetable=true;
                    break;
                case PLAYERS:
                    playerTargetable=true;
                    break;
                case ANIMAL:
                    animalTargetable=true;
                    break;
            }
        }


        if(caster instanceof PlayerEntity) {
            // After a removal, i-- makes the next pass re-check index i, which now holds the
            // following element, and continue skips the remaining checks for the removed one; e.g.
            // [caster, A] without SELF removes the caster, i goes to -1 then 0, and A is checked.
            for (int i = 0; i < targets.size(); i++) {
                if (!selfTargetable) {
                    if (targets.get(i) == caster) {
                        targets.remove(i);
                        i--;
                        continue;
                    }
                }
                if (!playerTargetable) {
                    // The caster is excluded here so SELF alone decides it: a player casting with
                    // SELF but not PLAYERS keeps itself.
                    if (targets.get(i) instanceof PlayerEntity && targets.get(i) != caster) {
                        targets.remove(i);
                        i--;
                        continue;
                    }
                }
                if (!peacefulTargetable) {
                    // Removes entries whose classification passes func_75599_d when PEACEFUL is
                    // not allowed; the ANIMAL check below does the same with func_82705_e.
                    if (targets.get(i).func_200600_R().func_220339_d().func_75599_d()) {
                        targets.remove(i);
                        i--;
                        continue;
                    }
                }
                if (!animalTargetable) {
                    if (targets.get(i).func_200600_R().func_220339_d().func_82705_e()) {
                        targets.remove(i);
                        i--;
                        continue;
                    }
                }

                if (!monsterTargetable) {
                    // Checked last, so a monster-classified entry reaches this test only if it
                    // survived the earlier checks.
                    if (targets.get(i).func_200600_R().func_220339_d() == EntityClassification.MONSTER) {
                        targets.remove(i);
                        i--;
                        continue;
                    }
                }
            }
            return targets;
        }
        else if (caster.func_200600_R().func_220339_d() == EntityClassification.MONSTER) {
            for (int i = 0; i < targets.size(); i++) {
                if (!selfTargetable) {
                    if (targets.get(i) == caster) {
                        targets.remove(i);
                        i--;
                        continue;
                    }
                }
                if (!monsterTargetable) {
                    if (targets.get(i) instanceof PlayerEntity) {
                        targets.remove(i);
                        i--;
                        continue;
                    }
                }
                if (!peacefulTargetable) {
                    if (targets.get(i).func_200600_R().func_220339_d().func_75599_d()) {
                        targets.remove(i);
                        i--;
                        continue;
                    }
                }
                if (!animalTargetable) {
                    if (targets.get(i).func_200600_R().func_220339_d().func_82705_e()) {
                        targets.remove(i);
                        i--;
                        continue;
                    }
                }

                if (!playerTargetable) {
                    if (targets.get(i).func_200600_R().func_220339_d() == EntityClassification.MONSTER && targets.get(i) != caster) {
                        targets.remove(i);
                        i--;
                        continue;
                    }
                }
            }
            return targets;
        }

        return targets;
    }
}
