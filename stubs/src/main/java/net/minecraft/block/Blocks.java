// Stand-in for Minecraft 1.14.4 class net.minecraft.block.Blocks: the vanilla blocks in use, registered on class init.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", Material.AIR);
    public static final Block field_150348_b = register("stone", Material.field_151576_e);
    public static final Block GRANITE = register("granite", Material.field_151576_e);
    public static final Block field_196654_e = register("diorite", Material.field_151576_e);
    public static final Block field_196655_f = register("polished_diorite", Material.field_151576_e);
    public static final Block field_196656_g = register("andesite", Material.field_151576_e);
    public static final Block field_196657_h = register("polished_andesite", Material.field_151576_e);
    public static final Block NETHERRACK = register("netherrack", Material.field_151576_e);
    public static final Block field_150349_c = register("grass_block", Material.ORGANIC);
    public static final Block DIRT = register("dirt", Material.EARTH);
    public static final Block COARSE_DIRT = register("coarse_dirt", Material.EARTH);
    public static final Block PODZOL = register("podzol", Material.EARTH);
    public static final Block field_150347_e = register("cobblestone", Material.field_151576_e);
    public static final Block field_150355_j = register("water", Material.WATER);
    public static final Block field_150353_l = register("lava", Material.LAVA);
    /**
     * Sand and gravel use EARTH here, while Minecraft gives both Material.SAND.
     */
    public static final Block SAND = register("sand", Material.EARTH);
    public static final Block GRAVEL = register("gravel", Material.EARTH);
    public static final Block field_150352_o = register("gold_ore", Material.field_151576_e);
    public static final Block field_150366_p = register("iron_ore", Material.field_151576_e);
    public static final Block field_150365_q = register("coal_ore", Material.field_151576_e);
    public static final Block OAK_LOG = register("oak_log", Material.WOOD);
    public static final Block OAK_LEAVES = register("oak_leaves", Material.LEAVES);
    public static final Block field_150340_R = register("gold_block", Material.IRON);
    public static final Block field_150339_S = register("iron_block", Material.IRON);
    public static final Block FIRE = register("fire", Material.FIRE);
    public static final Block field_150482_ag = register("diamond_ore", Material.field_151576_e);
    public static final Block field_150484_ah = register("diamond_block", Material.IRON);
    public static final Block field_196686_dc = register("infested_stone", Material.field_151576_e);
    public static final Block field_196687_dd = register("infested_cobblestone", Material.field_151576_e);
    public static final Block field_196696_di = register("stone_bricks", Material.field_151576_e);
    public static final Block field_196700_dk = register("cracked_stone_bricks", Material.field_151576_e);
    public static final Block field_150383_bp = register("cauldron", new CauldronBlock(Block.Properties.func_200945_a(Material.IRON)));
    public static final Block field_150463_bK = register("cobblestone_wall", Material.field_151576_e);
    public static final Block field_150402_ci = register("coal_block", Material.field_151576_e);
    /**
     * Bamboo uses PLANTS here, while Minecraft gives it Material.BAMBOO.
     */
    public static final Block field_222405_kQ = register("bamboo", Material.PLANTS);

    /**
     * Each block made here is a plain Block with one state and no properties, while Minecraft's
     * logs, leaves, water, grass and others use their own subclasses and carry block states.
     */
    private static Block register(String name, Material material) {
        return register(name, new Block(Block.Properties.func_200945_a(material)));
    }

    private static Block register(String name, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
