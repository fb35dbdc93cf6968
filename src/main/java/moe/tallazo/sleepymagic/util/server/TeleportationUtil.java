/*
 * Moves a server player to another dimension at a chosen block position and brings the client up
 * to date. changeDimension first lets the Forge hook cancel the move. On the first call only, it
 * looks up field_184851_cj on ServerPlayerEntity by reflection and caches it in static fields;
 * whenever the field was found, each move sets it true. The method then rewrites field_71093_bK,
 * sends respawn and difficulty packets, and removes and revives the player. It applies a
 * block-centred position kept inside the destination border, passes the player to
 * destinationWorld, and sends ability, effect and sound packets before firing the
 * changed-dimension event.
 */
package moe.tallazo.sleepymagic.util.server;

import java.lang.reflect.Field;

import moe.tallazo.sleepymagic.SleepyMagicMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.network.play.server.SRespawnPacket;
import net.minecraft.network.play.server.SServerDifficultyPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.ServerWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.hooks.BasicEventHooks;

public class TeleportationUtil 
{
	/**
	 * Shared across all calls: reflected_iDC_checked makes the lookup run once, and
	 * reflected_iDC_valid records whether the field was found and made accessible.
	 */
	static Field reflected_invulnerableDimensionChange = null;
	static boolean reflected_iDC_checked = false;
	static boolean reflected_iDC_valid = false;
	
	public static ServerPlayerEntity changeDimension( ServerPlayerEntity entity, BlockPos blockDestination, DimensionType destination )
    {
        // When the hook refuses, nothing has changed yet and null is returned, so callers must
        // handle null.
        if( !ForgeHooks.onTravelToDimension( entity, destination ) )
            return null;
        else
        {
            // The start dimension is captured before field_71093_bK is overwritten; it selects
            // startWorld and is passed to the changed-dimension event.
            DimensionType dimensiontype = entity.field_71093_bK;
            
            if( !reflected_iDC_checked )
            {
            	reflected_iDC_checked = true;
            	try
            	{
            		reflected_invulnerableDimensionChange = ObfuscationReflectionHelper.findField( ServerPlayerEntity.class, "field_184851_cj" );
            	}
            	catch( ObfuscationReflectionHelper.UnableToFindFieldException ex )
            	{
            		// Instead of crashing anything, we just let some of them Errors be.
            	}
            	// A field that was not found leaves reflected_iDC_valid false, so every later call
            	// skips the reflective write.
            	if( reflected_invulnerableDimensionChange != null )
            	{
            		reflected_invulnerableDimensionChange.setAccessible( true );
            		reflected_iDC_valid = true;
            	}
            }
            
            if( reflected_iDC_valid )
            {
                try 
                {
                	reflected_invulnerableDimensionChange.setBoolean( entity, true );
                } 
                catch ( IllegalArgumentException | IllegalAccessException e ) 
                {
                	// A failed write is only logged, and the move carries on.
                	SleepyMagicMod.LOGGER.error( "Failed to set \"reflected_invulnerableDimensionChange\" In SleepyMagic Dimension Util, will not be invulnerable changing dimensions." );
                }
            }
            
            // Must be fetched before the assignment below, because it uses the old dimension type.
            ServerWorld startWorld = entity.field_71133_b.func_71218_a(dimensiontype);
            entity.field_71093_bK = destination;
            ServerWorld destinationWorld = entity.field_71133_b.func_71218_a(destination);
            WorldInfo worldinfo = entity.field_70170_p.func_72912_H();
            entity.field_71135_a.func_147359_a( new SRespawnPacket( destination, worldinfo.func_76067_t(), entity.field_71134_c.func_73081_b() ) );
            entity.field_71135_a.func_147359_a( new SServerDifficultyPacket( worldinfo.func_176130_y(), worldinfo.func_176123_z() ) );
            PlayerList playerlist = entity.field_71133_b.func_184103_al();
            playerlist.func_187243_f( entity );
            
            // The same player object is removed, revived and later passed to destinationWorld; it
            // is never replaced.
            startWorld.removeEntity( entity, true );
		    
		    entity.revive();
		    
		    // Opened with the label moving on startWorld's func_217381_Z() and closed by
		    // func_76319_b below; the two calls must stay paired.
		    startWorld.func_217381_Z().func_76320_a( "moving" );
		    // Example: block (10, 64, -3) gives (10.5, 64.0, -2.5); only x and z are centred.
		    double x_desintation = blockDestination.func_177958_n() + 0.5D;
		    double y_destination = blockDestination.func_177956_o();
		    double z_destination = blockDestination.func_177952_p() + 0.5D;
		    	    
		    float pitch = entity.field_70125_A;
		    float yaw = entity.field_70177_z;
		    // Keep the destination inside the world border
		    double clampMinX= Math.max( -2.9999872E7D, destinationWorld.func_175723_af().func_177726_b() + 16.0D);
		    double clampMinZ= Math.max( -2.9999872E7D, destinationWorld.func_175723_af().func_177736_c() + 16.0D);
		    double clampMaxX= Math.min( 2.9999872E7D, destinationWorld.func_175723_af().func_177728_d() - 16.0D);
		    double clampMaxZ= Math.min( 2.9999872E7D, destinationWorld.func_175723_af().func_177733_e() - 16.0D);
		    // The bounds sit 16 inside the four border values and never go beyond ±2.9999872E7. If
		    // func_177726_b() returned -1000, clampMinX would be -984, and a target x of -2000.5
		    // would become -984.
		    x_desintation = MathHelper.func_151237_a( x_desintation, clampMinX, clampMaxX );
		    z_destination = MathHelper.func_151237_a( z_destination, clampMinZ, clampMaxZ );
	        // Yaw and pitch were read from the player before the move, so the player keeps facing
	        // the same way.
	        entity.func_70012_b(x_desintation, y_destination, z_destination, yaw, pitch);
	        
	        startWorld.func_217381_Z().func_76319_b();
	        entity.func_70029_a( destinationWorld );
	        destinationWorld.func_217447_b( entity );
	        
	        // Reads the coordinates set above, so this call must come after the positioning step.
	        entity.field_71135_a.func_147364_a( entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, yaw, pitch );
	        entity.field_71134_c.func_73080_a( destinationWorld );
	        entity.field_71135_a.func_147359_a( new SPlayerAbilitiesPacket( entity.field_71075_bZ ) );
	        playerlist.func_72354_b( entity, destinationWorld );
	        playerlist.func_72385_f(entity);
	        
	        // Sends one effect packet per entry of func_70651_bq(), tagged with the player's own
	        // func_145782_y() id.
	        for( EffectInstance effectinstance : entity.func_70651_bq() )
	        {
	            entity.field_71135_a.func_147359_a(new SPlayEntityEffectPacket( entity.func_145782_y(), effectinstance ));
	        }
	        
	        // The sound event uses a fixed id at BlockPos.field_177992_a, not at the destination.
	        entity.field_71135_a.func_147359_a( new SPlaySoundEventPacket( 1032, BlockPos.field_177992_a, 0, false ) );
	        // Fired last, after every packet, with both the start and the destination dimension
	        // types.
	        BasicEventHooks.firePlayerChangedDimensionEvent(entity, dimensiontype, destination);
            // Returns the same instance that was passed in.
            return entity;
        }
    }
}
