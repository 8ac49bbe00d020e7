package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

/**
 * Six packed Compose color values for the denim variants, hashed and compared in order from pale
 * to emphasis.
 */
public final class BgDenim {

    /**
     * The pale variant of the component's color.
     */
    public final long pale;

    /**
     * The soft variant of the component's color.
     */
    public final long soft;

    /**
     * The subtle variant of the component's color.
     */
    public final long subtle;

    /**
     * The bold variant of the component's color.
     */
    public final long bold;

    /**
     * The strong variant of the component's color.
     */
    public final long strong;

    /**
     * The emphasis variant of the component's color.
     */
    public final long emphasis;

    /**
     * The arguments are raw packed Color longs, stored without any check. Their order must match
     * the declaration order that hashCode, equals and toString follow.
     */
    public BgDenim(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
        this.pale = pale;
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.strong = strong;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        // Only touches Color and ULong; the values are unused.
        Color.Companion colorStable = Color.Companion;
        ULong.Companion uLongCompanion = ULong.Companion;
        // The hash folds pale through strong with nested combineHash calls, then adds emphasis.
        // Adding a field means updating this chain and equals together.
        int hash = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.pale) * 31, 31, this.soft), 31, this.subtle), 31, this.bold), 31, this.strong);
        return Long.hashCode(this.emphasis) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // The description is built in three chunks that together list all six fields.
        StringBuilder sbP = new StringBuilder("BgDenim(pale=").append(ComposeColors.colorToString(this.pale)).append(", soft=").append(ComposeColors.colorToString(this.soft)).append(", subtle=");
        sbP.append(ComposeColors.colorToString(this.subtle)).append(", bold=").append(ComposeColors.colorToString(this.bold)).append(", strong=");
        return sbP.append(ComposeColors.colorToString(this.strong)).append(", emphasis=").append(ComposeColors.colorToString(this.emphasis)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgDenim)) {
            return false;
        }
        BgDenim bgDenim = (BgDenim) obj;
        // The && chain stops at the first differing field.
        return ComposeColors.colorEquals(this.pale, bgDenim.pale) && ComposeColors.colorEquals(this.soft, bgDenim.soft) && ComposeColors.colorEquals(this.subtle, bgDenim.subtle) && ComposeColors.colorEquals(this.bold, bgDenim.bold) && ComposeColors.colorEquals(this.strong, bgDenim.strong) && ComposeColors.colorEquals(this.emphasis, bgDenim.emphasis);
    }
}
