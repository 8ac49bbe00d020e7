package com.raltefen.kds.semantics;

import com.raltefen.kds.utils.PackedUnits;
import com.raltefen.kds.globals.Dimens;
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
        return PackedUnits.dpEquals(this.spacing0, kdsSpacing.spacing0) && PackedUnits.dpEquals(this.spacing1, kdsSpacing.spacing1) && PackedUnits.dpEquals(this.spacing2, kdsSpacing.spacing2) && PackedUnits.dpEquals(this.spacing4, kdsSpacing.spacing4) && PackedUnits.dpEquals(this.spacing6, kdsSpacing.spacing6) && PackedUnits.dpEquals(this.spacing8, kdsSpacing.spacing8) && PackedUnits.dpEquals(this.spacing10, kdsSpacing.spacing10) && PackedUnits.dpEquals(this.spacing12, kdsSpacing.spacing12) && PackedUnits.dpEquals(this.spacing14, kdsSpacing.spacing14) && PackedUnits.dpEquals(this.spacing16, kdsSpacing.spacing16) && PackedUnits.dpEquals(this.spacing20, kdsSpacing.spacing20) && PackedUnits.dpEquals(this.spacing24, kdsSpacing.spacing24) && PackedUnits.dpEquals(this.spacing32, kdsSpacing.spacing32) && PackedUnits.dpEquals(this.spacing40, kdsSpacing.spacing40) && PackedUnits.dpEquals(this.spacing48, kdsSpacing.spacing48) && PackedUnits.dpEquals(this.spacing56, kdsSpacing.spacing56) && PackedUnits.dpEquals(this.spacing64, kdsSpacing.spacing64) && PackedUnits.dpEquals(this.spacing72, kdsSpacing.spacing72) && PackedUnits.dpEquals(this.spacing80, kdsSpacing.spacing80);
    }
    @Override // java.lang.Object
    public int hashCode() {
        // Uses the 31-multiplier fold from spacing0 up to spacing72, then adds the hash of
        // spacing80 last. Keeping this in step with equals keeps the hash contract.
        return Float.hashCode(this.spacing80) + (Float.hashCode(this.spacing72) + (Float.hashCode(this.spacing64) + (Float.hashCode(this.spacing56) + (Float.hashCode(this.spacing48) + (Float.hashCode(this.spacing40) + (Float.hashCode(this.spacing32) + (Float.hashCode(this.spacing24) + (Float.hashCode(this.spacing20) + (Float.hashCode(this.spacing16) + (Float.hashCode(this.spacing14) + (Float.hashCode(this.spacing12) + (Float.hashCode(this.spacing10) + (Float.hashCode(this.spacing8) + (Float.hashCode(this.spacing6) + (Float.hashCode(this.spacing4) + (Float.hashCode(this.spacing2) + (Float.hashCode(this.spacing1) + Float.hashCode(this.spacing0) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }
    @Override // java.lang.Object
    @NotNull
    public String toString() {
        String stringC = PackedUnits.dpToString(this.spacing0);
        String stringC2 = PackedUnits.dpToString(this.spacing1);
        String stringC3 = PackedUnits.dpToString(this.spacing2);
        String stringC4 = PackedUnits.dpToString(this.spacing4);
        String stringC5 = PackedUnits.dpToString(this.spacing6);
        String stringC6 = PackedUnits.dpToString(this.spacing8);
        String stringC7 = PackedUnits.dpToString(this.spacing10);
        String stringC8 = PackedUnits.dpToString(this.spacing12);
        String stringC9 = PackedUnits.dpToString(this.spacing14);
        String stringC10 = PackedUnits.dpToString(this.spacing16);
        String stringC11 = PackedUnits.dpToString(this.spacing20);
        String stringC12 = PackedUnits.dpToString(this.spacing24);
        String stringC13 = PackedUnits.dpToString(this.spacing32);
        String stringC14 = PackedUnits.dpToString(this.spacing40);
        String stringC15 = PackedUnits.dpToString(this.spacing48);
        String stringC16 = PackedUnits.dpToString(this.spacing56);
        String stringC17 = PackedUnits.dpToString(this.spacing64);
        String stringC18 = PackedUnits.dpToString(this.spacing72);
        String stringC19 = PackedUnits.dpToString(this.spacing80);
        // Each call appends a value followed by the next field's label, so labels and values have
        // to move together if the order changes.
        StringBuilder sb2 = new StringBuilder("KdsSpacing(spacing0=").append(stringC).append(", spacing1=").append(stringC2).append(", spacing2=");
        sb2.append(stringC3).append(", spacing4=").append(stringC4).append(", spacing6=");
        sb2.append(stringC5).append(", spacing8=").append(stringC6).append(", spacing10=");
        sb2.append(stringC7).append(", spacing12=").append(stringC8).append(", spacing14=");
        sb2.append(stringC9).append(", spacing16=").append(stringC10).append(", spacing20=");
        sb2.append(stringC11).append(", spacing24=").append(stringC12).append(", spacing32=");
        sb2.append(stringC13).append(", spacing40=").append(stringC14).append(", spacing48=");
        sb2.append(stringC15).append(", spacing56=").append(stringC16).append(", spacing64=");
        sb2.append(stringC17).append(", spacing72=").append(stringC18).append(", spacing80=");
        // Finishes with spacing80 and the closing parenthesis.
        return sb2.append(stringC19).append(")").toString();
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
