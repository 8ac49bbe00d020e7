/*
 * Packs many small no-argument callbacks into one Function0. The constructor captures two
 * arguments and a switch number, and invoke casts the arguments to the types that branch expects
 * and runs it. Most branches pass a captured value, or a newly built action object, to a captured
 * callback or view model and return Unit. Branch 0 returns a TimerType and branch 4 returns a
 * BetslipAction instead. Any number outside 0 to 16 runs the default branch, and arguments of the
 * wrong type throw ClassCastException at the cast.
 */
package com.selrinix.rewards.common.ui.timer;

import ag.obraria.virtualstadium.datasdk.model.j0;
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import arch.navigation_actions.NavigationAction;

import common.helpers.AnalyticsEngine;
import common.helpers.analytics.missions.SbMissionsAnalytics;
import common.helpers.analytics.visualizations.VisualizationEvent;
import common.models.StatsUiModel;

import gr.valdelor.sportsbook.betslip.model.BetslipAction;
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment;
import gr.valdelor.sportsbook.live.event.LiveEventVisualizationsState;
import gr.valdelor.sportsbook.models.ParticipantDto;
import gr.valdelor.sportsbook.viewModels.EventViewModel;
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel;
import gr.valdelor.sportsbook.viewholders.events.StatefulEventViewHolder;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.j;
import kotlin.ranges.LongRange;

import trivia.presentation.models.SportsbookLeagueRecommendations;

import bet.action.braleria2_2;

public final class ActionThunk implements Function0 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always runs the
     * same action.
     */
    public final int switchId;
    /**
     * Its type depends on switchId, for example a Function0 in branch 0 and a fragment in branch
     * 5.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The argument order differs from the field order: the switch number comes last.
     */
    public ActionThunk(Object firstArg, Object secondArg, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                Function0 function0 = (Function0) this.firstArg;
                j range = (LongRange) this.secondArg;
                // The provider's value is unboxed through Number, so any numeric box works. If it
                // is 100 and range.a is 200 the result is STARTS_IN, and at 200 or above it is
                // ENDS_IN.
                return ((Number) function0.invoke()).longValue() < range.a ? TimerType.STARTS_IN : TimerType.ENDS_IN;
            case 1:
                Function1 function1 = (Function1) this.firstArg;
                com.selrinix.ui.actionToast.ActionToastButtonUiModel uiModel = (com.selrinix.ui.actionToast.ActionToastButtonUiModel) this.secondArg;
                // A null callback is allowed here and simply skips the call.
                if (function1 != null) {
                    function1.invoke(uiModel);
                }
                return Unit.INSTANCE;
            case 2:
                Function0 feature = (Function0) this.firstArg;
                common.services.responsible_gaming.age_warning.ui.AgeWarningObserver observer = (common.services.responsible_gaming.age_warning.ui.AgeWarningObserver) this.secondArg;
                // The captured feature callback runs first and onDismiss second. Neither is
                // null-checked, so both must be set.
                feature.invoke();
                observer.onDismiss.invoke();
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.firstArg).invoke(((SnapshotStateMap) this.secondArg).b().c);
                return Unit.INSTANCE;
            case 4:
                // Unlike most branches, this builds and returns the action for the caller to
                // handle instead of dispatching it.
                return new BetslipAction.NavigateToInformativeBottomSheet((String) this.firstArg, (String) this.secondArg);
            case 5:
                SbMissionDetailsFragment fragment = (SbMissionDetailsFragment) this.firstArg;
                String missionId = (String) this.secondArg;
                // The opt-in dialog is recorded as continued without opting in before the mission
                // opens, so the analytics call comes before navigation.
                fragment.getMissionViewModel().onOptInDialogAction(SbMissionsAnalytics.OptInDialogAnalytics.AnalyticsAction.CONTINUE_WITHOUT_OPT_IN);
                fragment.getMissionViewModel().openMission(missionId);
                return Unit.INSTANCE;
            // onBetSettle returns a callback, which is then invoked with the bet. The callbacks
            // object itself is not null-checked.
            case 6:
                ((gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks) this.firstArg).onBetSettle().invoke((gr.valdelor.sportsbook.myBets.models.BetUiModel) this.secondArg);
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.firstArg).invoke((ParticipantDto) this.secondArg);
                return Unit.INSTANCE;
            case 8:
                LiveEventDetailsViewModel viewModel = (LiveEventDetailsViewModel) this.firstArg;
                StatsUiModel stats = ((LiveEventVisualizationsState) this.secondArg).getData().getStatistics();
                NavigationAction.LiveEventStatistics statistics = new NavigationAction.LiveEventStatistics(stats);
                // Navigation to the statistics screen happens first. The analytics event that
                // follows is sent even when currentEvent is null.
                viewModel.navigationHelper.navigate(statistics);
                AnalyticsEngine analyticsEngine = viewModel.analyticsEngine;
                EventViewModel sportEvent = viewModel.currentEvent;
                // currentEvent is read again for each of the three fields, each with its own null
                // check, so a null event gives null sport, event and league values.
                String sportId = sportEvent != null ? sportEvent.getSportId() : null;
                EventViewModel nameEvent = viewModel.currentEvent;
                String eventName = nameEvent != null ? nameEvent.getEventName() : null;
                EventViewModel leagueEvent = viewModel.currentEvent;
                String leagueName = leagueEvent != null ? leagueEvent.getLeagueName() : null;
                Boolean isLoggedIn = viewModel.userHelper.isLoggedIn;
                // The screen and action labels are fixed strings, and isLoggedIn is passed on as a
                // nullable Boolean.
                analyticsEngine.onEvent(VisualizationEvent.Companion.fromMatchSelection$default(VisualizationEvent.Companion, "Boxscore", "Click to Expand", null, sportId, eventName, leagueName, isLoggedIn, null, null, 1924));
                return Unit.INSTANCE;
            case 9:
                StatefulEventViewHolder viewHolder = (StatefulEventViewHolder) this.firstArg;
                EventViewModel eventViewModel = (EventViewModel) this.secondArg;
                // The callback is copied to a local before the null check, so the check and the
                // call use the same reference.
                Function1<EventViewModel, Unit> onEventShown = viewHolder.onEventShown;
                if (onEventShown != null) {
                    onEventShown.invoke(eventViewModel);
                }
                return Unit.INSTANCE;
            case 10:
                Function1 onRewardAction = (Function1) this.firstArg;
                elreLio.presentation.uiModels.RewardUiModel.WithFooter reward = (elreLio.presentation.uiModels.RewardUiModel.WithFooter) this.secondArg;
                onRewardAction.invoke(new elreLio.presentation.viewmodel.ElreLioEvent.FooterActionClicked(reward.footerAction));
                return Unit.INSTANCE;
            case 11:
                Function1 onFeedAction = (Function1) this.firstArg;
                social.feed.presentation.FeedBottomSheetState.PostMenu bottomSheet = (social.feed.presentation.FeedBottomSheetState.PostMenu) this.secondArg;
                onFeedAction.invoke(new social.feed.presentation.FeedAction.OnBottomSheetDismiss(bottomSheet.type));
                return Unit.INSTANCE;
            case 12:
                Function1 onNetworkAction = (Function1) this.firstArg;
                social.followers.presentation.models.FollowerUiModel follower = (social.followers.presentation.models.FollowerUiModel) this.secondArg;
                onNetworkAction.invoke(new social.network.presentation.NetworkAction.RelationshipButtonClicked(follower.getId(), follower.getRelationshipButtonUiModel().getType(), follower.getAnalyticsUserType(), null));
                return Unit.INSTANCE;
            case 13:
                ((Function1) this.firstArg).invoke(((social.core.presentation.models.posts.CreatePostOption) this.secondArg).type);
                return Unit.INSTANCE;
            case 14:
                ((Function1) this.firstArg).invoke(((SportsbookLeagueRecommendations.Item) this.secondArg).id);
                return Unit.INSTANCE;
            case 15:
                MutableState mutableState = (MutableState) this.firstArg;
                MutableState mutableState2 = (MutableState) this.secondArg;
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.firstArg).invoke(((j0) this.secondArg).c_4);
                return Unit.INSTANCE;
            default:
                // Reached by every switchId not listed above, including negative values.
                a.c analyticsTracker = (a.c) this.firstArg;
                braleria8.b_2 chatMessage = (braleria8.b_2) this.secondArg;
                // The shared value is reset to an empty list before the close event is reported.
                braleria2_2.b.setValue(EmptyList.INSTANCE);
                analyticsTracker.b(AnalyticEventType.CloseReportMessageClick, ((braleria8.c) chatMessage).a.a);
                return Unit.INSTANCE;
        }
    }
}
