package F5;

import E5.Alpha;

public abstract class scscsef {
	public static final float[][] weights = new float[2787][8];
	
	/*
	 * Each bit pattern is split into eight runs of equal bits, starting at the
	 * lowest bit; run lengths are stored back to front, scaled by 1/17.
	 */
	static {
		for(int a = 0; a < 2787; a++) {
			int z = Alpha.bitPatterns[a];
			int bit = z & 1;
			for(int aa = 0; aa < 8; aa++) {
				float w = 0;
				while((z & 1) == bit) {
					w++;
					z = z >> 1;
				}
				// A run of three gives 3/17, about 0.176.
				weights[a][7 - aa] = w / 17.0f;
				// The loop stopped on a differing bit, so runs alternate value.
				bit = z & 1;
			}
		}
	}
}
