/*
 * Value key that bundles a maximum width, five precomputed hash codes, two layout flags and a
 * pixel spacing. Two keys are equal only when all nine fields match, and hashCode folds the same
 * nine fields, so the key fits hash-based lookups that decide whether a sizing result computed for
 * one combination of inputs applies to another. Changing which fields take part must be done in
 * equals and hashCode together.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SizeKey {
    public final int maxWidth;
    /**
     * The fields ending in Hash hold hash codes of other values, not the values themselves, so two
     * different inputs whose hashes collide produce equal keys.
     */
    public final int sizingTextHash;
    public final int styleHash;
    public final int amountSizesHash;
    public final int currencySizesHash;
    public final int currencySymbolHash;
    public final boolean isPrefix;
    public final boolean hasSpace;
    public final int desiredSpacePx;

    public SizeKey(int maxWidth, int sizingTextHash, int styleHash, int amountSizesHash, int currencySizesHash,
            int currencySymbolHash, boolean isPrefix, boolean hasSpace, int desiredSpacePx) {
        this.maxWidth = maxWidth;
        this.sizingTextHash = sizingTextHash;
        this.styleHash = styleHash;
        this.amountSizesHash = amountSizesHash;
        this.currencySizesHash = currencySizesHash;
        this.currencySymbolHash = currencySymbolHash;
        this.isPrefix = isPrefix;
        this.hasSpace = hasSpace;
        this.desiredSpacePx = desiredSpacePx;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field, and Boolean.hashCode gives 1231 for
        // true and 1237 for false. With maxWidth 2 and sizingTextHash 3 the first step is 2*31+3 =
        // 65. Overflow wraps silently, as int arithmetic does.
        return (((((((((((((((Integer.hashCode(this.maxWidth) * 31) + Integer.hashCode(this.sizingTextHash)) * 31) + Integer.hashCode(this.styleHash)) * 31) + Integer.hashCode(this.amountSizesHash)) * 31) + Integer.hashCode(this.currencySizesHash)) * 31) + Integer.hashCode(this.currencySymbolHash)) * 31) + Boolean.hashCode(this.isPrefix)) * 31) + Boolean.hashCode(this.hasSpace)) * 31) + Integer.hashCode(this.desiredSpacePx);
    }

    @Override
    @NotNull
    public final String toString() {
        return "SizeKey(maxWidth=" + this.maxWidth + ", sizingTextHash=" + this.sizingTextHash + ", styleHash=" + this.styleHash + ", amountSizesHash=" + this.amountSizesHash + ", currencySizesHash=" + this.currencySizesHash + ", currencySymbolHash=" + this.currencySymbolHash + ", isPrefix=" + this.isPrefix + ", hasSpace=" + this.hasSpace + ", desiredSpacePx=" + this.desiredSpacePx + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizeKey)) {
            return false;
        }
        SizeKey sizeKey = (SizeKey) other;
        // The first field that differs returns false, and since every field must match, the order
        // of the checks does not change the result.
        if (this.maxWidth != sizeKey.maxWidth || this.sizingTextHash != sizeKey.sizingTextHash || this.styleHash != sizeKey.styleHash || this.amountSizesHash != sizeKey.amountSizesHash || this.currencySizesHash != sizeKey.currencySizesHash || this.currencySymbolHash != sizeKey.currencySymbolHash || this.isPrefix != sizeKey.isPrefix || this.hasSpace != sizeKey.hasSpace || this.desiredSpacePx != sizeKey.desiredSpacePx) {
            return false;
        }
        return true;
    }
}
