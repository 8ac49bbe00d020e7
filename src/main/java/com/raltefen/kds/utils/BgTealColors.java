package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.CompositeHelpers;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;
import androidx.compose.ui.graphics.e0;
import kotlin.q;

/**
 * Immutable set of six teal background colours stored as raw longs. Every field appears in equals,
 * hashCode and toString in declaration order, and that order must be kept.
 */
public final class BgTealColors {
    public final long pale;
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long strong;
    public final long emphasis;

    public BgTealColors(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
        this.pale = pale;
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.strong = strong;
        this.emphasis = emphasis;
    }

    @Override
    public int hashCode() {
        // Static reads whose values are not used.
        int colorConstant = e0.l;
        q.a_2 companion = q.b;
        // Nested folds cover pale through strong in order, and emphasis is added last without a
        // multiplier. The nesting depth must grow by one for each field added before emphasis.
        int result = CompositeHelpers.combineHash(CompositeHelpers.combineHash(CompositeHelpers.combineHash(CompositeHelpers.combineHash(Long.hashCode(pale) * 31, 31, soft), 31, subtle), 31,
                bold), 31, strong);
        return Long.hashCode(emphasis) + result;
    }

    @NotNull
    @Override
    public String toString() {
        String paleText = e0.j(pale);
        String softText = e0.j(soft);
        String subtleText = e0.j(subtle);
        String boldText = e0.j(bold);
        String strongText = e0.j(strong);
        String emphasisText = e0.j(emphasis);
        // The text is split over three builder calls, and each call ends with the label whose
        // value the next call appends. The calls cannot be reordered.
        StringBuilder builder = MediaHelper.concatToBuilder("BgTeal(pale=", paleText, ", soft=", softText, ", subtle=");
        TextHelpers.appendFour(builder, subtleText, ", bold=", boldText, ", strong=");
        return SerializerHelpers.appendFourToString(builder, strongText, ", emphasis=", emphasisText, ")");
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BgTealColors)) {
            return false;
        }
        BgTealColors otherAsBgTealColors = (BgTealColors) other;

        // The method returns false at the first field that differs under e0.d.
        if (!e0.d(pale, otherAsBgTealColors.pale)) {
            return false;
        }
        if (!e0.d(soft, otherAsBgTealColors.soft)) {
            return false;
        }
        if (!e0.d(subtle, otherAsBgTealColors.subtle)) {
            return false;
        }
        if (!e0.d(bold, otherAsBgTealColors.bold)) {
            return false;
        }
        if (!e0.d(strong, otherAsBgTealColors.strong)) {
            return false;
        }
        if (!e0.d(emphasis, otherAsBgTealColors.emphasis)) {
            return false;
        }

        return true;
    }
}
