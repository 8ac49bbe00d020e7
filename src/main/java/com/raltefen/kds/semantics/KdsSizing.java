package com.raltefen.kds.semantics;

import com.raltefen.kds.utils.PackedUnits;
import com.raltefen.kds.globals.Dimens;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds a fixed scale of sizing tokens, each copied from the matching Dimens constant when the
 * object is built. All fields are final, so an instance never changes after construction, and two
 * instances made by the default constructor compare equal.
 */
public final class KdsSizing {
    public final float sizing0;
    public final float sizing1;
    public final float sizing10;
    public final float sizing100;
    public final float sizing12;
    public final float sizing14;
    public final float sizing16;
    public final float sizing2;
    public final float sizing20;
    public final float sizing24;
    public final float sizing28;
    public final float sizing32;
    public final float sizing36;
    public final float sizing4;
    public final float sizing40;
    public final float sizing44;
    public final float sizing48;
    public final float sizing56;
    public final float sizing6;
    public final float sizing64;
    public final float sizing72;
    public final float sizing8;
    public final float sizing80;
    public final float sizing88;
    public final float sizing90;
    public final float sizing92;
    public final float sizing94;
    public final float sizing96;
    public final float sizing98;
    /**
     * Each field takes the Dimens value with the same number, so sizing16 reads Dimens.dimen16.
     * There is no sizing18 here, so the scale skips some steps. Adding a field means updating
     * equals, hashCode and toString as well, or the new value is ignored by comparison and
     * logging.
     */
    public KdsSizing() {
        this.sizing0 = Dimens.dimen0;
        this.sizing1 = Dimens.dimen1;
        this.sizing2 = Dimens.dimen2;
        this.sizing4 = Dimens.dimen4;
        this.sizing6 = Dimens.dimen6;
        this.sizing8 = Dimens.dimen8;
        this.sizing10 = Dimens.dimen10;
        this.sizing12 = Dimens.dimen12;
        this.sizing14 = Dimens.dimen14;
        this.sizing16 = Dimens.dimen16;
        this.sizing20 = Dimens.dimen20;
        this.sizing24 = Dimens.dimen24;
        this.sizing28 = Dimens.dimen28;
        this.sizing32 = Dimens.dimen32;
        this.sizing36 = Dimens.dimen36;
        this.sizing40 = Dimens.dimen40;
        this.sizing44 = Dimens.dimen44;
        this.sizing48 = Dimens.dimen48;
        this.sizing56 = Dimens.dimen56;
        this.sizing64 = Dimens.dimen64;
        this.sizing72 = Dimens.dimen72;
        this.sizing80 = Dimens.dimen80;
        this.sizing88 = Dimens.dimen88;
        this.sizing90 = Dimens.dimen90;
        this.sizing92 = Dimens.dimen92;
        this.sizing94 = Dimens.dimen94;
        this.sizing96 = Dimens.dimen96;
        this.sizing98 = Dimens.dimen98;
        this.sizing100 = Dimens.dimen100;
    }
    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KdsSizing)) {
            return false;
        }
        KdsSizing kdsSizing = (KdsSizing) obj;
        // Every field is compared through PackedUnits.dpEquals rather than ==, so equality follows the Compose unit
        // comparison for each value. The chain stops at the first mismatch, and a missing field
        // here would let two instances with different values compare equal.
        return PackedUnits.dpEquals(this.sizing0, kdsSizing.sizing0) && PackedUnits.dpEquals(this.sizing1, kdsSizing.sizing1) && PackedUnits.dpEquals(this.sizing2, kdsSizing.sizing2) && PackedUnits.dpEquals(this.sizing4, kdsSizing.sizing4) && PackedUnits.dpEquals(this.sizing6, kdsSizing.sizing6) && PackedUnits.dpEquals(this.sizing8, kdsSizing.sizing8) && PackedUnits.dpEquals(this.sizing10, kdsSizing.sizing10) && PackedUnits.dpEquals(this.sizing12, kdsSizing.sizing12) && PackedUnits.dpEquals(this.sizing14, kdsSizing.sizing14) && PackedUnits.dpEquals(this.sizing16, kdsSizing.sizing16) && PackedUnits.dpEquals(this.sizing20, kdsSizing.sizing20) && PackedUnits.dpEquals(this.sizing24, kdsSizing.sizing24) && PackedUnits.dpEquals(this.sizing28, kdsSizing.sizing28) && PackedUnits.dpEquals(this.sizing32, kdsSizing.sizing32) && PackedUnits.dpEquals(this.sizing36, kdsSizing.sizing36) && PackedUnits.dpEquals(this.sizing40, kdsSizing.sizing40) && PackedUnits.dpEquals(this.sizing44, kdsSizing.sizing44) && PackedUnits.dpEquals(this.sizing48, kdsSizing.sizing48) && PackedUnits.dpEquals(this.sizing56, kdsSizing.sizing56) && PackedUnits.dpEquals(this.sizing64, kdsSizing.sizing64) && PackedUnits.dpEquals(this.sizing72, kdsSizing.sizing72) && PackedUnits.dpEquals(this.sizing80, kdsSizing.sizing80) && PackedUnits.dpEquals(this.sizing88, kdsSizing.sizing88) && PackedUnits.dpEquals(this.sizing90, kdsSizing.sizing90) && PackedUnits.dpEquals(this.sizing92, kdsSizing.sizing92) && PackedUnits.dpEquals(this.sizing94, kdsSizing.sizing94) && PackedUnits.dpEquals(this.sizing96, kdsSizing.sizing96) && PackedUnits.dpEquals(this.sizing98, kdsSizing.sizing98) && PackedUnits.dpEquals(this.sizing100, kdsSizing.sizing100);
    }
    @Override // java.lang.Object
    public int hashCode() {
        // Builds the hash in the usual 31-multiplier style, starting from sizing0 and folding in
        // each field in ascending order up to sizing100, which is added last without a multiplier.
        // The field list must stay in step with equals so that equal objects keep equal hashes.
        return Float.hashCode(this.sizing100) + (Float.hashCode(this.sizing98) + (Float.hashCode(this.sizing96) + (Float.hashCode(this.sizing94) + (Float.hashCode(this.sizing92) + (Float.hashCode(this.sizing90) + (Float.hashCode(this.sizing88) + (Float.hashCode(this.sizing80) + (Float.hashCode(this.sizing72) + (Float.hashCode(this.sizing64) + (Float.hashCode(this.sizing56) + (Float.hashCode(this.sizing48) + (Float.hashCode(this.sizing44) + (Float.hashCode(this.sizing40) + (Float.hashCode(this.sizing36) + (Float.hashCode(this.sizing32) + (Float.hashCode(this.sizing28) + (Float.hashCode(this.sizing24) + (Float.hashCode(this.sizing20) + (Float.hashCode(this.sizing16) + (Float.hashCode(this.sizing14) + (Float.hashCode(this.sizing12) + (Float.hashCode(this.sizing10) + (Float.hashCode(this.sizing8) + (Float.hashCode(this.sizing6) + (Float.hashCode(this.sizing4) + (Float.hashCode(this.sizing2) + (Float.hashCode(this.sizing1) + Float.hashCode(this.sizing0) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }
    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // Each value is formatted with PackedUnits.dpToString first, so the output shows the unit formatting rather
        // than a bare float.
        String stringC = PackedUnits.dpToString(this.sizing0);
        String stringC2 = PackedUnits.dpToString(this.sizing1);
        String stringC3 = PackedUnits.dpToString(this.sizing2);
        String stringC4 = PackedUnits.dpToString(this.sizing4);
        String stringC5 = PackedUnits.dpToString(this.sizing6);
        String stringC6 = PackedUnits.dpToString(this.sizing8);
        String stringC7 = PackedUnits.dpToString(this.sizing10);
        String stringC8 = PackedUnits.dpToString(this.sizing12);
        String stringC9 = PackedUnits.dpToString(this.sizing14);
        String stringC10 = PackedUnits.dpToString(this.sizing16);
        String stringC11 = PackedUnits.dpToString(this.sizing20);
        String stringC12 = PackedUnits.dpToString(this.sizing24);
        String stringC13 = PackedUnits.dpToString(this.sizing28);
        String stringC14 = PackedUnits.dpToString(this.sizing32);
        String stringC15 = PackedUnits.dpToString(this.sizing36);
        String stringC16 = PackedUnits.dpToString(this.sizing40);
        String stringC17 = PackedUnits.dpToString(this.sizing44);
        String stringC18 = PackedUnits.dpToString(this.sizing48);
        String stringC19 = PackedUnits.dpToString(this.sizing56);
        String stringC20 = PackedUnits.dpToString(this.sizing64);
        String stringC21 = PackedUnits.dpToString(this.sizing72);
        String stringC22 = PackedUnits.dpToString(this.sizing80);
        String stringC23 = PackedUnits.dpToString(this.sizing88);
        String stringC24 = PackedUnits.dpToString(this.sizing90);
        String stringC25 = PackedUnits.dpToString(this.sizing92);
        String stringC26 = PackedUnits.dpToString(this.sizing94);
        String stringC27 = PackedUnits.dpToString(this.sizing96);
        String stringC28 = PackedUnits.dpToString(this.sizing98);
        String stringC29 = PackedUnits.dpToString(this.sizing100);
        // The label for each field is appended just before its value, and every call ends with the
        // next label. Moving a field means moving both its label and its string, or values get
        // printed under the wrong names.
        StringBuilder sb2 = new StringBuilder("KdsSizing(sizing0=").append(stringC).append(", sizing1=").append(stringC2).append(", sizing2=");
        sb2.append(stringC3).append(", sizing4=").append(stringC4).append(", sizing6=");
        sb2.append(stringC5).append(", sizing8=").append(stringC6).append(", sizing10=");
        sb2.append(stringC7).append(", sizing12=").append(stringC8).append(", sizing14=");
        sb2.append(stringC9).append(", sizing16=").append(stringC10).append(", sizing20=");
        sb2.append(stringC11).append(", sizing24=").append(stringC12).append(", sizing28=");
        sb2.append(stringC13).append(", sizing32=").append(stringC14).append(", sizing36=");
        sb2.append(stringC15).append(", sizing40=").append(stringC16).append(", sizing44=");
        sb2.append(stringC17).append(", sizing48=").append(stringC18).append(", sizing56=");
        sb2.append(stringC19).append(", sizing64=").append(stringC20).append(", sizing72=");
        sb2.append(stringC21).append(", sizing80=").append(stringC22).append(", sizing88=");
        sb2.append(stringC23).append(", sizing90=").append(stringC24).append(", sizing92=");
        sb2.append(stringC25).append(", sizing94=").append(stringC26).append(", sizing96=");
        sb2.append(stringC27).append(", sizing98=").append(stringC28).append(", sizing100=");
        // Closes the text with the last value and the closing parenthesis, giving the form
        // KdsSizing(sizing0=..., ..., sizing100=...).
        return sb2.append(stringC29).append(")").toString();
    }
}
