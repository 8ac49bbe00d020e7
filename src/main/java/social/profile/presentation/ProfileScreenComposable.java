/*
 * Replays a ProfileContent call with arguments captured at construction, and takes only the
 * Composer from the caller. It holds state values that were already read rather than State
 * objects, so each invocation shows the same snapshot it was built with until a new instance
 * replaces it. The argument order in the call matches ProfileContent's parameter list, with
 * highlightsTabState ahead of highlightsState.
 */
package social.profile.presentation;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenComposable implements Function2 {
    public final ProfileUiState state;
    public final social.core.presentation.delegates.myWall.MyWallState myWallState;
    public final social.core.presentation.delegates.highlights.HighlightsUiState highlightsTabState;
    public final social.core.presentation.delegates.highlights.RenlaFenUiState highlightsState;
    public final social.core.presentation.delegates.highlights.InfluencePointsUiState highlightsCardState;
    public final social.core.presentation.delegates.highlights.BadgesUiState highlightsSummaryState;
    public final social.core.presentation.delegates.userActivity.UserActivityViewState userActivityState;
    /**
     * onEvent, onPlayerRequest and onTabSelected are stored as given and forwarded to
     * ProfileContent unchanged.
     */
    public final Function1 onEvent;
    public final Function1 onPlayerRequest;
    public final Function0 onBack;
    public final Function0 onRetry;
    /**
     * The scroll and layout objects are the same references the creator holds, and ProfileContent
     * receives those references directly.
     */
    public final ScrollState scrollState;
    public final common.composables.layouts.AnimationHolder layoutState;
    public final Function1 onTabSelected;

    public ProfileScreenComposable(ProfileUiState state, social.core.presentation.delegates.myWall.MyWallState myWallState, social.core.presentation.delegates.highlights.HighlightsUiState highlightsTabState, social.core.presentation.delegates.highlights.RenlaFenUiState highlightsState, social.core.presentation.delegates.highlights.InfluencePointsUiState highlightsCardState, social.core.presentation.delegates.highlights.BadgesUiState highlightsSummaryState, social.core.presentation.delegates.userActivity.UserActivityViewState userActivityState, Function1 onEvent, Function1 onPlayerRequest, Function0 onBack, Function0 onRetry, ScrollState scrollState, common.composables.layouts.AnimationHolder layoutState, Function1 onTabSelected, int changedFlags) {
        this.state = state;
        this.myWallState = myWallState;
        this.highlightsTabState = highlightsTabState;
        this.highlightsState = highlightsState;
        this.highlightsCardState = highlightsCardState;
        this.highlightsSummaryState = highlightsSummaryState;
        this.userActivityState = userActivityState;
        this.onEvent = onEvent;
        this.onPlayerRequest = onPlayerRequest;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.scrollState = scrollState;
        this.layoutState = layoutState;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a boxed Number; any other type
        // fails the cast with ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. The flags are rebuilt from the constant 1 via updateChangedFlags, so
        // every restart passes the same changed mask.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The caller's Composer is forwarded, so the content is emitted into whichever composition
        // invokes this lambda.
        ProfileScreenKt.ProfileContent(this.state, this.myWallState, this.highlightsTabState, this.highlightsState, this.highlightsCardState, this.highlightsSummaryState, this.userActivityState, this.onEvent, this.onPlayerRequest, this.onBack, this.onRetry, this.scrollState, this.layoutState, this.onTabSelected, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
