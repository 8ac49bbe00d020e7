package textutil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds the toString text of a one-value class: prefix, the value, suffix.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    @NotNull
    public static String wrapValue(@Nullable Object value, @NotNull String prefix, @NotNull String suffix) {
        return prefix + value + suffix;
    }

    /** A builder holding prefix, value and suffix in that order, for the caller to append the rest. */
    @NotNull
    public static StringBuilder startBuilder(int value, @NotNull String prefix, @NotNull String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
