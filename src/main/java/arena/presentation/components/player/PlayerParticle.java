/*
 * Holds a particle's diameter in pixels, horizontal fraction and phase offset as an immutable
 * value, with field-by-field equality, hash code and string form.
 */
package arena.presentation.components.player;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.MiscHelpers2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayerParticle {
    public final float diameterPx;
    public final float horizontalFraction;
    public final float phaseOffset;

    public PlayerParticle(float diameterPx, float horizontalFraction, float phaseOffset) {
        this.diameterPx = diameterPx;
        this.horizontalFraction = horizontalFraction;
        this.phaseOffset = phaseOffset;
    }

    @Override
    public final int hashCode() {
        // Starts from the diameter hash times 31, mixes in the horizontal fraction, and then adds
        // the phase offset's hash. Equal particles therefore hash alike.
        return Float.hashCode(this.phaseOffset) + InsightCardsUtils.hashFloatWithInts(this.horizontalFraction, Float.hashCode(this.diameterPx) * 31, 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // Produces text of the form PlayerParticle(diameterPx=…, horizontalFraction=…,
        // phaseOffset=…).
        StringBuilder stringBuilder = MiscHelpers2.builderWithTwoFloats("PlayerParticle(diameterPx=", this.diameterPx, ", horizontalFraction=", this.horizontalFraction, ", phaseOffset=");
        return LayoutHelpers.appendFloatAndBuild(this.phaseOffset, ")", stringBuilder);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerParticle)) {
            return false;
        }
        PlayerParticle playerParticle = (PlayerParticle) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, so equals and hashCode agree.
        if (Float.compare(this.diameterPx, playerParticle.diameterPx) != 0) {
            return false;
        }
        if (Float.compare(this.horizontalFraction, playerParticle.horizontalFraction) != 0) {
            return false;
        }
        return Float.compare(this.phaseOffset, playerParticle.phaseOffset) == 0;
    }
}
