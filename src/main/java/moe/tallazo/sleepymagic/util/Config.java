/*
 * Builds one Forge config spec when the class loads and binds it to a file on request. The static
 * block defines a common section holding restore_health_from_armour and, through
 * setupWorldgenConfig, a generation section holding spireSilverfish, both defaulting to true, then
 * builds COMMON_CONFIG. loadConfig opens the file at the given path, loads it and attaches it to a
 * spec.
 */
package moe.tallazo.sleepymagic.util;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Config
{
    private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec COMMON_CONFIG;

    /**
     * Read once during static initialisation to name the section; reassigning it later does not
     * rename anything in COMMON_CONFIG.
     */
    public static String CATEGORY_COMMON = "common";
    public static ForgeConfigSpec.BooleanValue RESTORE_HEALTH_FROM_ARMOUR;

    public static String CATEGORY_GENERATION = "generation";
    public static ForgeConfigSpec.BooleanValue WILDLANDS_SPIRE_SILVERFISH;

    static
    {
        COMMON_BUILDER.comment( "Common" ).push( CATEGORY_COMMON );
        RESTORE_HEALTH_FROM_ARMOUR = COMMON_BUILDER.comment( "RunDown: Max_Health from armour isn't stored on the player properly, this is a work around, if the mods throws on ServerEntityEvents.onServerJoin try disabling this." ).define( "restore_health_from_armour", true );
        COMMON_BUILDER.pop();
        
        // Must run after the common section's pop() and before build(); otherwise the generation
        // entries would nest inside common or be left out of the spec.
        setupWorldgenConfig();
        
        COMMON_CONFIG = COMMON_BUILDER.build();
    }
    
    public static void loadConfig( ForgeConfigSpec spec, Path path )
    {

        final CommentedFileConfig configData = CommentedFileConfig.builder( path )
                .sync()
                .autosave()
                .writingMode( WritingMode.REPLACE )
                .build();

        // Loading before setConfig gives the spec the values already stored in the file; with
        // autosave and REPLACE, later writes rewrite the whole file.
        configData.load();
        spec.setConfig( configData );
    }
    
    private static void setupWorldgenConfig()
    {
    	COMMON_BUILDER.comment( "World Generation" ).push( CATEGORY_GENERATION );
    	WILDLANDS_SPIRE_SILVERFISH = COMMON_BUILDER.comment( "Enable Rare Infested Blocks in Wildlands Spire Generation" ).define( "spireSilverfish", true );
        COMMON_BUILDER.pop();
    }
}
