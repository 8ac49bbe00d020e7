/*
 * Runs a Feistel-style round loop over one 64-bit block held as two ints and writes the result,
 * halves swapped, into out. Decryption reuses the same loop by reversing the subkey array in place
 * before and after.
 */
package com.velvetec.internal;

public final class ReflectedParcelable {
    // Feistel block transform over two 32-bit halves; subkeys are reversed when not encrypting.
    public static void valueOf(int left, int right, boolean encrypt, int rounds, int[] keys, int[][] sBoxes, int[] out) {
        // The caller's keys array is mutated for the duration of the call, so it must not be
        // shared with a concurrent call.
        if (!encrypt) {
            reverseKey(keys);
        }

        int l = left;
        int r = right;

        for(int round = 0; round < rounds; ++round) {
            left = l ^ keys[round];
            // Each byte of the mixed half indexes one of four tables, and the lookups are combined
            // by add, xor and add.
            right = (sBoxes[0][left >>> 24] + sBoxes[1][left >>> 16 & 255] ^ sBoxes[2][left >>> 8 & 255]) + sBoxes[3][left & 255];
            l = r ^ right;
            r = left;
        }

        // The last two subkeys are folded into the halves after the rounds.
        left = l ^ keys[keys.length - 2];
        right = r ^ keys[keys.length - 1];
        if (!encrypt) {
            reverseKey(keys);
        }

        out[0] = right;
        out[1] = left;
    }

    private static void reverseKey(int[] keys) {
        for(int i = 0; i < keys.length / 2; ++i) {
            int tmp = keys[i];
            keys[i] = keys[keys.length - i - 1];
            keys[keys.length - i - 1] = tmp;
        }

    }
}
