/*
 * Holds three immutable color values, one each for the default, hovered and active states, each
 * stored as a raw long, and gives them value semantics. equals, hashCode and toString all visit
 * the fields in that order, with equality and text going through the ComposeColors helpers.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BgTransparentPrimaryColors {
    public final long defaultColor;
    public final long hovered;
    public final long active;

    public BgTransparentPrimaryColors(long defaultColor, long hovered, long active) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
    }

    public int hashCode() {
        Color.Companion stable = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // defaultColor's Long hash times 31 is passed with hovered and multiplier 31 to
        // HashUtils.hashLong, and active's Long hash is added afterward; int overflow wraps.
        return Long.hashCode(this.active) + HashUtils.hashLong(Long.hashCode(this.defaultColor) * 31, 31, this.hovered);
    }

    @NotNull
    public String toString() {
        String defaultString = ComposeColors.colorToString(this.defaultColor);
        String hovered = ComposeColors.colorToString(this.hovered);
        String active = ComposeColors.colorToString(this.active);
        // defaultColor appears in the output as default=, not under its field name.
        StringBuilder sbConcatStrings = new StringBuilder("BgTransparentPrimary(default=").append(defaultString).append(", hovered=").append(hovered).append(", active=");
        return sbConcatStrings.append(active).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BgTransparentPrimaryColors)) {
            return false;
        }
        BgTransparentPrimaryColors obj = (BgTransparentPrimaryColors) o;
        // A null argument has already returned false at instanceof; the fields are compared in
        // order, and any difference returns false immediately.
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
