package com.velvetec.internal;

public final class CharPermuter {
    public int count;
    public int mask;


    // Moves up to four chars whose mask bit equals the given value to the front; the others follow from index 4.
    public static char[] permute(long mask, char[] array, int prev) {
        char[] result = new char[array.length];
        int left = 0;
        int right = 4;

        for (int i = 0; i < array.length; i++) {
            if (((mask >>> i) & 1L) == prev) {
                if (left < 4) {
                    result[left] = array[i];
                    left++;
                    continue;
                }
            }

            if (right < result.length) {
                result[right] = array[i];
                right++;
            } else {
                result[left] = array[i];
                left++;
            }
        }

        return result;
    }
}
