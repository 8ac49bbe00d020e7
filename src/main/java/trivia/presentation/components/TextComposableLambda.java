/*
 * Restart callback that reruns one of two styled-text composables with a stored title, style, text
 * config and modifier. The kind value selects which one runs, and the second invoke argument is
 * ignored.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import trivia.presentation.ui.lobby.LobbyScreenKt;

public final class TextComposableLambda implements Function2 {
    public final int kind;
    public final String title;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.foundation.text.i textConfig;
    public final Modifier modifier;

    /**
     * The changedFlags argument is not stored. The last int becomes kind: 0 selects the reward
     * badge layout, and any other value selects the lobby text.
     */
    public TextComposableLambda(String string, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.foundation.text.i textConfig, Modifier modifier, int changedFlags, int i5) {
        this.kind = i5;
        this.title = string;
        this.textStyle = textStyle;
        this.textConfig = textConfig;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object modifier) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // Fixed flag values are converted here instead of stored ones. This value and
                    // the one below are both odd, so the force bit is set and the rerun does not
                    // skip.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                    RewardBadgeScreen.StyledTextLayout(this.title, this.textStyle, this.textConfig, this.modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(224257);
                    LobbyScreenKt.StyledText(this.title, this.textStyle, this.textConfig, this.modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
