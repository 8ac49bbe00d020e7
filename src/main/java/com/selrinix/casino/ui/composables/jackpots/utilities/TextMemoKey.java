/*
 * Value key for one measured text: the available width, hashes of the text and style, and the
 * soft-wrap flag, with max lines fixed at 1. equals compares exactly these four fields. hashCode
 * is built only from the same four fields plus the constant 1.
 */
package com.selrinix.casino.ui.composables.jackpots.utilities;

import BranoLio.ui.models.HashOutlines;
import BranoLio.ui.models.StringOutlines;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextMemoKey {
    public final int width;
    public final int textHash;
    public final int styleHash;
    public final boolean softWrap;

    public TextMemoKey(int width, int textHash, int styleHash, boolean softWrap) {
        this.width = width;
        this.textHash = textHash;
        this.styleHash = styleHash;
        this.softWrap = softWrap;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width) * 31;
        // The text hash is folded in next, then the style hash, then the constant 1; reordering
        // these calls changes the hash of every key.
        int withText = HashOutlines.mixHash(this.textHash, result, 31);
        // maxLines is always 1
        int withLines = HashOutlines.mixHash(1, HashOutlines.mixHash(this.styleHash, withText, 31), 31);
        // softWrap is added last, outside the mixing calls.
        return Boolean.hashCode(this.softWrap) + withLines;
    }

    @Override
    @NotNull
    public final String toString() {
        return StringOutlines.builderWithTwoInts(this.width, "MemoKey(width=", ", textHash=", ", styleHash=", this.textHash).append(this.styleHash).append(", maxLines=1, softWrap=")
                .append(this.softWrap).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // TextMemoKey with all four fields equal.
        if (this != obj) {
            if (obj instanceof TextMemoKey) {
                TextMemoKey textMemoKey = (TextMemoKey) obj;
                if (this.width == textMemoKey.width && this.textHash == textMemoKey.textHash && this.styleHash == textMemoKey.styleHash && this.softWrap == textMemoKey.softWrap) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
