/*
 * Masks a string for logging: null shows as the text null, and any other value as three asterisks,
 * so only presence is revealed.
 */
package common.helpers.extensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MaskingKt {
    @NotNull
    public static final String maskNullable(@Nullable String value) {
        return value == null ? "null" : "***";
    }
}
