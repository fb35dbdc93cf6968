/*
 * Item type with no behaviour beyond the Item built from its properties.
 */
package moe.tallazo.sleepymagic.common.item;

import net.minecraft.item.Item;

public class Grimoire extends Item {

    public Grimoire(Properties properties) {
        super(properties);
    }

}
