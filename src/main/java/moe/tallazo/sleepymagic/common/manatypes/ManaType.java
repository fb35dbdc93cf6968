/*
 * A mana type is only a final name, and since equals is not overridden, equality is object
 * identity.
 */
package moe.tallazo.sleepymagic.common.manatypes;

public class ManaType {

	public final String name;
	
	public ManaType(String name) {
		this.name = name;
	}
}
