package moe.tallazo.sleepymagic.common.spell;

//Acts as an upgrade for a spell, things like increase in power, duration etc
//The modifier type tells which mod field holds the value
public class SpellModifier {
    public enum Type {BOOL,INT,FLOAT,STRING,OBJECT}

    /**
     * Lookup key for ASpell.GetModifier and SetModifier; neither key nor type changes after
     * construction.
     */
    final String identifier;
    final Type type;

    public String modString = "";
    public boolean modBool = false;
    public int modInt = 0;
    public float modFloat = 0;
    public Object modObject = null;

    public SpellModifier(String ident, Type type)
    {
        this.identifier=ident;
        this.type=type;
    }

    public String getIdentifier(){return identifier;}

    public Type getModType(){return type;}

    /**
     * Setters return this for chaining and write their field whatever type is.
     */
    public SpellModifier SetBoolean(boolean value){modBool = value;return this;}
    public SpellModifier SetInteger(int value){modInt = value;return this;}
    public SpellModifier SetFloat(float value){modFloat =value;return this;}
    public SpellModifier SetString(String value){modString =value;return this;}
    public SpellModifier SetObject(Object value){modObject = value;return this;}

}
