package BranoLio.ui.models;

import org.jetbrains.annotations.NotNull;

/**
 * Shared steps of generated toString methods and of keys built from two parts.
 */
public final class StringOutlines {

    /** A builder holding label1, first, label2, second and label3 in that order. */
    @NotNull
    public static StringBuilder builderWithTwoInts(int first, String label1, String label2, String label3, int second) {
        return new StringBuilder(label1).append(first).append(label2).append(second).append(label3);
    }

    @NotNull
    public static StringBuilder startBuilder(String label1, float first, String label2, float second, String label3) {
        return new StringBuilder(label1).append(first).append(label2).append(second).append(label3);
    }

    @NotNull
    public static String concat(String first, String second) {
        return first + second;
    }

    /** For example 3 and 10 with "Q: " and "/" give "Q: 3/10". */
    @NotNull
    public static String formatPair(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
