/*
 * Restart callback that reruns HighlightsSection.renderHighlights with the modifier, title, match
 * info and live flag captured when the restart scope was registered.
 */
package social.ui.components.posts.highlights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HighlightsContentLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String matchInfo;
    public final boolean isLive;

    /**
     * The leading int is not stored. invoke passes updateChangedFlags(1) as renderHighlights'
     * first argument, and its low bit reaches shouldExecute there. modifier is whatever
     * renderHighlights chose as appliedModifier.
     */
    public HighlightsContentLambda(int i, Modifier modifier, String title, String matchInfo, boolean isLive) {
        this.title = title;
        this.matchInfo = matchInfo;
        this.isLive = isLive;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        HighlightsSection.renderHighlights(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title, this.matchInfo, this.isLive);
        return Unit.INSTANCE;
    }
}
