package social.core.presentation.helpers.animation;

import BranoLio.ui.models.InsightCardsUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the composition local that tells composables whether animations run (off when motion is
 * reduced); the social host provides its state's animationsEnabled, which is on by default.
 */
public final class ReducedMotionLocals {
    @NotNull
    public static final StaticProvidableCompositionLocal reducedMotionLocal = new StaticProvidableCompositionLocal<>(() -> Boolean.TRUE);

    // Reads the current value of the composition local
    public static final boolean animationsEnabled(@Nullable Composer composer) {
        // The start and end markers must stay paired around the read, or the composer's source
        // information goes out of balance.
        ComposerKt.sourceInformationMarkerStart(composer, 696862905, "");
        // The read value is unboxed to a primitive boolean, so the local must never supply null.
        boolean booleanValue = (Boolean) InsightCardsUtils.readCompositionLocal(composer, 2023513938,
                "CC(<get-current>):CompositionLocal.kt#9igjgp", reducedMotionLocal, composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return booleanValue;
    }
}
