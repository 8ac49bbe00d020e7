package com.raltefen.kds.semantics;

import androidx.compose.ui.unit.Dp;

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
            if (!Dp.b(this.borderRadius0, kdsBorderSizes.borderRadius0) || !Dp.b(this.borderRadius1, kdsBorderSizes.borderRadius1) || !Dp.b(this.borderRadius2, kdsBorderSizes.borderRadius2) || !Dp.b(this.borderRadius4, kdsBorderSizes.borderRadius4) || !Dp.b(this.borderRadius6, kdsBorderSizes.borderRadius6) || !Dp.b(this.borderRadius8, kdsBorderSizes.borderRadius8) || !Dp.b(this.borderRadius10, kdsBorderSizes.borderRadius10) || !Dp.b(this.borderRadius12, kdsBorderSizes.borderRadius12) || !Dp.b(this.borderRadius16, kdsBorderSizes.borderRadius16) || !Dp.b(this.borderRadius20, kdsBorderSizes.borderRadius20) || !Dp.b(this.borderRadius24, kdsBorderSizes.borderRadius24) || !Dp.b(this.borderRadius32, kdsBorderSizes.borderRadius32) || !Dp.b(this.borderRadius40, kdsBorderSizes.borderRadius40) || !Dp.b(this.borderRadius48, kdsBorderSizes.borderRadius48) || !Dp.b(this.borderRadius56, kdsBorderSizes.borderRadius56) || !Dp.b(this.borderRadius64, kdsBorderSizes.borderRadius64) || !Dp.b(this.borderRadius72, kdsBorderSizes.borderRadius72) || !Dp.b(this.borderRadius80, kdsBorderSizes.borderRadius80) || !Dp.b(this.borderRadius88, kdsBorderSizes.borderRadius88) || !Dp.b(this.borderRadiusFull, kdsBorderSizes.borderRadiusFull) || !Dp.b(this.borderWidth0, kdsBorderSizes.borderWidth0) || !Dp.b(this.borderWidth1, kdsBorderSizes.borderWidth1) || !Dp.b(this.borderWidth2, kdsBorderSizes.borderWidth2) || !Dp.b(this.borderWidth4, kdsBorderSizes.borderWidth4)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields from borderRadius0 (innermost) out to borderWidth4 (added last), passing 31
        // at each step. Equal objects must hash alike, so this field list must match equals.
        return Float.hashCode(this.borderWidth4) + BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderWidth2, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderWidth1, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderWidth0, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadiusFull, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius88, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius80, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius72, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius64, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius56, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius48, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius40, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius32, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius24, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius20, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius16, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius12, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius10, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius8, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius6, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius4, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius2, BranoLio.ui.models.InsightCardsUtils.hashFloatWithInts(this.borderRadius1, Float.hashCode(this.borderRadius0) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // Each value is formatted with Dp.c before assembly. The order of these locals must match
        // the labels below.
        String text = Dp.c(this.borderRadius0);
        String text2 = Dp.c(this.borderRadius1);
        String text3 = Dp.c(this.borderRadius2);
        String text4 = Dp.c(this.borderRadius4);
        String text5 = Dp.c(this.borderRadius6);
        String text6 = Dp.c(this.borderRadius8);
        String text7 = Dp.c(this.borderRadius10);
        String text8 = Dp.c(this.borderRadius12);
        String text9 = Dp.c(this.borderRadius16);
        String text10 = Dp.c(this.borderRadius20);
        String text11 = Dp.c(this.borderRadius24);
        String text12 = Dp.c(this.borderRadius32);
        String text13 = Dp.c(this.borderRadius40);
        String text14 = Dp.c(this.borderRadius48);
        String text15 = Dp.c(this.borderRadius56);
        String text16 = Dp.c(this.borderRadius64);
        String text17 = Dp.c(this.borderRadius72);
        String text18 = Dp.c(this.borderRadius80);
        String text19 = Dp.c(this.borderRadius88);
        String text20 = Dp.c(this.borderRadiusFull);
        String text21 = Dp.c(this.borderWidth0);
        String text22 = Dp.c(this.borderWidth1);
        String text23 = Dp.c(this.borderWidth2);
        String text24 = Dp.c(this.borderWidth4);
        // Each helper call appends a value and then the label of the next field, so the label
        // before textN names textN's field. The output reads KdsBorderSizes(borderRadius0=…, …,
        // borderWidth4=…).
        StringBuilder builder = BranoLio.ui.models.MediaHelper.concatStrings("KdsBorderSizes(borderRadius0=", text, ", borderRadius1=", text2, ", borderRadius2=");
        BranoLio.ui.models.TextHelpers.appendAll(builder, text3, ", borderRadius4=", text4, ", borderRadius6=");
        BranoLio.ui.models.TextHelpers.appendAll(builder, text5, ", borderRadius8=", text6, ", borderRadius10=");
        BranoLio.ui.models.TextHelpers.appendAll(builder, text7, ", borderRadius12=", text8, ", borderRadius16=");
        BranoLio.ui.models.TextHelpers.appendAll(builder, text9, ", borderRadius20=", text10, ", borderRadius24=");
        BranoLio.ui.models.TextHelpers.appendAll(builder, text11, ", borderRadius32=", text12, ", borderRadius40=");
        BranoLio.ui.models.TextHelpers.appendAll(builder, text13, ", borderRadius48=", text14, ", borderRadius56=");
        BranoLio.ui.models.TextHelpers.appendAll(builder, text15, ", borderRadius64=", text16, ", borderRadius72=");
        BranoLio.ui.models.TextHelpers.appendAll(builder, text17, ", borderRadius80=", text18, ", borderRadius88=");
        BranoLio.ui.models.TextHelpers.appendAll(builder, text19, ", borderRadiusFull=", text20, ", borderWidth0=");
        BranoLio.ui.models.TextHelpers.appendAll(builder, text21, ", borderWidth1=", text22, ", borderWidth2=");
        // The final call adds the last value and the closing parenthesis.
        return BranoLio.ui.SerializerHelpers.joinFourStrings(builder, text23, ", borderWidth4=", text24, ")");
    }
}
