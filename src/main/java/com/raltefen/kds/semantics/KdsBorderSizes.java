package com.raltefen.kds.semantics;

import com.raltefen.kds.utils.PackedUnits;

import com.raltefen.kds.globals.Dimens;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds border radii and widths, as Dp values stored in floats, copied from Dimens at
 * construction. equals, hashCode and toString each list all 24 fields, so a new field must be
 * added to all three.
 */
public final class KdsBorderSizes {
    public final float borderRadius0;
    public final float borderRadius1;
    public final float borderRadius12;
    public final float borderRadius16;
    public final float borderRadius2;
    public final float borderRadius20;
    public final float borderRadius24;
    public final float borderRadius32;
    public final float borderRadius4;
    public final float borderRadius40;
    public final float borderRadius48;
    public final float borderRadius56;
    public final float borderRadius6;
    public final float borderRadius64;
    public final float borderRadius72;
    public final float borderRadius8;
    public final float borderRadius80;
    public final float borderRadius88;
    public final float borderRadiusFull;
    public final float borderRadius10;
    public final float borderWidth0;
    public final float borderWidth1;
    public final float borderWidth2;
    public final float borderWidth4;

    /**
     * Takes no arguments, so every instance reads the same Dimens fields.
     */
    public KdsBorderSizes() {
        float radius0 = Dimens.borderRadius0;
        this.borderRadius0 = radius0;
        float radius1 = Dimens.borderRadius1;
        this.borderRadius1 = radius1;
        float radius2 = Dimens.borderRadius2;
        this.borderRadius2 = radius2;
        float radius4 = Dimens.borderRadius4;
        this.borderRadius4 = radius4;
        float radius6 = Dimens.borderRadius6;
        this.borderRadius6 = radius6;
        float radius8 = Dimens.borderRadius8;
        this.borderRadius8 = radius8;
        float radius10 = Dimens.borderRadius10;
        this.borderRadius10 = radius10;
        float radius12 = Dimens.borderRadius12;
        this.borderRadius12 = radius12;
        float radius16 = Dimens.borderRadius16;
        this.borderRadius16 = radius16;
        float radius20 = Dimens.borderRadius20;
        this.borderRadius20 = radius20;
        float radius24 = Dimens.borderRadius24;
        this.borderRadius24 = radius24;
        float radius32 = Dimens.borderRadius32;
        this.borderRadius32 = radius32;
        float radius40 = Dimens.borderRadius40;
        this.borderRadius40 = radius40;
        float radius48 = Dimens.borderRadius48;
        this.borderRadius48 = radius48;
        float radius56 = Dimens.borderRadius56;
        this.borderRadius56 = radius56;
        float radius64 = Dimens.borderRadius64;
        this.borderRadius64 = radius64;
        float radius72 = Dimens.borderRadius72;
        this.borderRadius72 = radius72;
        float radius80 = Dimens.borderRadius80;
        this.borderRadius80 = radius80;
        float radius88 = Dimens.borderRadius88;
        this.borderRadius88 = radius88;
        this.borderRadiusFull = Dimens.borderRadiusFull;
        // Widths reuse the radii read above, so borderWidthN always equals borderRadiusN for N =
        // 0, 1, 2 and 4. Changing Dimens.borderRadiusN moves both.
        this.borderWidth0 = radius0;
        this.borderWidth1 = radius1;
        this.borderWidth2 = radius2;
        this.borderWidth4 = radius4;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The same reference is equal immediately. Null or any other type is not equal.
        if (this != obj) {
            if (!(obj instanceof KdsBorderSizes)) {
                return false;
            }
            KdsBorderSizes kdsBorderSizes = (KdsBorderSizes) obj;
            // Compares radii in ascending order, then borderRadiusFull, then the widths. The first
            // mismatch returns false.
            if (!PackedUnits.dpEquals(this.borderRadius0, kdsBorderSizes.borderRadius0) || !PackedUnits.dpEquals(this.borderRadius1, kdsBorderSizes.borderRadius1) || !PackedUnits.dpEquals(this.borderRadius2, kdsBorderSizes.borderRadius2) || !PackedUnits.dpEquals(this.borderRadius4, kdsBorderSizes.borderRadius4) || !PackedUnits.dpEquals(this.borderRadius6, kdsBorderSizes.borderRadius6) || !PackedUnits.dpEquals(this.borderRadius8, kdsBorderSizes.borderRadius8) || !PackedUnits.dpEquals(this.borderRadius10, kdsBorderSizes.borderRadius10) || !PackedUnits.dpEquals(this.borderRadius12, kdsBorderSizes.borderRadius12) || !PackedUnits.dpEquals(this.borderRadius16, kdsBorderSizes.borderRadius16) || !PackedUnits.dpEquals(this.borderRadius20, kdsBorderSizes.borderRadius20) || !PackedUnits.dpEquals(this.borderRadius24, kdsBorderSizes.borderRadius24) || !PackedUnits.dpEquals(this.borderRadius32, kdsBorderSizes.borderRadius32) || !PackedUnits.dpEquals(this.borderRadius40, kdsBorderSizes.borderRadius40) || !PackedUnits.dpEquals(this.borderRadius48, kdsBorderSizes.borderRadius48) || !PackedUnits.dpEquals(this.borderRadius56, kdsBorderSizes.borderRadius56) || !PackedUnits.dpEquals(this.borderRadius64, kdsBorderSizes.borderRadius64) || !PackedUnits.dpEquals(this.borderRadius72, kdsBorderSizes.borderRadius72) || !PackedUnits.dpEquals(this.borderRadius80, kdsBorderSizes.borderRadius80) || !PackedUnits.dpEquals(this.borderRadius88, kdsBorderSizes.borderRadius88) || !PackedUnits.dpEquals(this.borderRadiusFull, kdsBorderSizes.borderRadiusFull) || !PackedUnits.dpEquals(this.borderWidth0, kdsBorderSizes.borderWidth0) || !PackedUnits.dpEquals(this.borderWidth1, kdsBorderSizes.borderWidth1) || !PackedUnits.dpEquals(this.borderWidth2, kdsBorderSizes.borderWidth2) || !PackedUnits.dpEquals(this.borderWidth4, kdsBorderSizes.borderWidth4)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields from borderRadius0 (innermost) out to borderWidth4 (added last), passing 31
        // at each step. Equal objects must hash alike, so this field list must match equals.
        return Float.hashCode(this.borderWidth4) + (Float.hashCode(this.borderWidth2) + (Float.hashCode(this.borderWidth1) + (Float.hashCode(this.borderWidth0) + (Float.hashCode(this.borderRadiusFull) + (Float.hashCode(this.borderRadius88) + (Float.hashCode(this.borderRadius80) + (Float.hashCode(this.borderRadius72) + (Float.hashCode(this.borderRadius64) + (Float.hashCode(this.borderRadius56) + (Float.hashCode(this.borderRadius48) + (Float.hashCode(this.borderRadius40) + (Float.hashCode(this.borderRadius32) + (Float.hashCode(this.borderRadius24) + (Float.hashCode(this.borderRadius20) + (Float.hashCode(this.borderRadius16) + (Float.hashCode(this.borderRadius12) + (Float.hashCode(this.borderRadius10) + (Float.hashCode(this.borderRadius8) + (Float.hashCode(this.borderRadius6) + (Float.hashCode(this.borderRadius4) + (Float.hashCode(this.borderRadius2) + (Float.hashCode(this.borderRadius1) + Float.hashCode(this.borderRadius0) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    @NotNull
    public final String toString() {
        // Each value is formatted with PackedUnits.dpToString before assembly. The order of these locals must match
        // the labels below.
        String text = PackedUnits.dpToString(this.borderRadius0);
        String text2 = PackedUnits.dpToString(this.borderRadius1);
        String text3 = PackedUnits.dpToString(this.borderRadius2);
        String text4 = PackedUnits.dpToString(this.borderRadius4);
        String text5 = PackedUnits.dpToString(this.borderRadius6);
        String text6 = PackedUnits.dpToString(this.borderRadius8);
        String text7 = PackedUnits.dpToString(this.borderRadius10);
        String text8 = PackedUnits.dpToString(this.borderRadius12);
        String text9 = PackedUnits.dpToString(this.borderRadius16);
        String text10 = PackedUnits.dpToString(this.borderRadius20);
        String text11 = PackedUnits.dpToString(this.borderRadius24);
        String text12 = PackedUnits.dpToString(this.borderRadius32);
        String text13 = PackedUnits.dpToString(this.borderRadius40);
        String text14 = PackedUnits.dpToString(this.borderRadius48);
        String text15 = PackedUnits.dpToString(this.borderRadius56);
        String text16 = PackedUnits.dpToString(this.borderRadius64);
        String text17 = PackedUnits.dpToString(this.borderRadius72);
        String text18 = PackedUnits.dpToString(this.borderRadius80);
        String text19 = PackedUnits.dpToString(this.borderRadius88);
        String text20 = PackedUnits.dpToString(this.borderRadiusFull);
        String text21 = PackedUnits.dpToString(this.borderWidth0);
        String text22 = PackedUnits.dpToString(this.borderWidth1);
        String text23 = PackedUnits.dpToString(this.borderWidth2);
        String text24 = PackedUnits.dpToString(this.borderWidth4);
        // Each helper call appends a value and then the label of the next field, so the label
        // before textN names textN's field. The output reads KdsBorderSizes(borderRadius0=…, …,
        // borderWidth4=…).
        StringBuilder builder = new StringBuilder("KdsBorderSizes(borderRadius0=").append(text).append(", borderRadius1=").append(text2).append(", borderRadius2=");
        builder.append(text3).append(", borderRadius4=").append(text4).append(", borderRadius6=");
        builder.append(text5).append(", borderRadius8=").append(text6).append(", borderRadius10=");
        builder.append(text7).append(", borderRadius12=").append(text8).append(", borderRadius16=");
        builder.append(text9).append(", borderRadius20=").append(text10).append(", borderRadius24=");
        builder.append(text11).append(", borderRadius32=").append(text12).append(", borderRadius40=");
        builder.append(text13).append(", borderRadius48=").append(text14).append(", borderRadius56=");
        builder.append(text15).append(", borderRadius64=").append(text16).append(", borderRadius72=");
        builder.append(text17).append(", borderRadius80=").append(text18).append(", borderRadius88=");
        builder.append(text19).append(", borderRadiusFull=").append(text20).append(", borderWidth0=");
        builder.append(text21).append(", borderWidth1=").append(text22).append(", borderWidth2=");
        // The final call adds the last value and the closing parenthesis.
        return builder.append(text23).append(", borderWidth4=").append(text24).append(")").toString();
    }
}
