package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.CompositeHelpers;
import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;
import androidx.compose.ui.graphics.e0;
import kotlin.q;

/**
 * Immutable set of seven tertiary background colours that mixes the default, hovered and active
 * states with pale, soft, medium and emphasis tones. Every method uses the fields in declaration
 * order.
 */
public final class BgTertiaryColors {
    public final long defaultColor;
    public final long hovered;
    public final long active;
    public final long pale;
    public final long soft;
    public final long medium;
    public final long emphasis;

    public BgTertiaryColors(long defaultColor, long hovered, long active, long pale, long soft, long medium, long emphasis) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
        this.pale = pale;
        this.soft = soft;
        this.medium = medium;
        this.emphasis = emphasis;
    }

    @Override
    public int hashCode() {
        // Static reads whose values are not used.
        int colorConstant = e0.l;
        q.a_2 companion = q.b;
        // Five nested folds cover defaultColor through medium, and emphasis is added last without
        // a multiplier. Moving a field changes every hash value.
        int result = CompositeHelpers.combineHash(CompositeHelpers.combineHash(CompositeHelpers.combineHash(CompositeHelpers.combineHash(CompositeHelpers.combineHash(Long.hashCode(defaultColor) * 31, 31, hovered), 31,
                active), 31, pale), 31, soft), 31, medium);
        return Long.hashCode(emphasis) + result;
    }

    @NotNull
    @Override
    public String toString() {
        String defaultText = e0.j(defaultColor);
        String hoveredText = e0.j(hovered);
        String activeText = e0.j(active);
        String paleText = e0.j(pale);
        String softText = e0.j(soft);
        String mediumText = e0.j(medium);
        String emphasisText = e0.j(emphasis);
        // The text is split over three builder calls, each ending with the next label, so the next
        // call appends that label's value. The label "default" names the field defaultColor.
        StringBuilder builder = MediaHelper.concatToBuilder("BgTertiary(default=", defaultText, ", hovered=", hoveredText,
                ", active=");
        TextHelpers.appendFour(builder, activeText, ", pale=", paleText, ", soft=");
        TextHelpers.appendFour(builder, softText, ", medium=", mediumText, ", emphasis=");
        return DualRoleCallback.appendTwoToString(builder, emphasisText, ")");
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BgTertiaryColors)) {
            return false;
        }
        BgTertiaryColors otherAsBgTertiaryColors = (BgTertiaryColors) other;

        // Each of the seven fields is compared with e0.d, and the method returns at the first
        // mismatch.
        if (!e0.d(defaultColor, otherAsBgTertiaryColors.defaultColor)) {
            return false;
        }
        if (!e0.d(hovered, otherAsBgTertiaryColors.hovered)) {
            return false;
        }
        if (!e0.d(active, otherAsBgTertiaryColors.active)) {
            return false;
        }
        if (!e0.d(pale, otherAsBgTertiaryColors.pale)) {
            return false;
        }
        if (!e0.d(soft, otherAsBgTertiaryColors.soft)) {
            return false;
        }
        if (!e0.d(medium, otherAsBgTertiaryColors.medium)) {
            return false;
        }
        if (!e0.d(emphasis, otherAsBgTertiaryColors.emphasis)) {
            return false;
        }

        return true;
    }
}
