/*
 * Per-type mana pools held in three parallel lists, where index i of types, currentValues and
 * maximumValues describes one pool. Types are matched by reference, a missing type reads as 0, and
 * the setters keep current within 0 and the maximum. writeNBT and readNBT round-trip the lists
 * through a compound keyed by binary index strings, and SetFrom copies another IMana through its
 * getters.
 */
package moe.tallazo.sleepymagic.common.capability.entity;

import java.util.ArrayList;

import moe.tallazo.sleepymagic.common.manatypes.ManaType;
import moe.tallazo.sleepymagic.common.manatypes.ManaTypes;

import net.minecraft.nbt.CompoundNBT;

public class Mana implements IMana {
    /**
     * All three lists must stay the same length and order; every add or remove below touches each
     * of them together.
     */
    ArrayList<ManaType> types = new ArrayList<>();
    ArrayList<Float> currentValues = new ArrayList<>();
    ArrayList<Float> maximumValues = new ArrayList<>();

    @Override
    public float getMaximum(ManaType t){
        for(int i = 0; i < types.size(); i++){
            if(types.get(i) == t) return maximumValues.get(i);
        }
        return 0f;
    }

    @Override
    public void setMaximum(ManaType t, float f){
        for(int i = 0; i < types.size(); i++){
            if(types.get(i) == t){
                if(f > 0) {
                    maximumValues.set(i, f);
                    // Lowering the maximum pulls current down with it, e.g. current 8 with the
                    // maximum set to 5 gives current 5.
                    if(currentValues.get(i) > f) currentValues.set(i, f);
                }else{
                    // A non-positive maximum on an existing type removes that pool entirely.
                    types.remove(i);
                    maximumValues.remove(i);
                    currentValues.remove(i);
                }

                return;
            }
        }
        // A type not yet present is appended with current 0 and maximum f; this path has no
        // positive check.
        types.add(t);
        currentValues.add(0f);
        maximumValues.add(f);
    }

    @Override
    public float getCurrent(ManaType t){
        for(int i = 0; i < types.size(); i++){
            if(types.get(i) == t) return currentValues.get(i);
        }
        return 0f;
    }

    @Override
    public void setCurrent(ManaType t, float f){
        for(int i = 0; i < types.size(); i++) {
            if(types.get(i) == t) {
                // Clamps to the range 0 to maximum: with maximum 10, f of -3 stores 0 and f of 12
                // stores 10; unknown types are ignored.
                currentValues.set(i, Math.min(Math.max(f, 0f), maximumValues.get(i)  ));
                return;
            }
        }
    }

    @Override
    public void regenerateAll(float val){
        for(int i = 0; i < types.size(); i++){
            // Same clamp per pool, e.g. current 9, maximum 10 and val 3 give 10.
            currentValues.set(i, Math.min(Math.max(currentValues.get(i) + val, 0f), maximumValues.get(i) ));
        }
    }

    @Override
    public ArrayList<ManaType> getTypes(){
        return types;
    }


    //stores currentValues and maximumValues if found in types
    public void writeNBT(CompoundNBT extTagCompound)
    {
        extTagCompound.func_74768_a("T", types.size()); //write down the size of the type array.
        for(int i = 0; i < types.size(); i++){
            CompoundNBT listData =  new CompoundNBT();

            listData.func_74778_a("T", types.get(i).name);
            listData.func_74776_a("C", currentValues.get(i));
            listData.func_74776_a("M", maximumValues.get(i));

            // Entries sit under Integer.toBinaryString(i), so index 2 is stored under "10" and
            // index 5 under "101", next to the count under "T".
            extTagCompound.func_218657_a(Integer.toBinaryString(i), listData);
        }
    }

    public void readNBT(CompoundNBT extTagCompound)
    {

        int writtenTypes = extTagCompound.func_74762_e("T");
        for(int i = 0; i < writtenTypes; i++){
            CompoundNBT listData = extTagCompound.func_74775_l(Integer.toBinaryString(i));
            ManaType type = ManaTypes.from(listData.func_74779_i("T"));
            // Names that ManaTypes.from cannot resolve are skipped in all three lists; entries are
            // appended without clearing existing pools.
            if(type != null){
                types.add(type);
                currentValues.add(listData.func_74760_g("C"));
                maximumValues.add(listData.func_74760_g("M"));
            }
        }
    }

    @Override
    public void SetFrom(IMana other){
        types.clear();
        currentValues.clear();
        maximumValues.clear();
        for(ManaType t : other.getTypes()){
            types.add(t);
            currentValues.add(other.getCurrent(t));
            maximumValues.add(other.getMaximum(t));
        }
    }
}
