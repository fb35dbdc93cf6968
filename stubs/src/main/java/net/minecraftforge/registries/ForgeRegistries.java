// Stand-in for Forge 28 class net.minecraftforge.registries.ForgeRegistries: the registries the game and mod use.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.biome.Biome;

public class ForgeRegistries {
    /**
     * Each field is a new, empty registry, so lookups find only what the mod registers; Forge's
     * registries also hold the game's entries.
     */
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
    public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>(Effect.class);
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = make(TileEntityType.class);
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = make(ContainerType.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make(EntityType.class);

    @SuppressWarnings("unchecked")
    private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> make(Class<?> type) {
        return new ForgeRegistry<>((Class<V>) type);
    }
}
