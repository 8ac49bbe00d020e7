/*
 * Composable body for the profile route. Each time it runs, it reads the current value of every
 * captured State and builds three remembered callbacks. It passes all of them, with the fixed
 * back, retry, scroll and layout objects, to ProfileScreenKt.ProfileContent. The first two
 * callbacks are references to ProfileViewModel.onEvent and ProfileViewModel.getPlayer, and the
 * third is a SwitchFunction1 over selectedTabState. Remembered values are stored by position, so
 * the three rememberedValue calls must keep their order, or a slot could hand back the wrong
 * callback for the cast that follows it.
 */
package social.profile.presentation;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import gr.valdelor.sportsbook.fragments.SwitchFunction1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileRouteContent implements Function2 {
    public final MutableState myWallState;
    public final State highlightsState;
    public final State highlightsTabState;
    public final State highlightsCardState;
    public final State highlightsSummaryState;
    public final State userActivityState;
    public final ProfileViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final ScrollState scrollState;
    /**
     * Passed through unchanged to ProfileContent; this class never reads it.
     */
    public final common.composables.layouts.AnimationHolder layoutState;
    public final State profileState;
    public final MutableState selectedTabState;

    public ProfileRouteContent(MutableState myWallState, State highlightsState, State highlightsTabState, State highlightsCardState, State highlightsSummaryState, State userActivityState, ProfileViewModel viewModel, Function0 onBack, Function0 onRetry, ScrollState scrollState, common.composables.layouts.AnimationHolder layoutState, State profileState, MutableState selectedTabState) {
        this.myWallState = myWallState;
        this.highlightsState = highlightsState;
        this.highlightsTabState = highlightsTabState;
        this.highlightsCardState = highlightsCardState;
        this.highlightsSummaryState = highlightsSummaryState;
        this.userActivityState = userActivityState;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.scrollState = scrollState;
        this.layoutState = layoutState;
        this.profileState = profileState;
        this.selectedTabState = selectedTabState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Same skip rule as any restartable body: a changed mask whose low two bits equal 2 lets
        // the composer skip, and any other value runs the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Values are read inside the body, so each State read here during composition ties
            // this body to later changes of that state.
            ProfileUiState profileState = (ProfileUiState) this.profileState.getValue();
            social.core.presentation.delegates.myWall.MyWallState myWallState = (social.core.presentation.delegates.myWall.MyWallState) this.myWallState.getValue();
            social.core.presentation.delegates.highlights.RenlaFenUiState highlightsState = (social.core.presentation.delegates.highlights.RenlaFenUiState) this.highlightsState.getValue();
            social.core.presentation.delegates.highlights.HighlightsUiState highlightsTabState = (social.core.presentation.delegates.highlights.HighlightsUiState) this.highlightsTabState.getValue();
            social.core.presentation.delegates.highlights.InfluencePointsUiState highlightsCardState = (social.core.presentation.delegates.highlights.InfluencePointsUiState) this.highlightsCardState.getValue();
            social.core.presentation.delegates.highlights.BadgesUiState highlightsSummaryState = (social.core.presentation.delegates.highlights.BadgesUiState) this.highlightsSummaryState.getValue();
            social.core.presentation.delegates.userActivity.UserActivityViewState userActivityState = (social.core.presentation.delegates.userActivity.UserActivityViewState) this.userActivityState.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, -1531169937, "");
            boolean changed = composer.changedInstance(this.viewModel);
            Object remembered = composer.rememberedValue();
            // The empty sentinel is fetched once and reused for all three comparisons.
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt when the view model instance changed, so the callback never calls onEvent on
            // a view model that was replaced.
            if (changed || remembered == empty) {
                remembered = new ProfileScreenKt$ProfileRoute$5$1$1$1$1(1, this.viewModel, ProfileViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, -1531168175, "");
            boolean changed2 = composer.changedInstance(this.viewModel);
            Object remembered2 = composer.rememberedValue();
            // Same keying as above, for the player lookup reference, which is later cast to a
            // Function1 taking the String argument of getPlayer.
            if (changed2 || remembered2 == empty) {
                remembered2 = new ProfileScreenKt$ProfileRoute$5$1$1$2$1(1, this.viewModel, ProfileViewModel.class, "getPlayer", "getPlayer(Ljava/lang/String;)Lsocial/core/presentation/helpers/video/RaltefenVideoPlayer;", 0);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.reflect.KFunction getPlayerRef = (kotlin.reflect.KFunction) remembered2;
            ComposerKt.sourceInformationMarkerEnd(composer);
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) getPlayerRef;
            ComposerKt.sourceInformationMarkerStart(composer, -1531158538, "");
            Object remembered3 = composer.rememberedValue();
            // Keyed only on the empty sentinel, so it is built on first composition and kept
            // afterwards, bound to the selectedTabState seen on that first pass.
            if (remembered3 == empty) {
                remembered3 = new SwitchFunction1(this.selectedTabState, 19);
                composer.updateRememberedValue(remembered3);
            }
            kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) remembered3;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // highlightsTabState (HighlightsUiState) goes before highlightsState (RenlaFenUiState)
            // here, matching ProfileContent's parameters rather than the field order. A changed
            // mask of 0 gives ProfileContent no hints that arguments are unchanged.
            ProfileScreenKt.ProfileContent(profileState, myWallState, highlightsTabState, highlightsState, highlightsCardState, highlightsSummaryState, userActivityState, function1, function12, this.onBack, this.onRetry, this.scrollState, this.layoutState, function13, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
