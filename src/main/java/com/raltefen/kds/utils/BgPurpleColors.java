/*
 * Groups six purple background colours, from pale to emphasis, each kept as a raw long, and gives
 * them value semantics. equals and hashCode visit the fields in the same order, pale first, so
 * equal instances hash alike; toString converts every field through ComposeColors.colorToString
 * and joins them under the label BgPurple.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BgPurpleColors {
    public final long pale;
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long strong;
    public final long emphasis;

    public BgPurpleColors(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
        this.pale = pale;
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.strong = strong;
        this.emphasis = emphasis;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any other type, including BgRedColors, whose fields have the same names
        // and layout.
        if (!(obj instanceof BgPurpleColors)) {
            return false;
        }
        BgPurpleColors bgPurpleColors = (BgPurpleColors) obj;
        // Fields are compared in declaration order; the first colour that
        // ComposeColors.colorEquals rejects ends the check.
        if (!ComposeColors.colorEquals(this.pale, bgPurpleColors.pale)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.soft, bgPurpleColors.soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.subtle, bgPurpleColors.subtle)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.bold, bgPurpleColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.strong, bgPurpleColors.strong)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.emphasis, bgPurpleColors.emphasis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read only for their class initialization; the values are unused.
        Color.Companion i = Color.Companion;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // pale's hash times 31 seeds the chain, soft through strong are folded in with
        // HashUtils.hashLong and the factor 31, and emphasis's hash is added last without
        // weighting.
        return Long.hashCode(this.emphasis) + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.pale) * 31, 31, this.soft), 31, this.subtle), 31, this.bold), 31, this.strong);
    }

    @Override
    @NotNull
    public final String toString() {
        String paleText = ComposeColors.colorToString(this.pale);
        String softText = ComposeColors.colorToString(this.soft);
        String subtleText = ComposeColors.colorToString(this.subtle);
        String boldText = ComposeColors.colorToString(this.bold);
        String strongText = ComposeColors.colorToString(this.strong);
        String emphasisText = ComposeColors.colorToString(this.emphasis);
        // Output reads BgPurple(pale=..., soft=..., subtle=..., bold=..., strong=...,
        // emphasis=...), one labelled entry per field in declaration order.
        StringBuilder builder = new StringBuilder("BgPurple(pale=").append(paleText).append(", soft=").append(softText).append(", subtle=");
        builder.append(subtleText).append(", bold=").append(boldText).append(", strong=");
        return builder.append(strongText).append(", emphasis=").append(emphasisText).append(")").toString();
    }
}
