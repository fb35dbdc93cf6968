// Stand-in for Minecraft 1.14.4 class net.minecraft.item.BoneMealItem: base class of the wood talisman.
package net.minecraft.item;

public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties p) { super(p); }
}
