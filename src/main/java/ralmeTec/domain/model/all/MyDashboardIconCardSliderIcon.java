/*
 * Immutable value pair of an icon and a glow colour as ints, with equality, hashing and text built
 * from both fields.
 */
package ralmeTec.domain.model.all;

import BranoLio.ui.models.MiscHelpers2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyDashboardIconCardSliderIcon {
    public final int glowColor;
    public final int icon;

    public MyDashboardIconCardSliderIcon(int icon, int glowColor) {
        this.icon = icon;
        this.glowColor = glowColor;
    }

    @Override
    @NotNull
    public final String toString() {
        return MiscHelpers2.joinTwoIntsWithSuffix(this.icon, "MyDashboardIconCardSliderIcon(icon=", ", glowColor=", ")", this.glowColor);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyDashboardIconCardSliderIcon)) {
            return false;
        }
        MyDashboardIconCardSliderIcon myDashboardIconCardSliderIcon = (MyDashboardIconCardSliderIcon) other;
        // Two icons are equal only when both ints match, which keeps equals consistent with
        // hashCode.
        return this.icon == myDashboardIconCardSliderIcon.icon && this.glowColor == myDashboardIconCardSliderIcon.glowColor;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is 31 times icon plus glowColor:
        // icon 2 and glowColor 3 give 65.
        return Integer.hashCode(this.glowColor) + (Integer.hashCode(this.icon) * 31);
    }
}
