package com.raltefen.kds.semantics;

import androidx.compose.ui.unit.g;
import com.raltefen.kds.globals.Dimens;
import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.SqrtCompat21;
import BranoLio.ui.models.TextHelpers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds a smaller scale of spacing tokens, each copied from the Dimens constant with the same
 * number. It has no spacing28, spacing36, spacing44 or anything above spacing80, unlike the sizing
 * scale. All fields are final, so instances are fixed once built.
 */
public final class KdsSpacing {
    public final float spacing0;
    public final float spacing1;
    public final float spacing10;
    public final float spacing12;
    public final float spacing14;
    public final float spacing16;
    public final float spacing2;
    public final float spacing20;
    public final float spacing24;
    public final float spacing32;
    public final float spacing4;
    public final float spacing40;
    public final float spacing48;
    public final float spacing56;
    public final float spacing6;
    public final float spacing64;
    public final float spacing72;
    public final float spacing8;
    public final float spacing80;
    /**
     * Uses the same Dimens source as the sizing scale, so spacing8 and sizing8 always hold the
     * same value. Any new field also has to be added to equals, hashCode and toString.
     */
    public KdsSpacing() {
        this.spacing0 = Dimens.dimen0;
        this.spacing1 = Dimens.dimen1;
        this.spacing2 = Dimens.dimen2;
        this.spacing4 = Dimens.dimen4;
        this.spacing6 = Dimens.dimen6;
        this.spacing8 = Dimens.dimen8;
        this.spacing10 = Dimens.dimen10;
        this.spacing12 = Dimens.dimen12;
        this.spacing14 = Dimens.dimen14;
        this.spacing16 = Dimens.dimen16;
        this.spacing20 = Dimens.dimen20;
        this.spacing24 = Dimens.dimen24;
        this.spacing32 = Dimens.dimen32;
        this.spacing40 = Dimens.dimen40;
        this.spacing48 = Dimens.dimen48;
        this.spacing56 = Dimens.dimen56;
        this.spacing64 = Dimens.dimen64;
        this.spacing72 = Dimens.dimen72;
        this.spacing80 = Dimens.dimen80;
    }
    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KdsSpacing)) {
            return false;
        }
        KdsSpacing kdsSpacing = (KdsSpacing) obj;
        // Compares field by field through g.b, stopping at the first difference. This must cover
        // the same fields as hashCode.
        return g.b(this.spacing0, kdsSpacing.spacing0) && g.b(this.spacing1, kdsSpacing.spacing1) && g.b(this.spacing2, kdsSpacing.spacing2) && g.b(this.spacing4, kdsSpacing.spacing4) && g.b(this.spacing6, kdsSpacing.spacing6) && g.b(this.spacing8, kdsSpacing.spacing8) && g.b(this.spacing10, kdsSpacing.spacing10) && g.b(this.spacing12, kdsSpacing.spacing12) && g.b(this.spacing14, kdsSpacing.spacing14) && g.b(this.spacing16, kdsSpacing.spacing16) && g.b(this.spacing20, kdsSpacing.spacing20) && g.b(this.spacing24, kdsSpacing.spacing24) && g.b(this.spacing32, kdsSpacing.spacing32) && g.b(this.spacing40, kdsSpacing.spacing40) && g.b(this.spacing48, kdsSpacing.spacing48) && g.b(this.spacing56, kdsSpacing.spacing56) && g.b(this.spacing64, kdsSpacing.spacing64) && g.b(this.spacing72, kdsSpacing.spacing72) && g.b(this.spacing80, kdsSpacing.spacing80);
    }
    @Override // java.lang.Object
    public int hashCode() {
        // Uses the 31-multiplier fold from spacing0 up to spacing72, then adds the hash of
        // spacing80 last. Keeping this in step with equals keeps the hash contract.
        return Float.hashCode(this.spacing80) + InsightCardsUtils.hashFloat(this.spacing72, InsightCardsUtils.hashFloat(this.spacing64, InsightCardsUtils.hashFloat(this.spacing56, InsightCardsUtils.hashFloat(this.spacing48, InsightCardsUtils.hashFloat(this.spacing40, InsightCardsUtils.hashFloat(this.spacing32, InsightCardsUtils.hashFloat(this.spacing24, InsightCardsUtils.hashFloat(this.spacing20, InsightCardsUtils.hashFloat(this.spacing16, InsightCardsUtils.hashFloat(this.spacing14, InsightCardsUtils.hashFloat(this.spacing12, InsightCardsUtils.hashFloat(this.spacing10, InsightCardsUtils.hashFloat(this.spacing8, InsightCardsUtils.hashFloat(this.spacing6, InsightCardsUtils.hashFloat(this.spacing4, InsightCardsUtils.hashFloat(this.spacing2, InsightCardsUtils.hashFloat(this.spacing1, Float.hashCode(this.spacing0) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
    @Override // java.lang.Object
    @NotNull
    public String toString() {
        String stringC = g.c(this.spacing0);
        String stringC2 = g.c(this.spacing1);
        String stringC3 = g.c(this.spacing2);
        String stringC4 = g.c(this.spacing4);
        String stringC5 = g.c(this.spacing6);
        String stringC6 = g.c(this.spacing8);
        String stringC7 = g.c(this.spacing10);
        String stringC8 = g.c(this.spacing12);
        String stringC9 = g.c(this.spacing14);
        String stringC10 = g.c(this.spacing16);
        String stringC11 = g.c(this.spacing20);
        String stringC12 = g.c(this.spacing24);
        String stringC13 = g.c(this.spacing32);
        String stringC14 = g.c(this.spacing40);
        String stringC15 = g.c(this.spacing48);
        String stringC16 = g.c(this.spacing56);
        String stringC17 = g.c(this.spacing64);
        String stringC18 = g.c(this.spacing72);
        String stringC19 = g.c(this.spacing80);
        // Each call appends a value followed by the next field's label, so labels and values have
        // to move together if the order changes.
        StringBuilder sb2 = SqrtCompat21.sb("KdsSpacing(spacing0=", stringC, ", spacing1=", stringC2, ", spacing2=");
        TextHelpers.appendAll(sb2, stringC3, ", spacing4=", stringC4, ", spacing6=");
        TextHelpers.appendAll(sb2, stringC5, ", spacing8=", stringC6, ", spacing10=");
        TextHelpers.appendAll(sb2, stringC7, ", spacing12=", stringC8, ", spacing14=");
        TextHelpers.appendAll(sb2, stringC9, ", spacing16=", stringC10, ", spacing20=");
        TextHelpers.appendAll(sb2, stringC11, ", spacing24=", stringC12, ", spacing32=");
        TextHelpers.appendAll(sb2, stringC13, ", spacing40=", stringC14, ", spacing48=");
        TextHelpers.appendAll(sb2, stringC15, ", spacing56=", stringC16, ", spacing64=");
        TextHelpers.appendAll(sb2, stringC17, ", spacing72=", stringC18, ", spacing80=");
        // Finishes with spacing80 and the closing parenthesis.
        return DualRoleCallback.appendTwoStrings(sb2, stringC19, ")");
    }
    /**
     * Plain accessor, matching reads of the public field. Only spacing4 and spacing8 have getters.
     */
    public final float getSpacing4() {
        return this.spacing4;
    }
    public final float getSpacing8() {
        return this.spacing8;
    }
}
