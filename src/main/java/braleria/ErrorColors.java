/*
 * Immutable value holding three packed colour longs for an error display, with value equality,
 * hashing and a readable string form. equals checks the colours in title, subtitle, icon order
 * through colorEquals and returns false at the first mismatch.
 */
package braleria;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.models.MediaHelper;
import arch.compose.JavaComposeBridge;

public final class ErrorColors {
    public final long titleColor;
    public final long subtitleColor;
    public final long iconColor;

    public ErrorColors(long titleColor, long subtitleColor, long iconColor) {
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.iconColor = iconColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorColors)) {
            return false;
        } else {
            ErrorColors colors = (ErrorColors) other;
            if (!JavaComposeBridge.colorEquals(this.titleColor, colors.titleColor)) {
                return false;
            } else if (!JavaComposeBridge.colorEquals(this.subtitleColor, colors.subtitleColor)) {
                return false;
            } else {
                return JavaComposeBridge.colorEquals(this.iconColor, colors.iconColor);
            }
        }
    }

    @Override
    public final int hashCode() {
        kotlin.ULong.Companion unsignedCompanion = kotlin.ULong.Companion;
        // The hash starts from the title's Long hash times 31. It then passes that result, 31 and
        // the subtitle to hashLong, and finally adds the icon's Long hash.
        int result = Long.hashCode(this.titleColor) * 31;
        long subtitle = this.subtitleColor;
        return unnamed.HashUtils.hashLong(result, 31, subtitle) + Long.hashCode(this.iconColor);
    }

    @Override
    public final String toString() {
        String title = JavaComposeBridge.colorToString(this.titleColor);
        String subtitle = JavaComposeBridge.colorToString(this.subtitleColor);
        String icon = JavaComposeBridge.colorToString(this.iconColor);
        // The literal fragments give the shape ErrorColors(titleColor=…, subtitleColor=…,
        // iconColor=…), with each colour rendered by colorToString.
        return DualRoleCallback.appendTwoAndBuild(MediaHelper.concatStrings("ErrorColors(titleColor=", title, ", subtitleColor=", subtitle, ", iconColor="), icon, ")");
    }
}
