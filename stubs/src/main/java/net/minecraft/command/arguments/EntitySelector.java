// Stand-in for Minecraft 1.14.4 class net.minecraft.command.arguments.EntitySelector: a parsed @p/@a/@s or name.
package net.minecraft.command.arguments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;

public class EntitySelector {
    private final String selector;

    public EntitySelector(String selector) {
        this.selector = selector;
    }

    // @p: the source's player; a source without a player has no position here, so the first player logged in.
    public List<ServerPlayerEntity> selectPlayers(CommandSource source) {
        // This stub has no permission check, whereas the game refuses selectors from sources below
        // permission level 2.
        PlayerList list = source.getServer().func_184103_al();
        Entity self = source.getEntity();
        List<ServerPlayerEntity> all = new ArrayList<>(list.getPlayers());
        switch (selector) {
            case "@a":
                return all;
            case "@s":
                return self instanceof ServerPlayerEntity ? Collections.singletonList((ServerPlayerEntity) self) : Collections.emptyList();
            case "@p":
                if (self instanceof ServerPlayerEntity) {
                    return Collections.singletonList((ServerPlayerEntity) self);
                }
                return all.isEmpty() ? all : all.subList(0, 1);
            default:
                // Only names are looked up here, while the game also resolves a UUID.
                ServerPlayerEntity player = list.getPlayerByUsername(selector);
                return player == null ? Collections.emptyList() : Collections.singletonList(player);
        }
    }
}
