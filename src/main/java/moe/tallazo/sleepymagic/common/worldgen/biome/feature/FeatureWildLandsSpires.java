/*
 * Builds one pillar of stacked, upward-narrowing discs of block states at a given position. The
 * constructor fills three weighted tables. func_212245_a picks a height and sometimes scales it by
 * the config's special multiplier. It then clamps a diameter to the config's range, sinks and
 * probes the base, and writes disc after disc. Ordinary spires draw only from SmallPillers.
 * Special ones draw from LargePillarGeneral plus one LargePillerRand pair. Only blocks passing
 * CanReplace, func_196245_f or isFoliage are overwritten.
 */
package moe.tallazo.sleepymagic.common.worldgen.biome.feature;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import moe.tallazo.sleepymagic.common.worldgen.biome.feature.config.WildLandSpiresConfig;
import moe.tallazo.sleepymagic.util.Config;
import moe.tallazo.sleepymagic.util.rng.SimpleWeightedList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

import org.apache.commons.lang3.tuple.Pair;

public class FeatureWildLandsSpires extends Feature<NoFeatureConfig> {
	/**
	 * Read on each func_212245_a call, not copied, so later changes to this instance change later
	 * spires.
	 */
	WildLandSpiresConfig config;
	public FeatureWildLandsSpires(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactoryIn, boolean doBlockNotifyIn,
			WildLandSpiresConfig config) {
		super(configFactoryIn, doBlockNotifyIn);
		this.config = config;
		// The tables are filled only here, so the WILDLANDS_SPIRE_SILVERFISH value at construction
		// time decides their contents for the life of this instance.
		SmallPillers = new SimpleWeightedList<BlockState>();
		LargePillarGeneral = new SimpleWeightedList<BlockState>();
		LargePillerRand = new SimpleWeightedList<Pair<BlockState, BlockState>>();
		SmallPillers.put(Blocks.field_150347_e.func_176223_P(), 1000);
		SmallPillers.put(Blocks.field_196700_dk.func_176223_P(), 1000);
		SmallPillers.put(Blocks.field_196696_di.func_176223_P(), 1000);
		SmallPillers.put(Blocks.field_150348_b.func_176223_P(), 1000);
		SmallPillers.put(Blocks.field_196656_g.func_176223_P(),100);
		
		LargePillarGeneral.put(Blocks.field_150347_e.func_176223_P(), 1000);
		LargePillarGeneral.put(Blocks.field_196700_dk.func_176223_P(), 1000);
		LargePillarGeneral.put(Blocks.field_196696_di.func_176223_P(), 1000);
		LargePillarGeneral.put(Blocks.field_150348_b.func_176223_P(), 1000);
		LargePillarGeneral.put(Blocks.field_196656_g.func_176223_P(),100);
		LargePillarGeneral.put(Blocks.field_150463_bK.func_176223_P(),250);
		LargePillarGeneral.put(Blocks.field_196696_di.func_176223_P(), 250);
		// In each pair, the left state fills the peak of a special spire's central column and the
		// right state is scattered through its inner core.
		LargePillerRand.put(Pair.of(Blocks.field_196657_h.func_176223_P(),
				Blocks.field_196656_g.func_176223_P()), 2000);
		LargePillerRand.put(Pair.of(Blocks.field_196655_f.func_176223_P(),
				Blocks.field_196654_e.func_176223_P()), 2000);
		LargePillerRand.put(Pair.of(Blocks.field_150402_ci.func_176223_P(),
				Blocks.field_150365_q.func_176223_P()), 3000);
		
		LargePillerRand.put(Pair.of(Blocks.field_150339_S.func_176223_P(),
				Blocks.field_150366_p.func_176223_P()), 1000);
		LargePillerRand.put(Pair.of(Blocks.field_150340_R.func_176223_P(),
				Blocks.field_150352_o.func_176223_P()), 100);
		LargePillerRand.put(Pair.of(Blocks.field_150484_ah.func_176223_P(),
				Blocks.field_150482_ag.func_176223_P()), 10);
		
		// Adds low-weight entries to all three tables.
		if(Config.WILDLANDS_SPIRE_SILVERFISH.get()) {
			SmallPillers.put(Blocks.field_196687_dd.func_176223_P(), 10);
			LargePillarGeneral.put(Blocks.field_196687_dd.func_176223_P(), 10);
			LargePillarGeneral.put(Blocks.field_196686_dc.func_176223_P(), 10);
			LargePillerRand.put(Pair.of(Blocks.field_150484_ah.func_176223_P(),
					Blocks.field_196687_dd.func_176223_P()), 100);
		}
	}

	/**
	 * SmallPillers fills ordinary spires, LargePillarGeneral fills the body of special ones, and
	 * LargePillerRand supplies their peak/core pair.
	 */
	SimpleWeightedList<BlockState> SmallPillers;
	SimpleWeightedList<BlockState> LargePillarGeneral;
	SimpleWeightedList<Pair<BlockState,BlockState>> LargePillerRand;
	@Override
	public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand,
			BlockPos pos, NoFeatureConfig configIn) {
		// The base height is 8 to 20, since nextInt(13) yields 0 to 12.
		int spireHeight = 8;
		spireHeight += rand.nextInt(13);

		boolean specialFlag = false;
		// nextInt() may be negative and Java's % keeps the sign, but the remainder is 0 about once
		// per specialChance draws. With the default 100 and multiplier 4, a special spire is 32 to
		// 80 tall. A specialChance of 0 throws ArithmeticException.
		if (rand.nextInt() % config.specialChance == 0) {
			spireHeight *= config.specialHeightMultiplier;
			specialFlag = true;
		}

		// The diameter is half the height, clamped: height 20 gives 10, height 8 gives 4, and a
		// special 80 gives 40, clamped to 17 by default.
		int spireDiameter = Math.min(Math.max(spireHeight / 2,config.minimumDiameter), config.maximumDiameter);
		
		// Steps pos with func_177977_b past replaceable blocks, stopping when func_177956_o
		// reaches 0.
		Block currentBlock = worldIn.func_180495_p(pos).func_177230_c();
		while ((CanReplace(currentBlock) || Block.func_196245_f(currentBlock)
				|| currentBlock.isFoliage(worldIn.func_180495_p(pos), worldIn, pos)) && pos.func_177956_o() != 0) {
			pos = pos.func_177977_b();
			currentBlock = worldIn.func_180495_p(pos).func_177230_c();
		}

		pos = pos.func_177979_c(5);

		// The four probes sit half a diameter out from the lowered base. If any of them finds
		// field_150350_a, the spire is abandoned before anything is written.
		if (worldIn.func_180495_p(pos.func_177965_g(spireDiameter / 2)).func_177230_c() == Blocks.field_150350_a)
			return false;
		if (worldIn.func_180495_p(pos.func_177985_f(spireDiameter / 2)).func_177230_c() == Blocks.field_150350_a)
			return false;
		if (worldIn.func_180495_p(pos.func_177964_d(spireDiameter / 2)).func_177230_c() == Blocks.field_150350_a)
			return false;
		if (worldIn.func_180495_p(pos.func_177970_e(spireDiameter / 2)).func_177230_c() == Blocks.field_150350_a)
			return false;

		
		
		// Drawn once per call, so every block of one special spire shares the same pair.
		Pair<BlockState,BlockState> largePillerRand = LargePillerRand.get(rand);
		
		// The number of layers per one-step narrowing. Height 80 with diameter 17 gives 4, and 20
		// with 10 gives 2. If the height is below the diameter this is 0, and the diameter shrinks
		// every layer.
		int spireHeightFalloff = spireHeight / spireDiameter;
		int falloffCounter = 0;
		// The base must be above 1 and the top, base plus height minus 2, below 256, or nothing is
		// placed.
		if (pos.func_177956_o() > 1 && (pos.func_177956_o() + spireHeight - 2) < 256) {
			BlockPos current = null;
			// The integer radius squared bounds the disc. The core uses (diameter-4)/2 squared,
			// which is 0 when the diameter is 5 or less. A diameter of 10 gives 25 and 9.
			int radiusSquared = (spireDiameter / 2) * (spireDiameter / 2);
			int loweredRadiusSquared = Math.max(0, (spireDiameter-4) / 2) * Math.max(0, (spireDiameter-4) / 2);
			int xSquared = 0;
			int zSquared = 0;
			for (int y = 0; y < spireHeight; y++) {
				for (int x = -spireDiameter; x < spireDiameter; x++) {
					xSquared = x * x;
					for (int z = -spireDiameter; z < spireDiameter; z++) {
						zSquared = z * z;
						// The center column always qualifies, even when the diameter has shrunk to
						// 1 and radiusSquared is 0.
						if (((xSquared + zSquared) <= radiusSquared) || (x == 0 && z == 0)) {
							current = pos.func_177982_a(x, y, z);
							currentBlock = worldIn.func_180495_p(current).func_177230_c();
							if (specialFlag == true) {

								if (CanReplace(currentBlock) || Block.func_196245_f(currentBlock)
										|| currentBlock.isFoliage(worldIn.func_180495_p(current), worldIn, current)) {
									// The top two falloff spans of the central column take the
									// pair's left state: with height 80 and falloff 4, layers 72
									// to 79.
									if (y >= spireHeight-spireHeightFalloff-spireHeightFalloff&& x == 0 && z == 0) {
										worldIn.func_180501_a(current,  largePillerRand.getLeft(), 1);
									}
									else if (loweredRadiusSquared > 0 && (xSquared + zSquared) <= loweredRadiusSquared) {
										// About one core block in three takes the right state; the
										// rest take general ones.
										if(rand.nextInt() % 3 == 0)
										worldIn.func_180501_a(current, largePillerRand.getRight(), 1);
										else
											worldIn.func_180501_a(current, LargePillarGeneral.get(rand), 1);
									}
									else{
									worldIn.func_180501_a(current, LargePillarGeneral.get(rand), 1);
									}
								}

							} else {
								if (CanReplace(currentBlock) || Block.func_196245_f(currentBlock)
										|| currentBlock.isFoliage(worldIn.func_180495_p(current), worldIn, current)) {
									worldIn.func_180501_a(current, SmallPillers.get(rand), 1);
								}
							}
						}
					}
				}
				// Every spireHeightFalloff layers the diameter drops by one, never below 1, and
				// both squared radii are recomputed for the next layer.
				if (++falloffCounter >= spireHeightFalloff) {
					falloffCounter = 0;
					spireDiameter--;
					spireDiameter = Math.max(1, spireDiameter);
					radiusSquared = (spireDiameter / 2) * (spireDiameter / 2);
					loweredRadiusSquared = Math.max(0, (spireDiameter-4) / 2) * Math.max(0, (spireDiameter-4) / 2);
				}

			}
			// Reports success once the layer loop runs, even if no block was replaceable.
			return true;
		}

		return false;
	}

	/**
	 * Accepts four specific blocks, a fifth block, and anything in the two tags. The base descent
	 * and the disc filling both rely on it.
	 */
	boolean CanReplace(Block bIn) {
		return bIn == Blocks.field_150350_a || bIn == Blocks.field_150355_j || bIn == Blocks.field_150353_l || bIn == Blocks.field_150349_c
				|| bIn.func_203417_a(BlockTags.field_206952_E) || bIn.func_203417_a(BlockTags.field_200031_h) || bIn == Blocks.field_222405_kQ;
	}

}
