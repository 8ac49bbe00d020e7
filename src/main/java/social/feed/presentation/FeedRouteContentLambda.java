/*
 * Two-argument composable callback, taking a Composer and flags, that re-runs one of two screen
 * composables with arguments captured at construction. Each constructor fixes kind and stores its
 * values in shared fields whose types depend on kind: kind 0 holds FeedRoute's content, header,
 * modifier and view model, and kind 1 holds SocialNetworkContent's search state, list, suggestions
 * summary and an extra callback. invoke casts each field back to the type its branch expects.
 * Changing a field's role in one constructor therefore needs a matching change in that branch.
 */
package social.feed.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryState;
import social.network.presentation.SearchState;
import social.network.presentation.SocialNetworkRouteKt;

public final class FeedRouteContentLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final Object header;
    public final Function0 onRetry;
    public final Function1 onEvent;
    public final Function1 onAction;
    public final Object modifier;
    public final Object viewModel;

    /**
     * Always sets kind 0, so invoke takes the FeedRoute branch; the trailing int is not stored and
     * does not affect the branch.
     */
    public FeedRouteContentLambda(Function3 function3, Function2 function2, Function0 function0, Function1 function1, Function1 function12, Modifier modifier, FeedViewModel feedViewModel, int i) {
        this.kind = 0;
        this.content = function3;
        this.header = function2;
        this.onRetry = function0;
        this.onEvent = function1;
        this.onAction = function12;
        this.modifier = modifier;
        this.viewModel = feedViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchState state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Passes the captured values back to FeedRoute in its parameter order, with the
                // current composer and change flags computed from 1.
                FeedScreenKt.FeedRoute((Function3) this.content, (Function2) this.header, this.onRetry, this.onEvent, this.onAction, (Modifier) this.modifier, (FeedViewModel) this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                state = (SearchState) this.content;
                // Here the modifier field holds the SuggestionsSummaryState and the viewModel
                // field holds a Function0, matching the kind 1 constructor.
                SocialNetworkRouteKt.SocialNetworkContent(state, (List) this.header, (SuggestionsSummaryState) this.modifier, this.onEvent, this.onAction, this.onRetry, (Function0) this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets kind 1. The suggestions summary goes into the field named modifier and the last
     * callback into viewModel, so the default branch must cast them back to those types.
     */
    public FeedRouteContentLambda(SearchState searchState, List list, SuggestionsSummaryState suggestionsSummaryState, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int i) {
        this.kind = 1;
        this.content = searchState;
        this.header = list;
        this.modifier = suggestionsSummaryState;
        this.onEvent = function1;
        this.onAction = function12;
        this.onRetry = function0;
        this.viewModel = function02;
    }
}
