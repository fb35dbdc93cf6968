// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.EntityClassification: mob categories (peaceful, animal).
package net.minecraft.entity;

public enum EntityClassification {
    /**
     * Categories carry no name or spawn cap here, unlike the game's enum.
     */
    MONSTER(false, false), CREATURE(true, true), AMBIENT(true, false), WATER_CREATURE(true, false), MISC(true, false);

    private final boolean peaceful, animal;

    EntityClassification(boolean peaceful, boolean animal) {
        this.peaceful = peaceful;
        this.animal = animal;
    }

    public boolean func_75599_d() { return peaceful; }

    public boolean func_82705_e() { return animal; }
}
