/*
 * Describes a login button by an optional text id, an optional BorderStroke and an enabled flag.
 * The nested factory builds a ButtonDataImpl for a given text id, which LoginButtons also builds
 * directly as its default secondary button.
 */
package common.login.composables;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoginButtonModel {
    @Nullable
    BorderStroke getShape();

    @Nullable
    Integer getText();

    boolean isEnabled();

    final class LoginButtonModelFactory {
        @NotNull
        public static ButtonDataImpl create(@Nullable Integer textRes, @Nullable Composer composer) {
            // This marker key matches the one LoginButtons uses when building its default
            // secondary button.
            ComposerKt.sourceInformationMarkerStart(composer, -646928679, "");
            ButtonDataImpl buttonData = new ButtonDataImpl(true, textRes);
            ComposerKt.sourceInformationMarkerEnd(composer);
            return buttonData;
        }
    }
}
