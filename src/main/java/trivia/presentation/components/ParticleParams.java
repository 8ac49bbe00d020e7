/*
 * Holds fourteen float values: six scalar settings (globalStart, globalEnd, fadeInStart,
 * fadeInEnd, scaleDownStart, maxScale) and four x/y coordinate pairs named start, cp1, cp2 and
 * end. The class only stores these values and gives them value semantics. equals, hashCode and
 * toString each walk the fields in declaration order, so a new field has to be added to all three,
 * and to the constructor, to keep them consistent.
 */
package trivia.presentation.components;

import BranoLio.ui.models.HashOutlines;
import BranoLio.ui.models.StringOutlines;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Final, with only public final fields, so an instance cannot change after construction and its
 * hash stays stable while it sits in a hash-based collection.
 */
public final class ParticleParams {
    public final float globalStart;
    public final float globalEnd;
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
     * Copies each argument into the field of the same name with no checks, so NaN, infinities and
     * reversed pairs such as fadeInEnd below fadeInStart are all accepted as given.
     */
    public ParticleParams(float globalStart, float globalEnd, float fadeInStart, float fadeInEnd,
            float scaleDownStart, float maxScale, float startX, float startY, float cp1X, float cp1Y, float cp2X,
            float cp2Y, float endX, float endY) {
        this.globalStart = globalStart;
        this.globalEnd = globalEnd;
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
        this.endY = endY;
    }

    /**
     * Starts from Float.hashCode(globalStart) times 31. It then passes the running value through
     * HashOutlines.hashFloat with multiplier 31 for each of the twelve middle fields. Finally it
     * adds Float.hashCode(endY) with no further multiply.
     */
    @Override
    public final int hashCode() {
        int h0 = Float.hashCode(globalStart) * 31;
        int h1 = HashOutlines.hashFloat(globalEnd, h0, 31);
        int h2 = HashOutlines.hashFloat(fadeInStart, h1, 31);
        int h3 = HashOutlines.hashFloat(fadeInEnd, h2, 31);
        int h4 = HashOutlines.hashFloat(scaleDownStart, h3, 31);
        int h5 = HashOutlines.hashFloat(maxScale, h4, 31);
        int h6 = HashOutlines.hashFloat(startX, h5, 31);
        int h7 = HashOutlines.hashFloat(startY, h6, 31);
        int h8 = HashOutlines.hashFloat(cp1X, h7, 31);
        int h9 = HashOutlines.hashFloat(cp1Y, h8, 31);
        int h10 = HashOutlines.hashFloat(cp2X, h9, 31);
        int h11 = HashOutlines.hashFloat(cp2Y, h10, 31);
        int h12 = HashOutlines.hashFloat(endX, h11, 31);
        return Float.hashCode(endY) + h12;
    }

    /**
     * The output is labelled "Particle(" rather than with the class name. Every field follows as
     * name=value, separated by commas.
     */
    @Override
    @NotNull
    public final String toString() {
        return StringOutlines.startBuilder("Particle(globalStart=", globalStart, ", globalEnd=", globalEnd,
                ", fadeInStart=")
                .append(fadeInStart).append(", fadeInEnd=").append(fadeInEnd).append(", scaleDownStart=")
                .append(scaleDownStart).append(", maxScale=").append(maxScale).append(", startX=").append(startX)
                .append(", startY=").append(startY).append(", cp1X=").append(cp1X).append(", cp1Y=").append(cp1Y)
                .append(", cp2X=").append(cp2X).append(", cp2Y=").append(cp2Y).append(", endX=").append(endX)
                .append(", endY=").append(endY).append(")").toString();
    }

    /**
     * Each field is compared with Float.compare rather than ==, so two NaN values count as equal
     * and 0.0F differs from -0.0F. This matches Float.hashCode, which uses the same bit-level view
     * of a float. The first differing field ends the check.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the casts.
        if (!(o instanceof ParticleParams)) {
            return false;
        }
        ParticleParams other = (ParticleParams) o;
        if (Float.compare(globalStart, other.globalStart) != 0) {
            return false;
        }
        if (Float.compare(globalEnd, other.globalEnd) != 0) {
            return false;
        }
        if (Float.compare(fadeInStart, other.fadeInStart) != 0) {
            return false;
        }
        if (Float.compare(fadeInEnd, other.fadeInEnd) != 0) {
            return false;
        }
        if (Float.compare(scaleDownStart, other.scaleDownStart) != 0) {
            return false;
        }
        if (Float.compare(maxScale, other.maxScale) != 0) {
            return false;
        }
        if (Float.compare(startX, other.startX) != 0) {
            return false;
        }
        if (Float.compare(startY, other.startY) != 0) {
            return false;
        }
        if (Float.compare(cp1X, other.cp1X) != 0) {
            return false;
        }
        if (Float.compare(cp1Y, other.cp1Y) != 0) {
            return false;
        }
        if (Float.compare(cp2X, other.cp2X) != 0) {
            return false;
        }
        if (Float.compare(cp2Y, other.cp2Y) != 0) {
            return false;
        }
        if (Float.compare(endX, other.endX) != 0) {
            return false;
        }
        return Float.compare(endY, other.endY) == 0;
    }
}
