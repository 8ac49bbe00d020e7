/*
 * Stores an integer limit and tests values against it: isWithin yields true when a value exceeds a
 * positive limit, false when it does not, and otherwise falls through to the final path that ends
 * in true.
 */
package com.velvetec.core;

public final class clearScreenInfo {

    private int limit;

    private static char[] chars;
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        initChars();
        stateB = (stateA + 99) % 128;
    }

    public clearScreenInfo(int limit) {
        this.limit = limit;
    }

    public final boolean isWithin(int val) {
        int limit = this.limit;
        if (limit > 0) {
            int seed = stateA;
            stateB = (seed + 63) % 128;
            // For example, with a limit of 5, a val of 8 gives true and a val of 3 or 5 gives
            // false, while a val of -1 skips the comparison.
            if (val != -1) {
                if (limit < val) {
                    return true;
                }
                stateB = (seed + 65) % 128;
                return false;
            }
        }
        int step = stateB + 55;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return true;
    }

    public final int getLimit() {
        stateA = (stateB + 49) % 128;
        return this.limit;
    }

    public static void initChars() {
        chars = new char[]{};
    }
}
