/*
 * Tests three parts of spells: lookup and replacement of an ASpell's modifiers by identifier, the
 * distance cut in getEntitiesInRadius, and how SpellTargetable.CullTargetList filters a candidate
 * list by each entity's relation to the caster. mob creates an entity of a given type in the
 * overworld at the given x, with y 64 and z 3000. Each test uses its own x range so its mobs stay
 * apart from those of the others. only builds an entity targetable that allows just the relations
 * passed in.
 */
package moe.tallazo.sleepymagic.common.spell;

import static moe.tallazo.sleepymagic.common.spell.SpellTargetable.TargetRelation.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import moe.tallazo.sleepymagic.TestGame;
import moe.tallazo.sleepymagic.common.spell.SpellTargetable.TargetRelation;
import moe.tallazo.sleepymagic.common.spell.spells.SpellProtection;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpellTest {

    static LivingEntity mob(EntityType<LivingEntity> type, double x) {
        World w = TestGame.overworld();
        LivingEntity e = type.create(w);
        e.func_70012_b(x, 64, 3000, 0, 0);
        w.addEntity(e);
        return e;
    }

    static ArrayList<Entity> list(Entity... e) {
        return new ArrayList<>(Arrays.asList(e));
    }

    @Test
    public void modifiersAreFoundAndReplacedByIdentifier() {
        ASpell spell = new SpellProtection();
        // A new SpellProtection has a Power modifier with value 1 and no Range.
        assertEquals(1, spell.GetModifier("Power").modInt);
        assertNull(spell.GetModifier("Range"));
        SpellModifier duration = new SpellModifier("Duration", SpellModifier.Type.INT).SetInteger(60);
        spell.SetModifier("Duration", duration);
        spell.SetModifier("Range", new SpellModifier("Range", SpellModifier.Type.FLOAT));
        assertSame(duration, spell.GetModifier("Duration"));
        // The size of 2 shows that Duration replaced the existing entry, while SetModifier with an
        // identifier the spell lacks, here Range, adds nothing.
        assertEquals(2, spell.GetModifiers().size());
    }

    @Test
    public void entitiesInRadiusAreTheLivingOnesStrictlyCloserThanTheRadius() {
        TestGame.mc();
        LivingEntity near = mob(EntityType.field_200725_aD, 7302.5);
        mob(EntityType.field_200725_aD, 7303.5);
        // The two mobs stand one block apart on x, on either side of the radius cut, and only the
        // nearer one is returned.
        assertEquals(list(near), new SpellProtection().getEntitiesInRadius(TestGame.overworld(), new BlockPos(7300, 64, 3000), 3));
    }

    @Test
    public void playerCasterKeepsOnlyTheAllowedRelations() {
        ServerPlayerEntity caster = TestGame.newPlayer(), other = TestGame.newPlayer();
        LivingEntity zombie = mob(EntityType.field_200725_aD, 7320), rabbit = mob(EntityType.field_200736_ab, 7320), bat = mob(EntityType.field_200791_e, 7320);
        // The spell's default targets drop only the zombie from a player's list.
        assertEquals(list(caster, other, rabbit, bat), new SpellProtection().targets.CullTargetList(caster, list(caster, zombie, other, rabbit, bat)));
        // Only the bat counts as PEACEFUL here. The rabbit is dropped under both PEACEFUL filters,
        // although the default kept it.
        assertEquals(list(zombie, bat), only(MONSTER, PEACEFUL).CullTargetList(caster, list(caster, zombie, other, rabbit, bat)));
        assertEquals(list(caster, bat), only(SELF, PEACEFUL).CullTargetList(caster, list(caster, zombie, other, rabbit, bat)));
    }

    @Test
    public void monsterCasterSeesPlayersAsMonstersAndMonstersAsPlayers() {
        ServerPlayerEntity player = TestGame.newPlayer();
        LivingEntity caster = mob(EntityType.field_200725_aD, 7340), other = mob(EntityType.field_200741_ag, 7340), rabbit = mob(EntityType.field_200736_ab, 7340);
        // For a zombie caster, the other monster counts as PLAYERS and the player is dropped.
        assertEquals(list(caster, other), only(SELF, PLAYERS).CullTargetList(caster, list(caster, player, other, rabbit)));
        // From the monster's side, the player counts as MONSTER, and the rabbit again is not
        // PEACEFUL.
        assertEquals(list(player), only(MONSTER, PEACEFUL).CullTargetList(caster, list(caster, player, other, rabbit)));
        assertEquals(list(caster), only(SELF).CullTargetList(caster, list(caster, player, other, rabbit)));
        // With the rabbit as caster and no relations allowed, the list still comes back unchanged.
        assertEquals(list(caster, player), only().CullTargetList(rabbit, list(caster, player)));
    }

    static SpellTargetable only(TargetRelation... allowed) {
        return new SpellTargetable(SpellTargetable.TargetType.ENTITY, allowed);
    }
}
