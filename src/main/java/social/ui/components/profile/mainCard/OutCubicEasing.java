package social.ui.components.profile.mainCard;

import androidx.compose.animation.core.Easing;

public final class OutCubicEasing implements Easing {
    @Override
    public final float transform(float fraction) {
        // Ease-out cubic: at fraction = 0.5 the result is 1 - 0.125 = 0.875.
        float f2 = 1.0f - fraction;
        return 1.0f - ((f2 * f2) * f2);
    }
}
