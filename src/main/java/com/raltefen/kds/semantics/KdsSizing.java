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
        // Every field is compared through g.b rather than ==, so equality follows the Compose unit
        // comparison for each value. The chain stops at the first mismatch, and a missing field
        // here would let two instances with different values compare equal.
        return g.b(this.sizing0, kdsSizing.sizing0) && g.b(this.sizing1, kdsSizing.sizing1) && g.b(this.sizing2, kdsSizing.sizing2) && g.b(this.sizing4, kdsSizing.sizing4) && g.b(this.sizing6, kdsSizing.sizing6) && g.b(this.sizing8, kdsSizing.sizing8) && g.b(this.sizing10, kdsSizing.sizing10) && g.b(this.sizing12, kdsSizing.sizing12) && g.b(this.sizing14, kdsSizing.sizing14) && g.b(this.sizing16, kdsSizing.sizing16) && g.b(this.sizing20, kdsSizing.sizing20) && g.b(this.sizing24, kdsSizing.sizing24) && g.b(this.sizing28, kdsSizing.sizing28) && g.b(this.sizing32, kdsSizing.sizing32) && g.b(this.sizing36, kdsSizing.sizing36) && g.b(this.sizing40, kdsSizing.sizing40) && g.b(this.sizing44, kdsSizing.sizing44) && g.b(this.sizing48, kdsSizing.sizing48) && g.b(this.sizing56, kdsSizing.sizing56) && g.b(this.sizing64, kdsSizing.sizing64) && g.b(this.sizing72, kdsSizing.sizing72) && g.b(this.sizing80, kdsSizing.sizing80) && g.b(this.sizing88, kdsSizing.sizing88) && g.b(this.sizing90, kdsSizing.sizing90) && g.b(this.sizing92, kdsSizing.sizing92) && g.b(this.sizing94, kdsSizing.sizing94) && g.b(this.sizing96, kdsSizing.sizing96) && g.b(this.sizing98, kdsSizing.sizing98) && g.b(this.sizing100, kdsSizing.sizing100);
    }
    @Override // java.lang.Object
    public int hashCode() {
        // Builds the hash in the usual 31-multiplier style, starting from sizing0 and folding in
        // each field in ascending order up to sizing100, which is added last without a multiplier.
        // The field list must stay in step with equals so that equal objects keep equal hashes.
        return Float.hashCode(this.sizing100) + InsightCardsUtils.hashFloat(this.sizing98, InsightCardsUtils.hashFloat(this.sizing96, InsightCardsUtils.hashFloat(this.sizing94, InsightCardsUtils.hashFloat(this.sizing92, InsightCardsUtils.hashFloat(this.sizing90, InsightCardsUtils.hashFloat(this.sizing88, InsightCardsUtils.hashFloat(this.sizing80, InsightCardsUtils.hashFloat(this.sizing72, InsightCardsUtils.hashFloat(this.sizing64, InsightCardsUtils.hashFloat(this.sizing56, InsightCardsUtils.hashFloat(this.sizing48, InsightCardsUtils.hashFloat(this.sizing44, InsightCardsUtils.hashFloat(this.sizing40, InsightCardsUtils.hashFloat(this.sizing36, InsightCardsUtils.hashFloat(this.sizing32, InsightCardsUtils.hashFloat(this.sizing28, InsightCardsUtils.hashFloat(this.sizing24, InsightCardsUtils.hashFloat(this.sizing20, InsightCardsUtils.hashFloat(this.sizing16, InsightCardsUtils.hashFloat(this.sizing14, InsightCardsUtils.hashFloat(this.sizing12, InsightCardsUtils.hashFloat(this.sizing10, InsightCardsUtils.hashFloat(this.sizing8, InsightCardsUtils.hashFloat(this.sizing6, InsightCardsUtils.hashFloat(this.sizing4, InsightCardsUtils.hashFloat(this.sizing2, InsightCardsUtils.hashFloat(this.sizing1, Float.hashCode(this.sizing0) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // Each value is formatted with g.c first, so the output shows the unit formatting rather
        // than a bare float.
        String stringC = g.c(this.sizing0);
        String stringC2 = g.c(this.sizing1);
        String stringC3 = g.c(this.sizing2);
        String stringC4 = g.c(this.sizing4);
        String stringC5 = g.c(this.sizing6);
        String stringC6 = g.c(this.sizing8);
        String stringC7 = g.c(this.sizing10);
        String stringC8 = g.c(this.sizing12);
        String stringC9 = g.c(this.sizing14);
        String stringC10 = g.c(this.sizing16);
        String stringC11 = g.c(this.sizing20);
        String stringC12 = g.c(this.sizing24);
        String stringC13 = g.c(this.sizing28);
        String stringC14 = g.c(this.sizing32);
        String stringC15 = g.c(this.sizing36);
        String stringC16 = g.c(this.sizing40);
        String stringC17 = g.c(this.sizing44);
        String stringC18 = g.c(this.sizing48);
        String stringC19 = g.c(this.sizing56);
        String stringC20 = g.c(this.sizing64);
        String stringC21 = g.c(this.sizing72);
        String stringC22 = g.c(this.sizing80);
        String stringC23 = g.c(this.sizing88);
        String stringC24 = g.c(this.sizing90);
        String stringC25 = g.c(this.sizing92);
        String stringC26 = g.c(this.sizing94);
        String stringC27 = g.c(this.sizing96);
        String stringC28 = g.c(this.sizing98);
        String stringC29 = g.c(this.sizing100);
        // The label for each field is appended just before its value, and every call ends with the
        // next label. Moving a field means moving both its label and its string, or values get
        // printed under the wrong names.
        StringBuilder sb2 = SqrtCompat21.sb("KdsSizing(sizing0=", stringC, ", sizing1=", stringC2, ", sizing2=");
        TextHelpers.appendAll(sb2, stringC3, ", sizing4=", stringC4, ", sizing6=");
        TextHelpers.appendAll(sb2, stringC5, ", sizing8=", stringC6, ", sizing10=");
        TextHelpers.appendAll(sb2, stringC7, ", sizing12=", stringC8, ", sizing14=");
        TextHelpers.appendAll(sb2, stringC9, ", sizing16=", stringC10, ", sizing20=");
        TextHelpers.appendAll(sb2, stringC11, ", sizing24=", stringC12, ", sizing28=");
        TextHelpers.appendAll(sb2, stringC13, ", sizing32=", stringC14, ", sizing36=");
        TextHelpers.appendAll(sb2, stringC15, ", sizing40=", stringC16, ", sizing44=");
        TextHelpers.appendAll(sb2, stringC17, ", sizing48=", stringC18, ", sizing56=");
        TextHelpers.appendAll(sb2, stringC19, ", sizing64=", stringC20, ", sizing72=");
        TextHelpers.appendAll(sb2, stringC21, ", sizing80=", stringC22, ", sizing88=");
        TextHelpers.appendAll(sb2, stringC23, ", sizing90=", stringC24, ", sizing92=");
        TextHelpers.appendAll(sb2, stringC25, ", sizing94=", stringC26, ", sizing96=");
        TextHelpers.appendAll(sb2, stringC27, ", sizing98=", stringC28, ", sizing100=");
        // Closes the text with the last value and the closing parenthesis, giving the form
        // KdsSizing(sizing0=..., ..., sizing100=...).
        return DualRoleCallback.appendTwoStrings(sb2, stringC29, ")");
    }
}
