/*
 * Immutable value type that carries fourteen floats: a local start and end, a fade-in window, a
 * scale-down start and maximum scale, and four x/y pairs named start, two control points and end.
 * Nothing here reads or combines the values. The class only stores them and supplies
 * field-by-field equality, hashing and a readable string, so two instances built from the same
 * numbers compare and hash alike.
 */
package trivia.presentation.components;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MiscHelpers2;

public final class BaseParticle {
    public final float localStart;
    public final float localEnd;
    public final float fadeInStart;
    public final float fadeInEnd;
    public final float scaleDownStart;
    public final float maxScale;
    public final float startX;
    public final float startY;
    public final float cp1X;
    public final float cp1Y;
    public final float cp2X;
    public final float cp2Y;
    public final float endX;
    public final float endY;
    /**
     * Compares every field with Float.compare rather than ==. Two NaN values therefore count as
     * equal, while 0.0f and -0.0f count as different. The order of the checks only decides how
     * early a mismatch returns.
     */
    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BaseParticle)) {
            return false;
        }
        BaseParticle other = (BaseParticle) object;
        if (Float.compare(this.localStart, other.localStart) != 0) {
            return false;
        }
        if (Float.compare(this.localEnd, other.localEnd) != 0) {
            return false;
        }
        if (Float.compare(this.fadeInStart, other.fadeInStart) != 0) {
            return false;
        }
        if (Float.compare(this.fadeInEnd, other.fadeInEnd) != 0) {
            return false;
        }
        if (Float.compare(this.scaleDownStart, other.scaleDownStart) != 0) {
            return false;
        }
        if (Float.compare(this.maxScale, other.maxScale) != 0) {
            return false;
        }
        if (Float.compare(this.startX, other.startX) != 0) {
            return false;
        }
        if (Float.compare(this.startY, other.startY) != 0) {
            return false;
        }
        if (Float.compare(this.cp1X, other.cp1X) != 0) {
            return false;
        }
        if (Float.compare(this.cp1Y, other.cp1Y) != 0) {
            return false;
        }
        if (Float.compare(this.cp2X, other.cp2X) != 0) {
            return false;
        }
        if (Float.compare(this.cp2Y, other.cp2Y) != 0) {
            return false;
        }
        if (Float.compare(this.endX, other.endX) != 0) {
            return false;
        }
        return Float.compare(this.endY, other.endY) == 0;
    }
    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: each step hands the next field, the running value
        // and the multiplier 31 to the helper, and endY is added last without being multiplied. A
        // field added to this chain must also be compared in equals, or two equal particles could
        // hash differently.
        int result = Float.hashCode(this.localStart) * 31;
        int hash = InsightCardsUtils.hashFloatWithInts(this.localEnd, result, 31);
        int hash1 = InsightCardsUtils.hashFloatWithInts(this.fadeInStart, hash, 31);
        int hash2 = InsightCardsUtils.hashFloatWithInts(this.fadeInEnd, hash1, 31);
        int hash3 = InsightCardsUtils.hashFloatWithInts(this.scaleDownStart, hash2, 31);
        int hash4 = InsightCardsUtils.hashFloatWithInts(this.maxScale, hash3, 31);
        int hash5 = InsightCardsUtils.hashFloatWithInts(this.startX, hash4, 31);
        int hash6 = InsightCardsUtils.hashFloatWithInts(this.startY, hash5, 31);
        int hash7 = InsightCardsUtils.hashFloatWithInts(this.cp1X, hash6, 31);
        int hash8 = InsightCardsUtils.hashFloatWithInts(this.cp1Y, hash7, 31);
        int hash9 = InsightCardsUtils.hashFloatWithInts(this.cp2X, hash8, 31);
        int hash10 = InsightCardsUtils.hashFloatWithInts(this.cp2Y, hash9, 31);
        int hash11 = InsightCardsUtils.hashFloatWithInts(this.endX, hash10, 31);
        return Float.hashCode(this.endY) + hash11;
    }
    /**
     * Stores the arguments in parameter order. The first two fill localStart and localEnd, and the
     * last one, named y, fills endY. No range or ordering between the values is checked, so a
     * fadeInEnd below fadeInStart is kept as given.
     */
    public BaseParticle(float localStartScore, float localEndScore, float fadeInStart, float fadeInEnd, float scaleDownStart, float maxScale, float startX, float startY, float cp1X, float cp1Y, float cp2X, float cp2Y, float endX, float y) {
        this.localStart = localStartScore;
        this.localEnd = localEndScore;
        this.fadeInStart = fadeInStart;
        this.fadeInEnd = fadeInEnd;
        this.scaleDownStart = scaleDownStart;
        this.maxScale = maxScale;
        this.startX = startX;
        this.startY = startY;
        this.cp1X = cp1X;
        this.cp1Y = cp1Y;
        this.cp2X = cp2X;
        this.cp2Y = cp2Y;
        this.endX = endX;
        this.endY = y;
    }
    @Override
    @NotNull
    public final String toString() {
        // Starts a builder from the helper with the class prefix, the first two fields and the
        // label for fadeInStart, then appends each remaining label and value in declaration order.
        // A new field needs its own pair of appends here.
        StringBuilder localEndXVar = MiscHelpers2.builderWithTwoFloats("BaseParticle(localStart=", this.localStart, ", localEnd=", this.localEnd, ", fadeInStart=");
        localEndXVar.append(this.fadeInStart);
        localEndXVar.append(", fadeInEnd=");
        localEndXVar.append(this.fadeInEnd);
        localEndXVar.append(", scaleDownStart=");
        localEndXVar.append(this.scaleDownStart);
        localEndXVar.append(", maxScale=");
        localEndXVar.append(this.maxScale);
        localEndXVar.append(", startX=");
        localEndXVar.append(this.startX);
        localEndXVar.append(", startY=");
        localEndXVar.append(this.startY);
        localEndXVar.append(", cp1X=");
        localEndXVar.append(this.cp1X);
        localEndXVar.append(", cp1Y=");
        localEndXVar.append(this.cp1Y);
        localEndXVar.append(", cp2X=");
        localEndXVar.append(this.cp2X);
        localEndXVar.append(", cp2Y=");
        localEndXVar.append(this.cp2Y);
        localEndXVar.append(", endX=");
        localEndXVar.append(this.endX);
        localEndXVar.append(", endY=");
        localEndXVar.append(this.endY);
        localEndXVar.append(")");
        return localEndXVar.toString();
    }
}
