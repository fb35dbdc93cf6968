/*
 * Holds a spire's diameter bounds, special-spire odds and height multiplier; set overwrites all
 * four and returns this for chaining.
 */
package moe.tallazo.sleepymagic.common.worldgen.biome.feature.config;

public class WildLandSpiresConfig {
	public int minimumDiameter = 2;
	public int maximumDiameter = 17;
	public int specialChance = 100;
	public int specialHeightMultiplier = 4;
	
	public WildLandSpiresConfig set(int minD, int maxD, int SpecialChance,int specialHeightMulti) {
		minimumDiameter = minD;
		maximumDiameter = maxD;
		specialChance = SpecialChance;
		specialHeightMultiplier = specialHeightMulti;
		return this;
	}
}
