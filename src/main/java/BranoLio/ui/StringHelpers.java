package BranoLio.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Shared last step of the generated toString methods (an R8 outline that no file declared).
 */
public final class StringHelpers {

    /** Appends a, then b, and gives the text. */
    @NotNull
    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
