package social.core.presentation.helpers.animation;

import BranoLio.ui.models.InsightCardsUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.c0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the composition local that tells composables whether to reduce motion.
 */
public final class ReducedMotionLocals {
    @NotNull
    public static final c0 reducedMotionLocal = new c0<>(new io.getstream.chat.android.client.notifications.a_2(4));

    // Reads the current value of the composition local
    public static final boolean isReducedMotion(@Nullable Composer composer) {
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
