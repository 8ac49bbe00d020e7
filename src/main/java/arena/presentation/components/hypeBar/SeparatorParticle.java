/*
 * Holds the four float values that describe one separator particle, with value equality, hashing
 * and a readable string. equals compares each field with Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f. hashCode starts from Float.hashCode values, which draw the same
 * distinctions.
 */
package arena.presentation.components.hypeBar;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MiscHelpers2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeparatorParticle {
    public final float diameterPx;
    public final float direction;
    public final float phaseOffset;
    public final float verticalFraction;

    public SeparatorParticle(float direction, float diameterPx, float verticalFraction, float phaseOffset) {
        this.direction = direction;
        this.diameterPx = diameterPx;
        this.verticalFraction = verticalFraction;
        this.phaseOffset = phaseOffset;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order direction, diameterPx, verticalFraction, phaseOffset,
        // starting from direction's hash times 31 and passing 31 to each
        // InsightCardsUtils.hashFloatWithInts step.
        return Float.hashCode(this.phaseOffset) + InsightCardsUtils.hashFloatWithInts(this.verticalFraction, InsightCardsUtils.hashFloatWithInts(this.diameterPx, Float.hashCode(this.direction) * 31, 31), 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // The builder returned by MiscHelpers2.builderWithTwoFloats receives the prefix labels and
        // the first two fields; the rest of the text is appended here.
        StringBuilder builder = MiscHelpers2.builderWithTwoFloats("SeparatorParticle(direction=", this.direction, ", diameterPx=", this.diameterPx, ", verticalFraction=");
        builder.append(this.verticalFraction);
        builder.append(", phaseOffset=");
        builder.append(this.phaseOffset);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeparatorParticle)) {
            return false;
        }
        SeparatorParticle separatorParticle = (SeparatorParticle) obj;
        // Float.compare is used instead of ==, so a particle with NaN fields still equals itself
        // and its copies.
        return Float.compare(this.direction, separatorParticle.direction) == 0 && Float.compare(this.diameterPx, separatorParticle.diameterPx) == 0 && Float.compare(this.verticalFraction, separatorParticle.verticalFraction) == 0 && Float.compare(this.phaseOffset, separatorParticle.phaseOffset) == 0;
    }
}
