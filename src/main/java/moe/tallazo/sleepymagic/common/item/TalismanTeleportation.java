/*
 * Stores a destination in the stack's NBT, as a packed block position and an integer dimension ID,
 * and teleports the holder there. An unbound talisman, when used, puts a new single talisman bound
 * to the chosen spot into the main inventory, merging it with a matching bound stack if there is
 * one. A bound talisman moves the player within the same dimension, subject to
 * maxTeleportDistance, or to another dimension through TeleportationUtil when
 * usableBetweenDimensions is set. Both use entry points go through AttemptUse. AttemptUse sends
 * the client to a path that only predicts the result and plays effects, sends the server to the
 * path that acts, and charges durability whenever the result is SUCCESS.
 */
package moe.tallazo.sleepymagic.common.item;

import java.util.Iterator;
import java.util.List;

import moe.tallazo.sleepymagic.util.server.TeleportationUtil;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.ServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class TalismanTeleportation extends TalismanBaseItem{
	/**
	 * These NBT keys are read and written by every stored-data helper. Changing them breaks
	 * talismans already bound under the old keys.
	 */
	public static String coordinate_tag = "sm_coord";
	public static String dimension_tag = "sm_dim";
	boolean usableBetweenDimensions = true;
	/**
	 * Zero or less turns the same-dimension range check off. The tooltip shows "Infinite Range"
	 * only for exactly 0.
	 */
	int maxTeleportDistance = 5000;
	
	public TalismanTeleportation(TalismanProperties properties) {
		super(properties);
	}
	
	public TalismanTeleportation SetMaxDistance(int maxDistance)
	{
		maxTeleportDistance = maxDistance;
		return this;
	}
	
	public TalismanTeleportation SetUsableBetweenDimensions(boolean usableBetweenDimensions)
	{
		this.usableBetweenDimensions = usableBetweenDimensions;
		return this;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		// When travel between dimensions is allowed, this line replaces the range text, because
		// that flag also lifts the same-dimension range limit.
		tooltip.add(new StringTextComponent(usableBetweenDimensions ?  "Usable Between Dimensions" : (maxTeleportDistance == 0 ? "Infinite Range (Within Dimension)" : maxTeleportDistance + " Range (Within Dimension)")));
		tooltip.add(new StringTextComponent(""));
		
		if(HasStoredCoordinates(stack))
		{
			BlockPos pos = GetStoredCoordinatesUnsafe(stack);
			DimensionType dimension = GetStoredDimensionUnsafe(stack);
			// Turns the dimension key into a title: it takes the part after the colon, swaps
			// underscores for spaces and capitalises each word, so "minecraft:the_nether" becomes
			// "The Nether".
			String dimName = DimensionType.func_212678_a(dimension).toString();
			dimName = dimName.split(":")[1];
			dimName  = dimName.replace('_', ' ');
			String dimOut = "";
			for(String sub : dimName.split(" "))
			{
				if(sub.length() > 1)
					sub = sub.subSequence(0, 1).toString().toUpperCase() + sub.substring(1);
				else if(sub.length() == 1)
					sub = sub.toUpperCase();
				
				dimOut += " " + sub;
			}
			dimOut = dimOut.trim();
			tooltip.add(new StringTextComponent("Destination: " +"x=" + pos.func_177958_n() + ", y=" + pos.func_177956_o() + ", z=" + pos.func_177952_p() + " (" + dimOut + ")."));
		}
		else
		{
			tooltip.add(new StringTextComponent("Destination: " + "Not Set."));
		}
	}
	
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
    	// Used in the air, an unbound talisman binds to the player's own position after
    	// func_185334_h.
    	return new ActionResult<ItemStack>(AttemptUse(playerIn.func_184586_b(handIn), playerIn, playerIn.func_180425_c().func_185334_h()), playerIn.func_184586_b(handIn));
    }
    
    public ActionResultType func_195939_a(ItemUseContext context)
    {
    	// Used on a block, an unbound talisman binds to the position next to the clicked face
    	// rather than to the clicked block.
    	return AttemptUse(context.func_195996_i(), context.func_195999_j(), context.func_195995_a().func_177972_a(context.func_196000_l()));
    }
    
    ActionResultType AttemptUse(ItemStack stack, PlayerEntity player, BlockPos pos)
    {
    	ActionResultType result;
    	
    	if(player.field_70170_p.func_201670_d())
    	{
    		result = onItemUseClient(stack, player, pos);
    	}
    	else
    	{
    		result = onItemUseServer(stack, player, pos);
    	}
    	
    	 if(result == ActionResultType.SUCCESS)
         {
         	// This runs on both sides, so the unbound talisman that created a bound copy is
         	// charged as well.
         	lowerDurabilityOrShrink(stack, player);
         }
    	
    	return result;
    }
    
    public void CreateEffect(Vec3d vec, World world)
    {
    	// Spawns 32 particles spread up to 2 blocks above the point, each with a random horizontal
    	// velocity, then plays one sound there.
    	for(int i=0; i < 32;i++)
        {
			world.func_195594_a(ParticleTypes.field_197599_J, vec.field_72450_a, vec.field_72448_b + world.field_73012_v.nextDouble() * 2, vec.field_72449_c, world.field_73012_v.nextGaussian() * 2, .5D, world.field_73012_v.nextGaussian() * 2);
        }
        
        world.func_184134_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, SoundEvents.field_187791_eX, SoundCategory.PLAYERS, 0.8F, 4.0F, false);
    }
    
    /**
     * Mirrors onItemUseServer's decisions without moving the player, so that the client's result
     * matches the server's.
     */
    ActionResultType onItemUseClient(ItemStack stack, PlayerEntity player, BlockPos targetPos)
    {
        if(this.HasStoredCoordinates(stack))
        {
        	if(this.IsStoredDimensionThisDimensionUnsafe(stack, player.field_70170_p))
            {
            	BlockPos coord = this.GetStoredCoordinatesUnsafe(stack);
            	// The teleport goes ahead if the destination passes the func_218141_a distance
            	// check, if there is no range limit, or if cross-dimension use is on. For example,
            	// a destination 6000 blocks away with the 5000 default and no cross-dimension use
            	// falls through to FAIL.
            	if(player.func_180425_c().func_218141_a(coord, maxTeleportDistance) || maxTeleportDistance <= 0 || usableBetweenDimensions)
            	{
            		
            		CreateEffect(player.func_213303_ch(), player.field_70170_p);
            		
            		return ActionResultType.SUCCESS;
            	}
            }
        	// This is reached when the destination is in another dimension, or is out of range
        	// while cross-dimension use is off; in that second case the flag is false and the
        	// result is FAIL.
        	if(usableBetweenDimensions)
        	{
        		CreateEffect(player.func_213303_ch(), player.field_70170_p);
        		return ActionResultType.SUCCESS;
        	}
        	else
        		return ActionResultType.FAIL;
        }
        else
        {
        	// With no destination bound, the client predicts success only when the main inventory
        	// has an empty slot or a stack that the new bound talisman merges into.
        	ItemStack result = new ItemStack(stack.func_77973_b(), 1);
        	// Builds the same bound stack the server will build, so that TalismanStackable gives
        	// the same answer on both sides.
        	this.WriteNBT(result, targetPos, player.field_70170_p);
        	Iterator<ItemStack> iter = player.field_71071_by.field_70462_a.iterator();

			while (iter.hasNext())
			{
				ItemStack next = iter.next();
				
				if(next.func_190926_b() || TalismanStackable(next, result))
					return ActionResultType.SUCCESS;
			}
        }
        return ActionResultType.FAIL;
    }
    ActionResultType onItemUseServer(ItemStack stack, PlayerEntity player, BlockPos targetPos)
    {
    	if(this.HasStoredCoordinates(stack))
    	{
    		if(this.IsStoredDimensionThisDimensionUnsafe(stack, player.field_70170_p))
    		{
    			// Stored coordinates may only be read once HasStoredCoordinates is true, which the
    			// enclosing check guarantees.
    			BlockPos coord = this.GetStoredCoordinatesUnsafe(stack);
    			if(player.func_180425_c().func_218141_a(coord, maxTeleportDistance) || maxTeleportDistance <= 0 || usableBetweenDimensions)
    			{
	    			// Centres the player on the block in x and z; y is used as stored.
	    			player.func_223102_j(coord.func_177958_n() + 0.5D, coord.func_177956_o(), coord.func_177952_p() + 0.5D);
	    			
	        		
	        		// Runs after the move, so the effect appears at the arrival point.
	        		CreateEffect(player.func_213303_ch(), player.field_70170_p);
	    			
	        		
	    			return ActionResultType.SUCCESS;
    			}
    		}
    		else
    		{
    			if(usableBetweenDimensions)
    			{
    				// The first effect marks the departure point. The second, after a successful
    				// change, is placed at the stored coordinates in the destination world.
    				CreateEffect(player.func_213303_ch(), player.field_70170_p);
    				
    				ServerPlayerEntity result = TeleportationUtil.changeDimension((ServerPlayerEntity)player, this.GetStoredCoordinatesUnsafe(stack), this.GetStoredDimensionUnsafe(stack));
    				// A null result returns FAIL, so the talisman is not charged.
    				if(result == null)
		        		return ActionResultType.FAIL;
		        	
		        	CreateEffect(new Vec3d(this.GetStoredCoordinatesUnsafe(stack)), this.GetStoredWorldUnsafe(stack, (ServerWorld)player.field_70170_p));
    				return ActionResultType.SUCCESS;
    			}
    		}
    	}
    	else
    	{
    		// Only this new single stack carries the binding; the original unbound stack is
    		// charged in AttemptUse.
    		ItemStack result = new ItemStack(stack.func_77973_b(), 1);
    		this.WriteNBT(result, targetPos, player.field_70170_p);
    		
    		//search inventory for similar itemstack, then empty slot if needed
    		int firstEmptySlot = -1;
    		// Merges into the first stackable stack found. Otherwise it fills the first empty
    		// slot, and it fails when the inventory has neither.
    		for(int i = 0; i < player.field_71071_by.field_70462_a.size(); i++)
    		{
    			if(firstEmptySlot == -1 && player.field_71071_by.field_70462_a.get(i).func_190926_b())
    			{
    				firstEmptySlot = i;
    			}
    			if(TalismanStackable(player.field_71071_by.field_70462_a.get(i), result))
    			{
    				player.field_71071_by.field_70462_a.get(i).func_190920_e(player.field_71071_by.field_70462_a.get(i).func_190916_E() + 1);
    				return ActionResultType.SUCCESS;
    			}
    		}
    		if(firstEmptySlot != -1)
    		{
    			player.field_71071_by.field_70462_a.set(firstEmptySlot, result);
    			return ActionResultType.SUCCESS;
    		}
    	}
        return ActionResultType.FAIL;
    }
    
    /**
     * Each Unsafe helper needs HasStoredCoordinates(stack) to be true first, because each one
     * reads the tag directly.
     */
    public BlockPos GetStoredCoordinatesUnsafe(ItemStack stack)
    {
    	return BlockPos.func_218283_e(stack.func_77978_p().func_74763_f(this.coordinate_tag));
    }
    
    public boolean IsStoredDimensionThisDimensionUnsafe(ItemStack stack, World in)
    {
    	// Compares the stored integer ID with the current dimension's ID.
    	if(stack.func_77978_p().func_74762_e(dimension_tag) == in.field_73011_w.func_186058_p().func_186068_a())
    		return true;
    	return false;
    }
    
    public DimensionType GetStoredDimensionUnsafe(ItemStack stack)
    {
    	return DimensionType.func_186069_a(stack.func_77978_p().func_74762_e(dimension_tag));
    }
    
    public ServerWorld GetStoredWorldUnsafe(ItemStack stack, ServerWorld currentWorld)
    {
    	return currentWorld.func_73046_m().func_71218_a(DimensionType.func_186069_a(stack.func_77978_p().func_74762_e(dimension_tag)));
    }
    
    /**
     * Two stacks stack only if they are the same item, their combined count fits the first stack's
     * func_77976_d limit, and both are bound to the same position and dimension. Unbound stacks
     * never stack: for example, 15 plus 1 with a limit of 16 passes only if both are bound to the
     * same spot.
     */
    public boolean TalismanStackable(ItemStack stack, ItemStack other)
    {
    	if(stack.func_77973_b() != other.func_77973_b())
    		return false;
    	if(stack.func_190916_E() + other.func_190916_E() > stack.func_77976_d())
    		return false;
    	if(this.HasStoredCoordinates(stack) && this.HasStoredCoordinates(other))
        {
    		BlockPos storedCoords = this.GetStoredCoordinatesUnsafe(stack);
    		BlockPos otherCoords = this.GetStoredCoordinatesUnsafe(other);
    		
    		if(storedCoords.equals(otherCoords) == false)
    			return false;
    		
    		DimensionType storedDimension = this.GetStoredDimensionUnsafe(stack);
    		DimensionType otherDimension = this.GetStoredDimensionUnsafe(other);
    		
    		if(storedDimension.equals(otherDimension) == false)
    			return false;
    		
    		return true;
        }
    	return false;
    }

    public boolean HasStoredCoordinates(ItemStack stack)
    {
    	// Both keys must be present. A tag holding only one of them counts as unbound.
    	if(stack.func_77942_o() && stack.func_77978_p().func_74764_b(coordinate_tag) && stack.func_77978_p().func_74764_b(dimension_tag))
    		return true;
    	return false;
    }
    
    public void WriteNBT(ItemStack stack, BlockPos position, World w)
    {
    	// Writes into the existing tag when there is one, so other keys on the stack are kept.
    	CompoundNBT tag = null;
    	if(stack.func_77942_o() == false)
    	{
    		tag = new CompoundNBT();
    	}
    	else
    	{
    		tag = stack.func_77978_p();
    	}
    	
    	tag.func_74772_a(coordinate_tag, position.func_218275_a());
    	// Stores the ID of the dimension of `w`, the world the user is in, next to the packed
    	// position.
    	tag.func_74768_a(dimension_tag, w.func_201675_m().func_186058_p().func_186068_a());
    	stack.func_77982_d(tag);
    }
}
