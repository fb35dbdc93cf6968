// Stand-in for Minecraft 1.14.4 class net.minecraft.inventory.container.Container: an open menu and its slots.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.Vec3d;

public abstract class Container {
    private final ContainerType<?> type;
    public final int windowId;
    public final List<Slot> field_75151_b = new ArrayList<>();

    protected Container(@Nullable ContainerType<?> type, int windowId) {
        this.type = type;
        this.windowId = windowId;
    }

    /**
     * A null type is returned as is, where the game throws UnsupportedOperationException.
     */
    public ContainerType<?> getType() { return type; }

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) { return field_75151_b.get(index); }

    /**
     * Always returns the empty stack, where the game's base method returns the stack in the slot
     * at index.
     */
    public ItemStack func_82846_b(PlayerEntity player, int index) { return ItemStack.field_190927_a; }

    public abstract boolean func_75145_c(PlayerEntity player);

    protected static boolean func_216963_a(IWorldPosCallable callable, PlayerEntity player, Block block) {
        return callable.apply((w, p) -> w.func_180495_p(p).func_177230_c() == block
                && player.func_195048_a(new Vec3d(p.func_177958_n() + 0.5, p.func_177956_o() + 0.5, p.func_177952_p() + 0.5)) <= 64.0).orElse(true);
    }

    public static boolean func_195929_a(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && ItemStack.areItemStackTagsEqual(a, b);
    }
}
