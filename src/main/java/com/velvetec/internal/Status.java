/*
 * Builds the lookup tables of the AES block cipher once, in the static initializer: the S-box, its
 * inverse, four InvMixColumns tables and the round constants. expandKey uses SBOX and RCON to turn
 * a 16-byte key into round-key words. encryptRounds reorders that schedule and runs its middle
 * rounds through the T tables. toByteMatrix stands apart from the tables and unpacks one word into
 * 2-bit fields.
 */
package com.velvetec.internal;

public final class Status {
    private static int[] RCON;
    final static byte[] SBOX;
    final static byte[] INV_SBOX;
    // InvMixColumns tables, indexed through the S-box
    static final int[] T0 = new int[256];
    static final int[] T1 = new int[256];
    static final int[] T2 = new int[256];
    static final int[] T3 = new int[256];

    static {
        SBOX = new byte[256];
        INV_SBOX = new byte[256];
        RCON = new int[10];
        // p walks the field by powers of 3, q by powers of its inverse
        byte p = 1;
        byte q = 1;
        while (true) {
            p = (byte) (((p & 128) != 0 ? 27 : 0) ^ ((p << 1) ^ p));
            byte q2 = (byte) (q ^ (q << 1));
            byte q3 = (byte) (q2 ^ (q2 << 2));
            byte q4 = (byte) (q3 ^ (q3 << 4));
            q = (byte) (q4 ^ ((q4 & 128) != 0 ? 9 : 0));
            int index = p & 255;
            int inv = q & 255;
            // q is the inverse of p. The entry is therefore the affine map of that inverse: q xor
            // 99 xor q rotated left within a byte by 1, 2, 3 and 4 bits.
            SBOX[index] = (byte) (q ^ 99 ^ ((inv << 1) | (inv >> 7)) ^ ((inv << 2) | (inv >> 6))
                    ^ ((inv << 3) | (inv >> 5)) ^ ((inv >> 4) | (inv << 4)));
            // Repeated multiplication by 3 visits all 255 nonzero values and returns to 1 only on
            // the 255th step. Each nonzero index is written once, and zero, which has no inverse,
            // is set just below.
            if (index == 1) {
                break;
            }
        }
        SBOX[0] = 99;
        // Runs after SBOX is complete. Entries are stored at SBOX[x], not at x, so T0[SBOX[b]]
        // yields the column for b itself.
        for (int x = 0; x < 256; x++) {
            int sx = SBOX[x] & 255;
            INV_SBOX[sx] = (byte) x;
            int x2 = x << 1;
            if (x2 >= 256) {
                x2 ^= 283;
            }
            int x4 = x2 << 1;
            if (x4 >= 256) {
                x4 ^= 283;
            }
            int x8 = x4 << 1;
            if (x8 >= 256) {
                x8 ^= 283;
            }
            int x9 = x8 ^ x;
            // Packs 14x, 9x, 13x and 11x from the high byte down; for x = 1 this gives 0x0E090D0B.
            // T1 to T3 hold the same word rotated right by 8, 16 and 24 bits.
            int t = ((x2 ^ (x4 ^ x8)) << 24) | (x9 << 16) | ((x9 ^ x4) << 8) | (x9 ^ x2);
            T0[sx] = t;
            T1[sx] = (t >>> 8) | (t << 24);
            T2[sx] = (t >>> 16) | (t << 16);
            T3[sx] = (t << 8) | (t >>> 24);
        }
        // The constants double from 1 in the top byte. 128 doubles to 256, xor 283 gives 27, and
        // the last one is 54. expandKey uses one constant per four words, so Nr must not exceed
        // 10.
        RCON[0] = 16777216;
        int rcon = 1;
        for (int i6 = 1; i6 < 10; i6++) {
            rcon <<= 1;
            if (rcon >= 256) {
                rcon ^= 283;
            }
            RCON[i6] = rcon << 24;
        }
    }

    /**
     * Returns the schedule in reverse: the last round key first and W[0..3] last. Every round in
     * between is passed through InvMixColumns by looking each byte up through SBOX into T0 to T3.
     * expandKey throws first when the key is not 16 bytes long.
     */
    static int[] encryptRounds(byte[] key, int Nr) throws IllegalArgumentException {
        int[] W = expandKey(key, Nr);
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int r = 4;
        int[] subkeys = new int[(Nr + 1) * 4];
        int start = Nr * 4;
        subkeys[0] = W[start];
        subkeys[1] = W[start + 1];
        subkeys[2] = W[start + 2];
        subkeys[3] = W[start + 3];
        start -= 4;
        for (int round = 1; round < Nr; round++) {
            int t0 = W[start];
            subkeys[r] = T0[SBOX[t0 >>> 24] & 255] ^ T1[SBOX[(t0 >>> 16) & 255] & 255]
                    ^ T2[SBOX[(t0 >>> 8) & 255] & 255] ^ T3[SBOX[t0 & 255] & 255];
            int t1 = W[start + 1];
            subkeys[r + 1] = T0[SBOX[t1 >>> 24] & 255] ^ T1[SBOX[(t1 >>> 16) & 255] & 255]
                    ^ T2[SBOX[(t1 >>> 8) & 255] & 255] ^ T3[SBOX[t1 & 255] & 255];
            int t2 = W[start + 2];
            subkeys[r + 2] = T0[SBOX[t2 >>> 24] & 255] ^ T1[SBOX[(t2 >>> 16) & 255] & 255]
                    ^ T2[SBOX[(t2 >>> 8) & 255] & 255] ^ T3[SBOX[t2 & 255] & 255];
            int t3 = W[start + 3];
            subkeys[r + 3] = T0[SBOX[t3 >>> 24] & 255] ^ T1[SBOX[(t3 >>> 16) & 255] & 255]
                    ^ T2[SBOX[(t3 >>> 8) & 255] & 255] ^ T3[SBOX[t3 & 255] & 255];
            start -= 4;
            r += 4;
        }
        subkeys[r] = W[start];
        subkeys[r + 1] = W[start + 1];
        subkeys[r + 2] = W[start + 2];
        subkeys[r + 3] = W[start + 3];
        return subkeys;
    }

    /**
     * Produces (Nr + 1) * 4 big-endian words, so Nr = 10 gives 44. Each word after the first four
     * is the previous word xor the word four places back.
     */
    static int[] expandKey(byte[] key, int Nr) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        byte[] in = key;
        int count = (Nr + 1) * 4;
        int[] W = new int[count];
        int t = 0;
        for (int r = 0; r < 4; r++) {
            W[r] = (in[t] << 24) | ((in[t + 1] & 255) << 16) | ((in[t + 2] & 255) << 8) | (in[t + 3] & 255);
            t += 4;
        }
        int k = 0;
        int c = 0;
        for (int r3 = 4; r3 < count; r3++) {
            int t2 = W[r3 - 1];
            // c counts down from 4, so this runs at W[4], W[8] and so on. The previous word is
            // rotated left one byte, each byte goes through SBOX, and the next round constant is
            // xored in.
            if (c == 0) {
                int t3 = (SBOX[(t2 >>> 16) & 255] << 24) | ((SBOX[(t2 >>> 8) & 255] & 255) << 16)
                        | ((SBOX[t2 & 255] & 255) << 8);
                t2 = ((SBOX[t2 >>> 24] & 255) | t3) ^ RCON[k];
                k++;
                c = 4;
            }
            W[r3] = t2 ^ W[r3 - 4];
            c--;
        }
        return W;
    }

    /**
     * Row j comes from byte j counting from the low end, and holds that byte's four 2-bit fields
     * from the low bits up. A low byte of 0xE4 gives row 0 = {0, 1, 2, 3}.
     */
    public static byte[][] toByteMatrix(int subkey) {
        byte[][] matrix = new byte[4][];
        for (int j = 0; j < 4; j++) {
            int shifted = subkey >>> (j << 3);
            matrix[j] = new byte[]{(byte) (shifted & 3), (byte) ((shifted >> 2) & 3), (byte) ((shifted >> 4) & 3), (byte) ((shifted >> 6) & 3)};
        }
        return matrix;
    }
}
