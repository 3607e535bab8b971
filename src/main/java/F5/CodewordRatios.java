/*
 * Builds, once at class load, a table that gives the width of each of the eight bars and spaces of
 * every PDF417 symbol pattern, as a fraction of the codeword's modules.
 */
package F5;

import com.google.zxing.pdf417.PDF417Common;

public abstract class CodewordRatios {
	/**
	 * Has one row per symbol table entry and one column per bar or space; a row's runs add up to
	 * the codeword's module count before scaling.
	 */
	public static final float[][] weights = new float[PDF417Common.SYMBOL_TABLE.length][PDF417Common.BARS_IN_MODULE];
	
	/*
	 * Each bit pattern is split into eight runs of equal bits, starting at the
	 * lowest bit; run lengths are stored back to front, scaled by 1/17.
	 */
	static {
		for(int symbol = 0; symbol < PDF417Common.SYMBOL_TABLE.length; symbol++) {
			int pattern = PDF417Common.SYMBOL_TABLE[symbol];
			// The first run counted is the one holding the pattern's lowest bit, and it is stored
			// in the last column.
			int bit = pattern & 1;
			for(int run = 0; run < PDF417Common.BARS_IN_MODULE; run++) {
				float runLength = 0;
				while((pattern & 1) == bit) {
					runLength++;
					// Shifting brings the next bit to position 0, so each run is read from the low
					// end upward.
					pattern = pattern >> 1;
				}
				// A run of three gives 3/17, about 0.176.
				weights[symbol][7 - run] = runLength / PDF417Common.MODULES_IN_CODEWORD;
				// The loop stopped on a differing bit, so runs alternate value.
				bit = pattern & 1;
			}
		}
	}
}
