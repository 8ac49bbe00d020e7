/*
 * Holds six cyan background shades, from pale up to emphasis, in an immutable value object. Each
 * shade is a color kept as its raw long value. Equality, hashing and the text form all walk the
 * same six fields in the same order, and each hands every field to ComposeColors or HashUtils. A
 * field that is added or removed must therefore be changed in the constructor and in all three
 * methods together.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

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
     * Stores the arguments in parameter order with no checks. All six parameters are plain longs,
     * so swapping two arguments still compiles and just swaps the shades.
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
        Color.Companion colorStable = Color.Companion;
        ULong.Companion uLongCompanion = ULong.Companion;
        // Folds the first five shades in declaration order. Pale's Long.hashCode times 31 seeds a
        // chain of HashUtils.hashLong calls, each given the running value, 31 and the next shade;
        // int multiplication wraps silently on overflow.
        int hash = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.pale) * 31, 31, this.soft), 31, this.subtle), 31, this.bold), 31, this.strong);
        // Emphasis is not passed through hashLong; its Long.hashCode is added to the chained
        // result instead.
        return Long.hashCode(this.emphasis) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sbP = new StringBuilder("BgCyan(pale=").append(ComposeColors.colorToString(this.pale)).append(", soft=").append(ComposeColors.colorToString(this.soft)).append(", subtle=");
        sbP.append(ComposeColors.colorToString(this.subtle)).append(", bold=").append(ComposeColors.colorToString(this.bold)).append(", strong=");
        return sbP.append(ComposeColors.colorToString(this.strong)).append(", emphasis=").append(ComposeColors.colorToString(this.emphasis)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this is an exact type test: null and every other palette
        // type compare unequal, even one holding the same colors.
        if (!(obj instanceof BgCyan)) {
            return false;
        }
        BgCyan bgCyan = (BgCyan) obj;
        // Compares shade by shade with ComposeColors.colorEquals and stops at the first mismatch.
        return ComposeColors.colorEquals(this.pale, bgCyan.pale) && ComposeColors.colorEquals(this.soft, bgCyan.soft) && ComposeColors.colorEquals(this.subtle, bgCyan.subtle) && ComposeColors.colorEquals(this.bold, bgCyan.bold) && ComposeColors.colorEquals(this.strong, bgCyan.strong) && ComposeColors.colorEquals(this.emphasis, bgCyan.emphasis);
    }
}
