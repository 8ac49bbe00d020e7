/*
 * Immutable pair of integer width and height for a regulatory logo, with value-based equality,
 * hashing and a string form, so two instances with the same width and height are interchangeable
 * in comparisons or as map keys.
 */
package common.services.responsible_gaming.top_banner.model;

import BranoLio.ui.models.MiscHelpers2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegulatoryLogoStyle {
    public final int width;
    public final int height;

    public RegulatoryLogoStyle(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    @NotNull
    public final String toString() {
        return MiscHelpers2.joinTwoIntsWithSuffix(this.width, "RegulatoryLogoStyle(width=", ", height=", ")", this.height);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegulatoryLogoStyle)) {
            return false;
        }
        RegulatoryLogoStyle regulatoryLogoStyle = (RegulatoryLogoStyle) obj;
        if (this.width != regulatoryLogoStyle.width) {
            return false;
        }
        return this.height == regulatoryLogoStyle.height;
    }

    @Override
    public final int hashCode() {
        // Width is weighted by 31 so swapped dimensions hash apart, for example width 2 and height
        // 3 give 3 + 2 * 31 = 65, while width 3 and height 2 give 2 + 3 * 31 = 95.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }
}
