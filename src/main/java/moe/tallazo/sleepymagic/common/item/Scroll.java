/*
 * Plain item type that only hands its properties to the Item constructor.
 */
package moe.tallazo.sleepymagic.common.item;

import net.minecraft.item.Item;

public class Scroll extends Item {

    public Scroll(Properties properties) {
        super(properties);
    }

}
