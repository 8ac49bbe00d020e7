/*
 * One no-argument function class shared by several call sites: variant picks the action, and
 * target holds the single captured object, cast to the type that case needs. Cases 0, 4 and 5 send
 * a fixed event to a view model, and case 2 sets a MutableState to true. Case 1 builds a side
 * effect, case 3 returns the target itself, and cases 6 and 7 update held state. A target of the
 * wrong type for its variant throws ClassCastException.
 */
package social.host;

import ag.obraria.virtualstadium.datasdk.services.s0;
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType;

import androidx.compose.runtime.MutableState;

import arch.navigation_actions.NavigationAction;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import social.core.presentation.delegates.highlights.HighlightsEvent;
import social.core.presentation.helpers.video.VideoPlayer;
import social.core.presentation.models.posts.CreatePostOption;
import social.profile.presentation.ProfileSideEffect;
import social.profile.presentation.ProfileViewModel;

import telnoFen.casino.ui.CasinoAction;
import telnoFen.casino.ui.CasinoStakeOfferViewModel;
import telnoFen.sportsbook.ui.SportsStakeOfferIntent;
import telnoFen.sportsbook.ui.StakeOfferViewModel;

import bet.action.braleria2_2;

import prireNia.ui.viewmodel.UiEffect;

public final class SocialHostActionLambda implements Function0 {
    // Selects which action this shared lambda runs
    public final int variant;
    public final Object target;

    public SocialHostActionLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((SocialHostFragment) this.target).getViewModel().onEvent(SocialHostEvent.OnSocialRefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                HighlightsEvent highlightsEvent = (HighlightsEvent) this.target;
                int i = ProfileViewModel.DEFAULT_INDEX;
                // Needs a HighlightsEvent.NavigateToFinalizePost target; its aiCardId goes into a
                // finalize-post navigation with the AI-card option.
                return new ProfileSideEffect.NavigateToFinalizePostScreen(CreatePostOption.CreateAiCardPost, ((HighlightsEvent.NavigateToFinalizePost) highlightsEvent).aiCardId);
            case 2:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                return (VideoPlayer) this.target;
            case 4:
                ((CasinoStakeOfferViewModel) this.target).onEvent(CasinoAction.NavigateBackInOffersShell.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((StakeOfferViewModel) this.target).onEvent(SportsStakeOfferIntent.BetsCopyClickedIntent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                // Reads the target's current state value; when it is null, nothing is called and
                // Unit is returned.
                s0 value = (s0) ((braleria0.d) this.target).s.getValue();
                if (value != null) {
                    value.b();
                }
                return Unit.INSTANCE;
            case 7:
                a.c listener = (a.c) this.target;
                braleria2_2.a.getClass();
                // Case 7 loads the current list into an ArrayList, drops its last entry and sets
                // the result as the new value, then reports CloseBetSlipShareListClick to the
                // listener.
                MutableStateFlow stateFlowImpl = braleria2_2.b;
                ArrayList list = CollectionsKt.F0((Collection) stateFlowImpl.getValue());
                // Drop the last entry of the list
                list.remove(kotlin.collections.CollectionsKt.getLastIndex(list));
                stateFlowImpl.setValue(list);
                listener.a(AnalyticEventType.CloseBetSlipShareListClick);
                return Unit.INSTANCE;
            default:
                // Any variant not listed above, including negative values, treats the target as a
                // NavigationAction and wraps it in an effect.
                return new UiEffect.HandleNavigationAction((NavigationAction) this.target);
        }
    }
}
