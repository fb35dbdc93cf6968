// Stand-in for Minecraft 1.14.4 class net.minecraft.tags.BlockTags: the block tags the mod checks, built in code.
package net.minecraft.tags;

import java.util.Collections;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class BlockTags {
    public static final Tag<Block> field_206952_E = new Tag<>(() -> Collections.singleton(Blocks.OAK_LEAVES));
    public static final Tag<Block> field_200031_h = new Tag<>(() -> Collections.singleton(Blocks.OAK_LOG));
}
