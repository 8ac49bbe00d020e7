package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.e0;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;
import unnamed.HashUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable set of six yellow background shades, laid out like the violet set with the same field
 * order.
 */
public final class BgYellowColors {
    public final long pale;
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long strong;
    public final long emphasis;

    public BgYellowColors(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
        this.pale = pale;
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.strong = strong;
        this.emphasis = emphasis;
    }

    /**
     * Folds pale through strong in order and adds emphasis last. Keep it in step with equals.
     */
    public final int hashCode() {
        // This value is read but never used.
        int i = e0.l;
        return Long.hashCode(this.emphasis) + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.pale) * 31, 31, this.soft), 31, this.subtle), 31, this.bold), 31, this.strong);
    }

    @NotNull
    public final String toString() {
        String paleStr = e0.j(this.pale);
        String softStr = e0.j(this.soft);
        String subtleStr = e0.j(this.subtle);
        String boldStr = e0.j(this.bold);
        String strongStr = e0.j(this.strong);
        String emphasisStr = e0.j(this.emphasis);
        // The labels and their order must follow the constructor.
        StringBuilder builder = MediaHelper.newBuilder("BgYellow(pale=", paleStr, ", soft=", softStr, ", subtle=");
        TextHelpers.appendAll(builder, subtleStr, ", bold=", boldStr, ", strong=");
        return SerializerHelpers.appendAllToString(builder, strongStr, ", emphasis=", emphasisStr, ")");
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any other type.
        if (!(obj instanceof BgYellowColors)) {
            return false;
        }
        BgYellowColors bgYellowColors = (BgYellowColors) obj;
        if (!e0.d(this.pale, bgYellowColors.pale)) {
            return false;
        }
        if (!e0.d(this.soft, bgYellowColors.soft)) {
            return false;
        }
        if (!e0.d(this.subtle, bgYellowColors.subtle)) {
            return false;
        }
        if (!e0.d(this.bold, bgYellowColors.bold)) {
            return false;
        }
        if (!e0.d(this.strong, bgYellowColors.strong)) {
            return false;
        }
        if (!e0.d(this.emphasis, bgYellowColors.emphasis)) {
            return false;
        }
        return true;
    }
}
