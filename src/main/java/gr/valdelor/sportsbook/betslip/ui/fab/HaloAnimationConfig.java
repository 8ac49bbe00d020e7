/*
 * Value holder for five halo animation settings: two int durations and three floats. Equality,
 * hash and text are built field by field. equals and hashCode cover the same five fields, and
 * toString lists them as bloom, fade, initial scale, peak scale, initial alpha.
 */
package gr.valdelor.sportsbook.betslip.ui.fab;

import BranoLio.ui.models.InsetsPaddingHandler;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.LayoutHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HaloAnimationConfig {
    public final int bloomDurationMs;
    public final int fadeDurationMs;
    public final float initialScale;
    public final float peakScale;
    public final float initialAlpha;

    /**
     * Parameters come in the order initial scale, peak scale, initial alpha, bloom, fade, which
     * differs from the field order. Types catch a float passed where an int goes, but not two
     * swapped floats or two swapped durations.
     */
    public HaloAnimationConfig(float initialScale2, float peakScale2, float initialAlpha2, int bloomDurationMs2, int fadeDurationMs2) {
        this.bloomDurationMs = bloomDurationMs2;
        this.fadeDurationMs = fadeDurationMs2;
        this.initialScale = initialScale2;
        this.peakScale = peakScale2;
        this.initialAlpha = initialAlpha2;
    }

    @Override
    public final int hashCode() {
        // Folds the fields from the bloom duration outward, passing 31 to each helper as the
        // multiplier. The raw Float.hashCode of initialAlpha is added last.
        return Float.hashCode(this.initialAlpha) + InsightCardsUtils.hashFloatWithInts(this.peakScale, InsightCardsUtils.hashFloatWithInts(this.initialScale, InsetsPaddingHandler.combineHash(this.fadeDurationMs, Integer.hashCode(this.bloomDurationMs) * 31, 31), 31), 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // The helper receives the two durations, the opening text and the next two separators. The
        // three floats are then appended in field order, each after its own label.
        StringBuilder builder = LayoutHelpers.builderWithTwoInts(this.bloomDurationMs, "HaloAnimationConfig(bloomDurationMs=", ", fadeDurationMs=", ", initialScale=", this.fadeDurationMs);
        builder.append(this.initialScale);
        builder.append(", peakScale=");
        builder.append(this.peakScale);
        builder.append(", initialAlpha=");
        return LayoutHelpers.appendFloatAndBuild(this.initialAlpha, ")", builder);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HaloAnimationConfig)) {
            return false;
        }
        HaloAnimationConfig haloAnimationConfig = (HaloAnimationConfig) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This matches Float.hashCode, which is used for initialAlpha.
        if (this.bloomDurationMs == haloAnimationConfig.bloomDurationMs && this.fadeDurationMs == haloAnimationConfig.fadeDurationMs && Float.compare(this.initialScale, haloAnimationConfig.initialScale) == 0 && Float.compare(this.peakScale, haloAnimationConfig.peakScale) == 0 && Float.compare(this.initialAlpha, haloAnimationConfig.initialAlpha) == 0) {
            return true;
        }
        return false;
    }
}
