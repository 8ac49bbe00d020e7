/*
 * Bundles seven colours stored as raw longs and gives them value semantics. equals walks the
 * fields in declaration order through ComposeColors.colorEquals, hashCode folds the same fields in
 * the same order through HashUtils.hashLong, and toString renders each through
 * ComposeColors.colorToString before assembling the text. A field added here must be added to all
 * three methods so that equal objects keep equal hashes and the text stays complete.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BgPrimaryColors {
    /**
     * Named defaultValue because default is a Java keyword; toString still labels it default=.
     */
    public final long defaultValue;
    public final long hovered;
    public final long active;
    public final long pale;
    public final long soft;
    public final long medium;
    public final long emphasis;

    public BgPrimaryColors(long defaultValue, long hovered, long active, long pale, long soft, long medium, long emphasis) {
        this.defaultValue = defaultValue;
        this.hovered = hovered;
        this.active = active;
        this.pale = pale;
        this.soft = soft;
        this.medium = medium;
        this.emphasis = emphasis;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgPrimaryColors)) {
            return false;
        }
        BgPrimaryColors bgPrimaryColors = (BgPrimaryColors) obj;
        // Each mismatch returns at once, so once one field differs, the later fields are not
        // compared.
        if (!ComposeColors.colorEquals(this.defaultValue, bgPrimaryColors.defaultValue)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.hovered, bgPrimaryColors.hovered)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.active, bgPrimaryColors.active)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.pale, bgPrimaryColors.pale)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.soft, bgPrimaryColors.soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.medium, bgPrimaryColors.medium)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.emphasis, bgPrimaryColors.emphasis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read only for their class initialization; the values are unused.
        Color.Companion i = Color.Companion;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // Starts from defaultValue's hash times 31, then passes that value, 31 and each next field
        // from hovered to medium into HashUtils.hashLong; emphasis's hash is added unweighted at
        // the end.
        return Long.hashCode(this.emphasis) + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.defaultValue) * 31, 31, this.hovered), 31, this.active), 31, this.pale), 31, this.soft), 31, this.medium);
    }

    @Override
    @NotNull
    public final String toString() {
        String defaultText = ComposeColors.colorToString(this.defaultValue);
        String hoveredText = ComposeColors.colorToString(this.hovered);
        String activeText = ComposeColors.colorToString(this.active);
        String paleText = ComposeColors.colorToString(this.pale);
        String softText = ComposeColors.colorToString(this.soft);
        String mediumText = ComposeColors.colorToString(this.medium);
        String emphasisText = ComposeColors.colorToString(this.emphasis);
        // Labels drop the Colors suffix and use default in place of defaultValue, giving
        // BgPrimary(default=..., hovered=..., active=..., pale=..., soft=..., medium=...,
        // emphasis=...).
        StringBuilder builder = new StringBuilder("BgPrimary(default=").append(defaultText).append(", hovered=").append(hoveredText).append(", active=");
        builder.append(activeText).append(", pale=").append(paleText).append(", soft=");
        builder.append(softText).append(", medium=").append(mediumText).append(", emphasis=");
        return builder.append(emphasisText).append(")").toString();
    }
}
