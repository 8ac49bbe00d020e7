package common.interfaces;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Key-based preference store; getString returns null for a missing key, while the numeric getters
 * fall back to the given default.
 */
public interface PreferenceStore {
    void clear();

    boolean contains(@NotNull String p0);

    int getInt(@NotNull String p0, int p1);

    long getLong(@NotNull String p0, long p1);

    @Nullable
    String getString(@NotNull String p0);

    void logEvent(@NotNull String p0, @Nullable String p1, long p2, boolean p3);

    void putBoolean(@NotNull String p0, boolean p1);

    void recordCount(int p0, @NotNull String p1, long p2);

    void setFlag(@NotNull String p0, boolean p1);

    void setTimestamp(long p0, @NotNull String p1);
}
