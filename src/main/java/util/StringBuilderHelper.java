package util;

import org.jetbrains.annotations.NotNull;

/**
 * First step of the generated toString methods of navigation actions: a builder holding the
 * prefix, the action id and the text that follows it.
 */
public final class StringBuilderHelper {

    /** A builder holding prefix, actionId and suffix in that order. */
    @NotNull
    public static StringBuilder create(int actionId, String prefix, String suffix) {
        return new StringBuilder(prefix).append(actionId).append(suffix);
    }
}
