/*
 * Restart callback that reruns HighlightsPillsKt.PillsCarouselWithFades with the captured
 * highlight list, live flag, modifier, selected index and the two selection callbacks.
 */
package social.ui.components.posts.highlights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HighlightsListLambda implements Function2 {
    public final List highlights;
    public final boolean isLive;
    public final Modifier modifier;
    /**
     * selectedIndex is a nullable Integer and is handed on unchanged, so a null selection stays
     * null across a restart.
     */
    public final Integer selectedIndex;
    public final Function1 onSelected;
    public final Function1 onIndexChanged;

    public HighlightsListLambda(List highlights, boolean isLive, Modifier modifier, Integer selectedIndex, Function1 onSelected, Function1 onIndexChanged, int i) {
        this.highlights = highlights;
        this.isLive = isLive;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.onSelected = onSelected;
        // The trailing constructor int is not kept. invoke always supplies updateChangedFlags(1)
        // as the flags for the rerun.
        this.onIndexChanged = onIndexChanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        HighlightsPillsKt.PillsCarouselWithFades(this.highlights, this.isLive, this.modifier, this.selectedIndex, this.onSelected, this.onIndexChanged, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
