/*
 * Keeps the five shared ManaType instances and maps a name back to the matching instance, so names
 * read off the network reuse these same objects.
 */
package moe.tallazo.sleepymagic.common.manatypes;

public class ManaTypes {

	public static final ManaType Water = new ManaType("Water");
	public static final ManaType Fire = new ManaType("Fire");
	public static final ManaType Metal = new ManaType("Metal");
	public static final ManaType Wood = new ManaType("Wood");
	public static final ManaType Earth = new ManaType("Earth");

	public ManaTypes() {
		
	}
	
	/**
	 * Matching is exact and case-sensitive. Any other name returns null, and a null name throws
	 * NullPointerException.
	 */
	public static ManaType from(String name) {
		if(name.contentEquals("Water")) {
			return Water;
		} else if(name.contentEquals("Fire")) {
			return Fire;
		} else if(name.contentEquals("Metal")) {
			return Metal;
		} else if(name.contentEquals("Wood")) {
			return Wood;
		} else if(name.contentEquals("Earth")) {
			return Earth;
		}
		return null;
	}
}
