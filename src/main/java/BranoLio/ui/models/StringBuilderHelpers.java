package BranoLio.ui.models;

import org.jetbrains.annotations.NotNull;

/**
 * Shared steps of the generated toString methods: a builder begun with alternating labels and
 * values.
 */
public final class StringBuilderHelpers {

    /** A builder holding a, b, c, d and e in that order. */
    @NotNull
    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    @NotNull
    public static StringBuilder concatStrings(String a, String b, String c, String d, String e) {
        return newBuilder(a, b, c, d, e);
    }

    /** Appends value, then suffix, and gives the text. */
    @NotNull
    public static String finishWithInt(StringBuilder builder, String suffix, int value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
