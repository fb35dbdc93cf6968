// Stand-in for Minecraft 1.14.4 class net.minecraft.util.SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_219617_ah = of("item.book.page_turn");
    public static final SoundEvent field_187646_bt = of("block.fire.extinguish");
    public static final SoundEvent field_187624_K = of("item.bucket.empty");
    public static final SoundEvent field_193779_I = of("entity.boat.paddle_water");
    public static final SoundEvent field_203253_U = of("block.bubble_column.bubble_pop");
    public static final SoundEvent field_187893_gW = of("block.wooden_pressure_plate.click_off");
    public static final SoundEvent field_192796_et = of("entity.parrot.fly");
    public static final SoundEvent field_187767_eL = of("item.shield.block");
    public static final SoundEvent field_187766_dk = of("block.metal.break");
    public static final SoundEvent field_187698_i = of("block.anvil.use");
    public static final SoundEvent field_187791_eX = of("entity.shulker.teleport");
    public static final SoundEvent field_187719_p = of("item.armor.equip_generic");
    public static final SoundEvent ITEM_FLINTANDSTEEL_USE = of("item.flintandsteel.use");

    /**
     * Only builds the event, while Minecraft also registers each one in the sound event registry.
     */
    private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
