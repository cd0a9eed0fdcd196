// Stand-in for zxing's Aztec encoder state (obfuscated a_2): a partial encoding and its bit count d, the smallest of which wins.
package com.google.zxing.aztec.encoder;

public class a_2 {
    public final int d;

    public a_2(int bitCount) {
        this.d = bitCount;
    }
}
