/*
 * Immutable record of a noise bitmap's width, height, pixel count, threshold and brightness,
 * compared and hashed field by field. StaticNoise remembers one and checks it with
 * composer.changed, which relies on this equals: a rebuilt config with the same five values counts
 * as unchanged and keeps the existing bitmap, while any differing field triggers a new one.
 */
package renlaFen.presentation.helpers;

import BranoLio.ui.models.HashHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StaticNoiseConfig {
    public final int width;
    public final int height;
    /**
     * pixelCount is supplied by the caller; StaticNoise passes width * height, so a 270x480 bitmap
     * gives 129600, and it sizes the pixel array with it.
     */
    public final int pixelCount;
    /**
     * threshold arrives as an integer already scaled by 65536, so an input of 0.5 is stored as
     * 32768 and 1.0 as 65536.
     */
    public final int threshold;
    public final int maxBrightnessInt;

    public StaticNoiseConfig(int width, int height, int pixelCount, int threshold, int maxBrightnessInt) {
        this.width = width;
        this.height = height;
        this.pixelCount = pixelCount;
        this.threshold = threshold;
        this.maxBrightnessInt = maxBrightnessInt;
    }

    public int hashCode() {
        // Chains width, height, pixelCount and threshold through HashHelpers.combineInt with
        // multiplier 31 in declaration order, then adds the hash of maxBrightnessInt last.
        return Integer.hashCode(this.maxBrightnessInt) + HashHelpers.combineInt(this.threshold, HashHelpers.combineInt(this.pixelCount, HashHelpers.combineInt(this.height, Integer.hashCode(this.width) * 31, 31), 31), 31);
    }

    @NotNull
    public String toString() {
        int width = this.width;
        int height = this.height;
        int pixelCount = this.pixelCount;
        int threshold = this.threshold;
        int maxBrightnessInt = this.maxBrightnessInt;
        StringBuilder sb = new StringBuilder("StaticNoiseConfig(width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", pixelCount=");
        sb.append(pixelCount);
        sb.append(", threshold=");
        sb.append(threshold);
        sb.append(", maxBrightnessInt=");
        sb.append(maxBrightnessInt);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaticNoiseConfig)) {
            return false;
        }
        StaticNoiseConfig config = (StaticNoiseConfig) other;
        if (this.width != config.width) {
            return false;
        }
        if (this.height != config.height) {
            return false;
        }
        if (this.pixelCount != config.pixelCount) {
            return false;
        }
        if (this.threshold != config.threshold) {
            return false;
        }
        return this.maxBrightnessInt == config.maxBrightnessInt;
    }
}
