/*
 * Composable content lambda for the social network screen. It reads the current search state,
 * suggestions list and summary from three State holders. It also builds four callbacks: a view
 * model event handler, a function reference to onSuggestionSummaryEvent, and two no-argument
 * wrappers around onEvent. All of them go to SocialNetworkRouteKt.SocialNetworkContent. Each
 * callback is remembered in composer slots and rebuilt only when the object it depends on changes.
 */
package social.network.presentation;

import BranoLio.ui.models.MiscHelpers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import calendar.v3.presentation.screens.EventCallbackLambda;
import calendar.v3.presentation.screens.EventSenderLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryState;

public final class SocialNetworkContent implements Function2 {
    public final SocialNetworkViewModel $viewModel;
    public final Function1 $onEvent;
    public final State $state;
    public final State $suggestions;
    public final State $summary;

    public SocialNetworkContent(final SocialNetworkViewModel $viewModel, final Function1 $onEvent, final MutableState $state, final MutableState $suggestions, final MutableState $summary) {
        this.$viewModel = $viewModel;
        this.$onEvent = $onEvent;
        this.$state = $state;
        this.$suggestions = $suggestions;
        this.$summary = $summary;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Object remembered;
        final Composer composer = (Composer) composerArg;
        final int intValue = (Integer) changedArg;
        // When the low two bits of changed equal 2, the first argument is false, and the composer
        // may skip the body. For example, changed = 2 gives 2 & 3 = 2. Bit 0 is passed along as
        // the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Reading getValue on a Compose State during composition subscribes this scope. A
            // change to any of the three values triggers recomposition.
            final SearchState state = (SearchState) this.$state.getValue();
            final List suggestions = (List) this.$suggestions.getValue();
            final SuggestionsSummaryState summary = (SuggestionsSummaryState) this.$summary.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, -2078418331, "");
            final SocialNetworkViewModel viewModel = this.$viewModel;
            // The handler is rebuilt when a different view model instance arrives or the slot
            // holds Composer.Empty, as on first composition. Otherwise the stored lambda is
            // reused.
            boolean changed = composer.changedInstance(viewModel);
            // rememberedValue reads the next slot in order. The four remember blocks must keep
            // this fixed sequence, or each would read another block's stored object.
            remembered = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                remembered = new ViewModelEventLambda(viewModel, 0);
                composer.updateRememberedValue(remembered);
            }
            final Function1 onViewModelEvent = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, -2078413643, "");
            changed = composer.changedInstance(viewModel);
            remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                // Builds a one-argument function reference bound to this view model's
                // onSuggestionSummaryEvent method. The descriptor string names the method's event
                // parameter type.
                remembered = new SocialNetworkRouteKt$SocialNetworkRoute$2$2$1(1, viewModel, SocialNetworkViewModel.class, "onSuggestionSummaryEvent", "onSuggestionSummaryEvent(Lsocial/core/presentation/delegates/suggestionsSummary/SuggestionSummaryDelegateContract$Event;)V", 0);
                composer.updateRememberedValue(remembered);
            }
            final KFunction onSuggestionSummaryEvent = (KFunction) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, -2078411660, "");
            final Function1 onEvent = this.$onEvent;
            // This key uses changed, an equality check, on onEvent, where the view model keys use
            // changedInstance.
            changed = composer.changed(onEvent);
            remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new EventCallbackLambda(11, onEvent);
                composer.updateRememberedValue(remembered);
            }
            final Function0 function = (Function0) remembered;
            // The result of restartMarkerAndCheck, computed with onEvent, decides whether the
            // second onEvent wrapper is rebuilt.
            changed = MiscHelpers2.restartMarkerAndCheck(composer, composer, -2078409643, "", onEvent);
            remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new EventSenderLambda(12, onEvent);
                composer.updateRememberedValue(remembered);
            }
            final Function0 function2 = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            SocialNetworkRouteKt.SocialNetworkContent(state, suggestions, summary, onViewModelEvent, (Function1) onSuggestionSummaryEvent, function, function2, composer, 0);
        } else {
            // Skipping keeps the previous output for this group without re-reading the states.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
