package arena.presentation.components.comments;

import androidx.compose.animation.core.t;

import org.jetbrains.annotations.NotNull;

/**
 * Spring specifications shared by the comment components; each is built once when the class loads.
 */
public final class SpringSpecs {
    @NotNull
    public static final t bouncySpring;

    @NotNull
    public static final t dampedSpring;

    @NotNull
    public static final t gentleSpring;

    @NotNull
    public static final t mediumSpring;

    static {
        dampedSpring = new t(0.35f, 1.0f, 0.5f, 1.0f);
        bouncySpring = new t(0.35f, 1.85f, 0.5f, 1.0f);
        mediumSpring = new t(0.5f, 0.45f, 0.5f, 1.0f);
        gentleSpring = new t(0.4f, 0.15f, 0.7f, 1.0f);
    }
}
