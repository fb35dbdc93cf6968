// Stand-in for Minecraft 1.14.4 class net.minecraft.potion.EffectInstance: an active effect with duration, amplifier and curative items.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class EffectInstance {
    private final Effect effect;
    private final int amplifier;
    private int duration;
    /**
     * Starts empty; Forge's instance defaults to the effect's curative items, milk by default.
     */
    private final List<ItemStack> curativeItems = new ArrayList<>();

    public EffectInstance(Effect effect, int duration) { this(effect, duration, 0); }

    public EffectInstance(Effect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }

    /**
     * Ambient and particle flags are dropped.
     */
    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Effect func_188419_a() { return effect; }

    public int func_76459_b() { return duration; }

    public int func_76458_c() { return amplifier; }

    public void addCurativeItem(ItemStack stack) { curativeItems.add(stack); }

    public boolean isCurativeItem(ItemStack stack) {
        for (ItemStack s : curativeItems) if (s.func_77973_b() == stack.func_77973_b()) return true;
        return false;
    }

    public boolean tick() {
        if (duration > 0) duration--;
        return duration > 0;
    }
}
