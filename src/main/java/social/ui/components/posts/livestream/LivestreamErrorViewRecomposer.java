/*
 * Restart callback that Compose stores for ErrorView. It keeps the arguments of the last call and,
 * when the scope is invalidated, calls ErrorView again with them and the supplied composer. The
 * stored changed mask is passed through updateChangedFlags with its lowest bit set, so the
 * restarted call always executes instead of skipping.
 */
package social.ui.components.posts.livestream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LivestreamErrorViewRecomposer implements Function2 {
    /**
     * Changed mask from the original call; the force bit is OR-ed in only at invoke time, not
     * stored here.
     */
    public final int $$changed;
    /**
     * Default mask is kept as given, so parameters omitted in the first call are defaulted again
     * on every restart.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final Function0 $onRetry;
    public final boolean $screenFailedToLoadMainStream;
    public final boolean $screenHighlightsIsDisabled;

    public LivestreamErrorViewRecomposer(Modifier modifier, boolean screenFailedToLoadMainStream,
            boolean screenHighlightsIsDisabled, Function0 onRetry, int changed, int defaults) {
        this.$modifier = modifier;
        this.$screenFailedToLoadMainStream = screenFailedToLoadMainStream;
        this.$screenHighlightsIsDisabled = screenHighlightsIsDisabled;
        this.$onRetry = onRetry;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LivestreamErrorViews.ErrorView(this.$modifier, this.$screenFailedToLoadMainStream, this.$screenHighlightsIsDisabled, this.$onRetry, composer, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
