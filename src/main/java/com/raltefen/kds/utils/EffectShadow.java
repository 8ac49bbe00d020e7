package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Two packed Compose color values for shadow effects, with value equality.
 */
public final class EffectShadow {

    /**
     * Shadow subtle.
     */
    public final long subtle;

    /**
     * Shadow medium.
     */
    public final long medium;

    public EffectShadow(long subtle, long medium) {
        this.subtle = subtle;
        this.medium = medium;
    }

    @Override
    public final int hashCode() {
        // Only touches Color and ULong; the values are unused.
        Color.Companion colorStable = Color.Companion;
        ULong.Companion uLongCompanion = ULong.Companion;
        // The hash follows the form h(subtle) * 31 + h(medium). For example, h(subtle) = 3 and
        // h(medium) = 4 give 97.
        int hash = Long.hashCode(this.subtle) * 31;
        return Long.hashCode(this.medium) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder("EffectShadow(subtle=").append(ComposeColors.colorToString(this.subtle)).append(", medium=").append(ComposeColors.colorToString(this.medium)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectShadow)) {
            return false;
        }
        EffectShadow effectShadow = (EffectShadow) obj;
        // Both fields are compared through Color.d, consistent with the fields hashed above.
        return ComposeColors.colorEquals(this.subtle, effectShadow.subtle) && ComposeColors.colorEquals(this.medium, effectShadow.medium);
    }
}
