/*
 * Holds three color values for styling a bet's final result: background, border and text. Equality
 * compares each pair through a color helper, and the string form prints each value through a color
 * formatter rather than as a raw long.
 */
package gr.valdelor.sportsbook.enums;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.models.MediaHelper;

import androidx.compose.ui.graphics.Color;

import unnamed.CompositeHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BetFinalResultUiStyle {
    /**
     * Each long is handed to the color helpers in equals and toString, so it is read as a color
     * value, not as a plain number.
     */
    public final long background;
    public final long border;
    public final long text;

    public BetFinalResultUiStyle(long background, long border, long text) {
        this.background = background;
        this.border = border;
        this.text = text;
    }

    @Override
    public final int hashCode() {
        // Background and border are folded together with factor 31 through the helper, then the
        // text hash is added, using the same three fields that equals compares.
        int result = CompositeHelpers.hashLong(Long.hashCode(this.background) * 31, 31, this.border);
        return Long.hashCode(this.text) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return DualRoleCallback.appendTwoAndBuild(MediaHelper.concatStrings("BetFinalResultUiStyle(background=", arch.compose.JavaComposeBridge.colorToString(this.background), ", border=", arch.compose.JavaComposeBridge.colorToString(this.border), ", text="), arch.compose.JavaComposeBridge.colorToString(this.text), ")");
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof BetFinalResultUiStyle)) return false;

        BetFinalResultUiStyle that = (BetFinalResultUiStyle) o;

        if (!arch.compose.JavaComposeBridge.colorEquals(this.background, that.background)) return false;
        if (!arch.compose.JavaComposeBridge.colorEquals(this.border, that.border)) return false;
        return arch.compose.JavaComposeBridge.colorEquals(this.text, that.text);
    }
}
