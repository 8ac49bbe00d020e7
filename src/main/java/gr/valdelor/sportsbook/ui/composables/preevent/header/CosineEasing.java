/*
 * Compose easing that follows half a cosine wave, so the curve is flat at both ends.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

public final class CosineEasing implements androidx.compose.animation.core.Easing {
    @Override
    public final float transform(float fraction) {
        float shifted = fraction + 1.0f;
        // Shifting by one puts 0 at cos π = -1, which gives 0, and puts 1 at cos 2π = 1, which
        // gives 1.
        return ((float) Math.cos(shifted * 3.1415927f)) / 2.0f + 0.5f;
    }
}
