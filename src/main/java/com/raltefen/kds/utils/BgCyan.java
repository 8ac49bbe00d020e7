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
 * Six packed Compose color values for shades of cyan, hashed and compared in declaration order
 * from pale to emphasis.
 */
public final class BgCyan {
    
    /**
     * The pale shade of cyan.
     */
    public final long pale;
    
    /**
     * The soft shade of cyan.
     */
    public final long soft;
    
    /**
     * The subtle shade of cyan.
     */
    public final long subtle;
    
    /**
     * The bold shade of cyan.
     */
    public final long bold;
    
    /**
     * The strong shade of cyan.
     */
    public final long strong;
    
    /**
     * The emphasis shade of cyan.
     */
    public final long emphasis;

    /**
     * The arguments are raw packed Color longs, stored without any check. Their order must match
     * the field order that the other methods rely on.
     */
    public BgCyan(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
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
        // The hash folds pale, soft, subtle, bold and strong through nested combineHash calls,
        // then adds emphasis. Any change to the fields must update this chain and equals together.
        int hash = CompositeHelpers.combineHash(CompositeHelpers.combineHash(CompositeHelpers.combineHash(CompositeHelpers.combineHash(Long.hashCode(this.pale) * 31, 31, this.soft), 31, this.subtle), 31, this.bold), 31, this.strong);
        return Long.hashCode(this.emphasis) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // The description is built in three helper calls that together list all six fields in
        // declaration order.
        StringBuilder sbP = MediaHelper.builderOf("BgCyan(pale=", Color.j(this.pale), ", soft=", Color.j(this.soft), ", subtle=");
        TextHelpers.appendAll(sbP, Color.j(this.subtle), ", bold=", Color.j(this.bold), ", strong=");
        return SerializerHelpers.finish(sbP, Color.j(this.strong), ", emphasis=", Color.j(this.emphasis), ")");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgCyan)) {
            return false;
        }
        BgCyan bgCyan = (BgCyan) obj;
        // All six fields must match under Color.d, and evaluation stops at the first mismatch.
        return Color.d(this.pale, bgCyan.pale) && Color.d(this.soft, bgCyan.soft) && Color.d(this.subtle, bgCyan.subtle) && Color.d(this.bold, bgCyan.bold) && Color.d(this.strong, bgCyan.strong) && Color.d(this.emphasis, bgCyan.emphasis);
    }
}
