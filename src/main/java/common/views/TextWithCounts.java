/*
 * Mutable holder of three int counts, zero until set, and a nullable label.
 */
package common.views;

import org.jetbrains.annotations.Nullable;

public final class TextWithCounts {
    public int firstCount;
    public int secondCount;
    public int thirdCount;
    @Nullable
    public String label;
}
