package BranoLio.ui.models;

import org.jetbrains.annotations.NotNull;

/**
 * Shared steps of generated code: hash combining and short string joins.
 */
public final class InsetsPaddingHandler {

    /** Adds value's hash to the running result and multiplies by the factor. */
    public static int combineHash(int value, int result, int factor) {
        return (Integer.hashCode(value) + result) * factor;
    }

    /** number + suffix, as in "42%". */
    @NotNull
    public static String concatIntString(int number, String suffix) {
        return number + suffix;
    }

    @NotNull
    public static String concat(int number, String suffix) {
        return concatIntString(number, suffix);
    }

    /** Appends prefix and then text, and gives the builder's text. */
    @NotNull
    public static String appendTextAndSuffix(String prefix, StringBuilder builder, String text) {
        builder.append(prefix);
        builder.append(text);
        return builder.toString();
    }
}
