/*
 * Wraps many no-argument callbacks in one kotlin Function0 type. The id field selects a branch,
 * and that branch casts target and argument to the types it needs before acting. Most branches
 * forward an event to a callback, write Compose state or call into a fragment or view model, and
 * then return Unit. Branches 5, 16, 17 and 20 return a computed value instead: a Boolean, a
 * provider result, a side effect and a serial descriptor. Callers that use those ids must read the
 * result of invoke.
 */
package arena.presentation.components.markets;

import ag.obraria.virtualstadium.datasdk.services.ActionInvoker;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import casino.activities.CasinoActivity;
import casino.adapters.EvdeNexViewHolder;
import casino.models.Chip;

import com.raltefen.kds.KdsAvailableThemes;

import common.enums.BetslipBonusTokenType;
import common.helpers.analytics.missions.SbMissionsAnalytics;

import gr.valdelor.sportsbook.fragments.BetSlipFragment;
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment;
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2;
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel;
import gr.valdelor.sportsbook.viewholders.FieldMenuListener;
import gr.valdelor.sportsbook.viewholders.MarketTableHeaderHolder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.internal.f0;
import kotlinx.serialization.internal.g0;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Target and argument have no fixed type; if they do not match the chosen id, invoke fails with
 * ClassCastException.
 */
public final class DispatchingAction implements Function0 {
    public final int id;
    public final Object argument;
    public final Object target;

    /**
     * Stores a Function1 as target; the id still decides how the argument is cast, so this
     * constructor fits the branches that call target as a callback.
     */
    public DispatchingAction(int id, Object argument, Function1 function) {
        this.id = id;
        this.argument = argument;
        this.target = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only branch 5 can change this value; it starts true so that branch reports more content
        // unless the end check below passes.
        boolean hasMore = true;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.id) {
            // Passes only the player's id, read through the markets model's player, to the
            // callback.
            case 0:
                ((Function1) target).invoke(((arena.presentation.models.ArenaPlayerMarketsUiModel) argument).player.playerId);
                break;
            case 1:
                // Sends the chip to the activity's view model wrapped as a BottomBarChipClicked
                // action.
                CasinoActivity casinoActivity = (CasinoActivity) target;
                Chip chip = (Chip) argument;
                int stableFlags = CasinoActivity.stableFlags;
                casinoActivity.getViewModel().onAction(new casino.viewModels.CasinoViewAction.BottomBarChipClicked(chip));
                break;
            case 2:
                // The view holder's onClick callback receives the card unchanged.
                EvdeNexViewHolder evdeNexViewHolder = (EvdeNexViewHolder) target;
                casino.composables.common.evdeNex.uiModel.EvdeNexCard card = (casino.composables.common.evdeNex.uiModel.EvdeNexCard) argument;
                evdeNexViewHolder.onClick.invoke(card);
                break;
            case 3:
                Animatable animatable = (Animatable) target;
                Function0 onFinished = (Function0) argument;
                // onFinished runs only when e() on the animatable returns false; otherwise this
                // branch does nothing.
                if (!animatable.e()) {
                    onFinished.invoke();
                    break;
                }
                break;
            case 4:
                ((Function1) target).invoke((com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel) argument);
                break;
            case 5:
                ArrayList items = (ArrayList) target;
                LazyListState lazyListState = (LazyListState) argument;
                // getLastIndex is the size minus one, so an empty list gives -1. A missing last
                // visible item then counts as index 0, which passes the check below. With itemEnd
                // 0 the result is false whenever viewportEnd is 0 or more.
                int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(items);
                androidx.compose.foundation.lazy.q lastVisible = (androidx.compose.foundation.lazy.q) CollectionsKt.g0(lazyListState.j().h());
                // stays true unless the last item is reached and fully inside the viewport
                if ((lastVisible != null ? lastVisible.getIndex() : 0) >= lastIndex) {
                    int viewportEnd = lazyListState.j().i();
                    androidx.compose.foundation.lazy.q lastItem = (androidx.compose.foundation.lazy.q) CollectionsKt.g0(lazyListState.j().h());
                    int itemEnd;
                    if (lastItem != null) {
                        int offset = lastItem.getOffset();
                        itemEnd = lastItem.getSize() + offset;
                    } else {
                        itemEnd = 0;
                    }
                    // Example: ten items give lastIndex 9. If item 9 sits at offset 900 with size
                    // 120, its end is 1020, and with viewportEnd 1000 hasMore stays true. With
                    // size 80 the end is 980 and the result is false.
                    if (itemEnd <= viewportEnd) {
                        hasMore = false;
                    }
                }
                return Boolean.valueOf(hasMore);
            case 6:
                com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData bettingDialogData = (com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData) target;
                Function0 onConfirmed = (Function0) argument;
                // The dialog's primary callback runs before onConfirmed, so whatever it does is
                // finished when onConfirmed runs; if it throws, onConfirmed is skipped.
                bettingDialogData.getPrimaryAction().callback.invoke();
                onConfirmed.invoke();
                break;
            // Reads the theme from the state when the action fires, not when the action was built,
            // and passes it to the callback.
            case 7:
                ((Function1) target).invoke((KdsAvailableThemes) ((MutableState) argument).getValue());
                break;
            case 8:
                Function0 action = (Function0) target;
                MutableState visibleState = (MutableState) argument;
                // The state is set to false only after the action returns; if the action throws,
                // the state keeps its value.
                action.invoke();
                visibleState.setValue(Boolean.FALSE);
                break;
            case 9:
                ActionInvoker invoker = (ActionInvoker) argument;
                Function1 onEvent = (Function1) target;
                // The invoker runs first, and an exception from it stops onEvent from being
                // called.
                invoker.invoke();
                onEvent.invoke(new app.compose.holders.ValueFactory(20));
                break;
            case 10:
                Function1 onDashboardEvent = (Function1) target;
                ralmeTec.domain.model.all.DashboardSection.LargeCarousel largeCarousel = (ralmeTec.domain.model.all.DashboardSection.LargeCarousel) argument;
                // Sends a retry event that names only this carousel section.
                onDashboardEvent.invoke(new ralmeTec.ui.DashboardEvent.RetrySpecificSection(largeCarousel));
                break;
            case 11:
                Function1 onBuilderEvent = (Function1) target;
                gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotBetBuilderComponent betCopilotBetBuilderComponent = (gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotBetBuilderComponent) argument;
                // Sends the component's eventId as it is, with false as the second field.
                onBuilderEvent.invoke(new gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent.OnEventLinkClick(betCopilotBetBuilderComponent.eventId, false));
                break;
            case 12:
                Function1 onCopilotEvent = (Function1) target;
                gr.valdelor.sportsbook.betcopilot.ui.model.EventUiModel eventUiModel = (gr.valdelor.sportsbook.betcopilot.ui.model.EventUiModel) argument;
                // The numeric event id is turned into text with String.valueOf before it is sent;
                // the event type and the false flag are the same as in case 11.
                onCopilotEvent.invoke(new gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent.OnEventLinkClick(String.valueOf(eventUiModel.getEventId()), false));
                break;
            case 13:
                BetSlipFragment betSlipFragment = (BetSlipFragment) target;
                gr.valdelor.sportsbook.betslip.model.BetslipNoSweatWarningType betslipNoSweatWarningType = (gr.valdelor.sportsbook.betslip.model.BetslipNoSweatWarningType) argument;
                // Nothing is logged when the warning or its bonus type is null. Otherwise a
                // BonusWarningDisplayed event is logged with the slip's analytics source, the
                // bonus id as text, the formatted token label and true.
                if (betslipNoSweatWarningType != null) {
                    BetslipBonusTokenType bonusType = betslipNoSweatWarningType.bonusType;
                    if (bonusType != null) {
                        gr.valdelor.sportsbook.viewModels.BonusTokenUIModel bonusTokenUiModel = betSlipFragment.betSlip.getBonusTokenUiModel();
                        common.helpers.AnalyticsEventListener analyticsEventListener = betSlipFragment.analytics;
                        common.helpers.analytics.betslip.BetslipEvent.BonusTokenEvent bonusTokenEvent = common.helpers.analytics.betslip.BetslipEvent.BonusTokenEvent.BonusWarningDisplayed.INSTANCE;
                        String bonusId = String.valueOf(bonusType.getId());
                        analyticsEventListener.logEvent(bonusTokenEvent.buildBonusEvent(betSlipFragment.betSlip.getAnalyticsSource(), bonusId, betSlipFragment.formatTokenLabel(bonusTokenUiModel), true));
                    }
                }
                break;
            case 14:
                SbMissionDetailsFragment sbMissionDetailsFragment = (SbMissionDetailsFragment) target;
                String str = (String) argument;
                // The continue choice is tracked before optIn is called with the argument string,
                // so the analytics record comes first even if opting in fails.
                sbMissionDetailsFragment.getMissionViewModel().trackOptInDialogAction(SbMissionsAnalytics.OptInDialogAnalytics.AnalyticsAction.CONTINUE_WITH_OPT_IN);
                sbMissionDetailsFragment.getMissionViewModel().optIn(str);
                break;
            case 15:
                gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks myBetsCallbacks = (gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks) target;
                gr.valdelor.sportsbook.myBets.models.BetUiModel betUiModel = (gr.valdelor.sportsbook.myBets.models.BetUiModel) argument;
                // onBetCollapse() is called on each firing to get the callback, and the bet is
                // then passed to it.
                myBetsCallbacks.onBetCollapse().invoke(betUiModel);
                break;
            case 16:
                gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders betCardDataProviders = (gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders) target;
                gr.valdelor.sportsbook.myBets.models.BetLegItem betLegItem = (gr.valdelor.sportsbook.myBets.models.BetLegItem) argument;
                // Returns the provider's result for the leg's event id instead of Unit.
                return betCardDataProviders.liveScoresProvider.invoke(betLegItem.eventId);
            case 17:
                BetsViewModelV2 betsViewModelV2 = (BetsViewModelV2) target;
                gr.valdelor.sportsbook.myBets.models.BetUiModel renlaFenBet = (gr.valdelor.sportsbook.myBets.models.BetUiModel) argument;
                // Returns a side effect instead of Unit; the base URL is read from local
                // configuration at call time and joined with the fixed segment and the bet id.
                return new gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect.RedirectToRenlaFen(BetBuilderTracker.LayoutInflaterHelper.joinPaths(betsViewModelV2.localConfiguration.getBaseUrl(), "ai-cards/", renlaFenBet.betId));
            case 18:
                FieldMenuListener fieldMenuListener = (FieldMenuListener) target;
                MutableState menuState = (MutableState) argument;
                // The reset runs before the menu state is set to false.
                fieldMenuListener.onReset();
                menuState.setValue(Boolean.FALSE);
                break;
            case 19:
                MarketTableHeaderHolder marketTableHeaderHolder = (MarketTableHeaderHolder) target;
                PreEventOffersUIModel uiModel = (PreEventOffersUIModel) argument;
                Function1<PreEventOffersUIModel, Unit> onOffersClicked = marketTableHeaderHolder.onOffersClicked;
                // When no onOffersClicked callback is set, this branch is a no-op.
                if (onOffersClicked != null) {
                    onOffersClicked.invoke(uiModel);
                    break;
                }
                break;
            case 20:
                g0 enumSerializer = (g0) target;
                String serialName = (String) argument;
                PluginGeneratedSerialDescriptor descriptor = enumSerializer.b;
                // builds the descriptor from the enum values when none was supplied
                if (descriptor == null) {
                    Enum[] values;
                    descriptor = new f0(serialName, (values = enumSerializer.a).length);
                    // j is called once per value in array order, with the value's name() and
                    // false.
                    for (Enum value : values) {
                        descriptor.j(value.name(), false);
                    }
                }
                // A descriptor built here is returned but not stored in the serializer's field, so
                // each call without a stored descriptor builds a new one.
                return descriptor;
            case 21:
                Function1 onFollowerEvent = (Function1) target;
                social.followers.presentation.models.FollowerUiModel followerUiModel = (social.followers.presentation.models.FollowerUiModel) argument;
                // Passes the follower's id and analytics user type, with false between them.
                onFollowerEvent.invoke(new social.network.presentation.SocialNetworkEvent.OnFollowerItemClick(followerUiModel.getId(), false, followerUiModel.getAnalyticsUserType()));
                break;
            case 22:
                // Both are Compose state holders, so these two writes can cause recomposition of
                // anything that reads them.
                MutableIntState counter = (MutableIntState) target;
                MutableState shownState = (MutableState) argument;
                counter.e(counter.v() + 1);
                shownState.setValue(Boolean.TRUE);
                break;
            case 23:
                Function1 onRequestEvent = (Function1) target;
                social.followrequests.presentation.models.RequestProfileUiModel requestProfileUiModel = (social.followrequests.presentation.models.RequestProfileUiModel) argument;
                // Passes the profile's id and analytics user type to the callback.
                onRequestEvent.invoke(new social.followrequests.FollowRequestsEvent.OnFollowRequestItemClicked(requestProfileUiModel.getId(), requestProfileUiModel.getAnalyticsUserType()));
                break;
            // Any id outside 0 to 23 lands here. A null postInfoUiModel or betCardModel throws
            // NullPointerException while the event is being built.
            default:
                social.core.presentation.models.posts.OpenBetCardPostUiModel openBetCardPostUiModel = (social.core.presentation.models.posts.OpenBetCardPostUiModel) argument;
                social.core.presentation.models.posts.PostInfoUiModel postInfo = openBetCardPostUiModel.postInfoUiModel;
                gr.valdelor.sportsbook.myBets.models.BetUiModel betCard = openBetCardPostUiModel.betCardModel;
                ((Function1) target).invoke(new social.ui.components.posts.common.PostsEvent.CopyBetslipButtonClicked(postInfo.getId(), betCard.betId, betCard.betslipId, postInfo.getPostType(), betCard.betType, postInfo.getUserProfileUiModel().postConfigurationUiModel));
                break;
        }
        // Every branch that breaks ends here and returns Unit.
        return Unit.INSTANCE;
    }

    /**
     * Same fields as the first constructor, but the target may be of any type and the id comes
     * last.
     */
    public DispatchingAction(Object target, Object argument, int id) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }
}
