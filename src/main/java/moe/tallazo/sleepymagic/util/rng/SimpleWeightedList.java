/*
 * Picks entries at random in proportion to integer weights; put adds to a running total that get
 * draws against.
 */
package moe.tallazo.sleepymagic.util.rng;

import java.util.ArrayList;
import java.util.Random;

import org.apache.commons.lang3.tuple.Pair;

public class SimpleWeightedList<Type> 
{
	int weightedTotal;
	ArrayList<Pair<Type,Integer>> entries;
	
	public SimpleWeightedList()
	{
		weightedTotal = 0;
		entries = new ArrayList<>();
	}
	
	public void put( Type t, int Weight )
	{
		weightedTotal += Weight;
		entries.add( Pair.of( t, Weight ) );
	}
	
	public Type get( Random rand )
	{
		if( entries.size() == 0 )
			return null;
		// A single entry is returned without using rand.
		if( entries.size() == 1 )
			return entries.get( 0 ).getLeft();
		
		// Example: weights 3 and 5 give a total of 8; draws 0 to 2 go negative on the first entry
		// and pick index 0, while draws 3 to 7 pick index 1.
		int rng = rand.nextInt( weightedTotal );
		int index = 0;
		while( rng >= 0 )
		{
			rng -= entries.get(index).getRight();
			if( rng >= 0 )
				index++;
		}
		
		return entries.get( index ).getLeft();
	}
}
