/*
 * Holds three immutable color values for a default, a hovered and an active state, each stored as
 * a raw long, and gives them value semantics. equals, hashCode and toString each read the fields
 * in that order, equality and text through the ComposeColors helpers.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BgTransparentNoneColors {
    public final long defaultColor;
    public final long hovered;
    public final long active;

    public BgTransparentNoneColors(long defaultColor, long hovered, long active) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
    }

    public int hashCode() {
        Color.Companion stable = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // defaultColor's Long hash times 31 goes with hovered into HashUtils.hashLong with
        // multiplier 31, and active's Long hash is added to that result; the sum wraps on int
        // overflow.
        return Long.hashCode(this.active) + HashUtils.hashLong(Long.hashCode(this.defaultColor) * 31, 31, this.hovered);
    }

    @NotNull
    public String toString() {
        String defaultString = ComposeColors.colorToString(this.defaultColor);
        String hovered = ComposeColors.colorToString(this.hovered);
        String active = ComposeColors.colorToString(this.active);
        // The field defaultColor prints under the label default=, so the text does not match the
        // Java field name.
        StringBuilder sbConcatStrings = new StringBuilder("BgTransparentNone(default=").append(defaultString).append(", hovered=").append(hovered).append(", active=");
        return sbConcatStrings.append(active).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BgTransparentNoneColors)) {
            return false;
        }
        BgTransparentNoneColors obj = (BgTransparentNoneColors) o;
        // null fails the instanceof check above; here the fields are checked in order and the
        // first mismatch returns false.
        if (!ComposeColors.colorEquals(this.defaultColor, obj.defaultColor)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.hovered, obj.hovered)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.active, obj.active)) {
            return false;
        }
        return true;
    }
}
