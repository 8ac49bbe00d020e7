package common.views;

import org.jetbrains.annotations.Nullable;

/**
 * Mutable holder with no checks; text may be null.
 */
public final class TextWithCounts {
    public int count2;
    public int count3;
    public int count4;
    @Nullable
    public String text;
}
