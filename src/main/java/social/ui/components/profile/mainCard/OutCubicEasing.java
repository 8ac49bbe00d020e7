package social.ui.components.profile.mainCard;

import androidx.compose.animation.core.z;

public final class OutCubicEasing implements z {
    @Override
    public final float a(float f) {
        // Ease-out cubic: at f = 0.5 the result is 1 - 0.125 = 0.875.
        float f2 = 1.0f - f;
        return 1.0f - ((f2 * f2) * f2);
    }
}
