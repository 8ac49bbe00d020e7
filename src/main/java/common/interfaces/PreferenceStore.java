/*
 * Key-value store contract. Int and long reads fall back to a caller-supplied default, getString
 * may return null, and logEvent and recordCount take a time-to-live in milliseconds. Note that
 * recordCount and setTimestamp take the value before the key.
 */
package common.interfaces;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreferenceStore {
    void clear();

    boolean contains(@NotNull String key);

    int getInt(@NotNull String key, int defaultValue);

    long getLong(@NotNull String key, long defaultValue);

    @Nullable
    String getString(@NotNull String key);

    void logEvent(@NotNull String key, @Nullable String value, long ttlMs, boolean overwrite);

    void putBoolean(@NotNull String key, boolean value);

    void recordCount(int value, @NotNull String key, long ttlMs);

    void setFlag(@NotNull String key, boolean allow);

    void setTimestamp(long value, @NotNull String key);
}
