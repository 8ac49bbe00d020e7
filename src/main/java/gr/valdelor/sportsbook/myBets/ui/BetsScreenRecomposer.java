/*
 * Restart block for BetCard. It keeps every argument of one BetCard call and, when the runtime
 * re-runs that scope, calls BetCard again with the same values. $changed, $changed1 and $default
 * are the masks recorded from the original call.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.BettingTutorials;
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders;
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BetsScreenRecomposer implements Function2 {
    public final int $changed;
    public final int $changed1;
    /**
     * Records which parameters took their default values in the original call; it is passed
     * through unchanged.
     */
    public final int $default;
    public final Function2 bottomBar;
    public final BetUiModel viewState;
    public final MyBetsCallbacks actionHandler;
    public final BetCardDataProviders navigator;
    public final Function2 emptyState;
    public final MyBetsDisplayOptions displayOptions;
    public final Function2 header;
    public final Function3 animatedContent;
    public final Modifier modifier;
    public final BettingTutorials tutorials;
    public final boolean isVisible;
    public final Function2 footer;

    public BetsScreenRecomposer(BetUiModel viewState, MyBetsDisplayOptions displayOptions, boolean isVisible, Modifier modifier, BettingTutorials tutorials, MyBetsCallbacks actionHandler, BetCardDataProviders navigator, Function2 header, Function2 footer, Function2 emptyState, Function2 bottomBar, Function3 animatedContent, int $changed, int $changed1, int $default) {
        this.viewState = viewState;
        this.displayOptions = displayOptions;
        this.isVisible = isVisible;
        this.modifier = modifier;
        this.tutorials = tutorials;
        this.actionHandler = actionHandler;
        this.navigator = navigator;
        this.header = header;
        this.footer = footer;
        this.emptyState = emptyState;
        this.bottomBar = bottomBar;
        this.animatedContent = animatedContent;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // ORing in 1 sets the force bit so BetCard runs its body instead of skipping.
        // updateChangedFlags then adjusts the recorded mask for a re-run.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The second mask gets no force bit, because that bit exists only in the first mask.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // All values are positional, so this argument order must mirror BetCard's parameter list
        // exactly.
        BetCardKt.BetCard(this.viewState, this.displayOptions, this.isVisible, this.modifier, this.tutorials, this.actionHandler, this.navigator, this.header, this.footer, this.emptyState, this.bottomBar, this.animatedContent, $composer, changed, changed1, this.$default);
        return Unit.INSTANCE;
    }
}
