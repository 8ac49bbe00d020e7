package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.CompositeHelpers;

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
        int colorStable = Color.l;
        ULong.Companion uLongCompanion = ULong.Companion;
        // The hash folds pale through strong with nested combineHash calls, then adds emphasis.
        // Adding a field means updating this chain and equals together.
        int hash = CompositeHelpers.combineHash(CompositeHelpers.combineHash(CompositeHelpers.combineHash(CompositeHelpers.combineHash(Long.hashCode(this.pale) * 31, 31, this.soft), 31, this.subtle), 31, this.bold), 31, this.strong);
        return Long.hashCode(this.emphasis) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // The description is built in three chunks that together list all six fields.
        StringBuilder sbP = MediaHelper.builderOf("BgDenim(pale=", Color.j(this.pale), ", soft=", Color.j(this.soft), ", subtle=");
        TextHelpers.appendAll(sbP, Color.j(this.subtle), ", bold=", Color.j(this.bold), ", strong=");
        return SerializerHelpers.finish(sbP, Color.j(this.strong), ", emphasis=", Color.j(this.emphasis), ")");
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
        return Color.d(this.pale, bgDenim.pale) && Color.d(this.soft, bgDenim.soft) && Color.d(this.subtle, bgDenim.subtle) && Color.d(this.bold, bgDenim.bold) && Color.d(this.strong, bgDenim.strong) && Color.d(this.emphasis, bgDenim.emphasis);
    }
}
