/*
 * Packs many unrelated zero-argument actions into one Function0: each instance holds a target
 * object and an integer label, and invoke casts the target to the type that label's case expects
 * and performs that case. Labels 0 to 28 have their own cases and every other value falls through
 * to the Timer2 branch, so a target of the wrong type for its label fails with ClassCastException
 * only when invoke runs. Side-effect-only cases return Unit, a few return null, and the rest
 * return a built object, a looked-up view, a flag or a read value.
 */
package gr.valdelor.sportsbook.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.animation.core.r1;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SnackbarData;
import androidx.fragment.app.FragmentActivity;

import arch.navigation_actions.NavigationAction;

import common.helpers.ResultCallbackTask;
import common.helpers.compose.Timer2;
import common.helpers.myaccount.GooglePayDepositAction;
import common.models.CreditCashoutConfigurationDto;

import gr.valdelor.sportsbook.adapters.LiveEventAdapter;
import gr.valdelor.sportsbook.betslip.model.BetslipAction;
import gr.valdelor.sportsbook.betslip.model.BetslipEffect;
import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel;
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel;
import gr.valdelor.sportsbook.betting.ui.bookcode.BettingBookCodeBottomSheet;
import gr.valdelor.sportsbook.detailedinfo.adapter.RosterAdapter;
import gr.valdelor.sportsbook.detailedinfo.fragment.TeamDetailedInfoFragment;
import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster;
import gr.valdelor.sportsbook.foryou.presentation.favorites.ForYouFavoriteLeaguesUseCase;
import gr.valdelor.sportsbook.fragments.SpecialFragment;
import gr.valdelor.sportsbook.fragments.UpcomingFragment;
import gr.valdelor.sportsbook.helpers.PushNotificationManager;
import gr.valdelor.sportsbook.interfaces.MatchComboListener;
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring;
import gr.valdelor.sportsbook.live.adapter.BaseLiveEventViewHolder;
import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem;
import gr.valdelor.sportsbook.live.adapter.listitems.PinnedEventHeaderItem;
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction;
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2;
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect;
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositAction;
import gr.valdelor.sportsbook.preeventpage.PreEventFragment;
import gr.valdelor.sportsbook.viewholders.FieldMenuListener;
import gr.valdelor.sportsbook.viewholders.events.EventHeaderViewHolder;

import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent;

import io.getstream.chat.android.client.di.BaseChatModule;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.v1;

import loyalty.ui.LoyaltyViewModel;

import master.common.MasterCommonViewModel;
import master.common.MasterEvent;

import notificationCenter.navigation.host.HostEffect;
import notificationCenter.navigation.host.NotificationCenterHostFragment;

import telnoFen.casino.ui.CasinoAction;
import telnoFen.casino.ui.CasinoStakeOfferViewModel;

import streamPlayer.StreamPlayerViewModel;
import streamPlayer.domain.models.PlaybackState2;

// Runs one of several deferred actions on the target, selected by the label.
public final class SbActivityActionDispatcher implements Function0 {
    /**
     * Chooses the case that invoke runs; fixed at construction.
     */
    public final int labelId;
    /**
     * The object the chosen case acts on; its runtime type must match what that label's case casts
     * it to.
     */
    public final Object target;

    /**
     * Convenience constructor that fixes the label to 9, so invoke just runs the given task; the
     * PushNotificationManager argument is not stored.
     */
    public SbActivityActionDispatcher(PushNotificationManager pushNotificationManager, ResultCallbackTask task) {
        labelId = 9;
        target = task;
    }

    @Override
    public final Object invoke() {
        // Scratch locals shared by all cases: index is the loop counter for cases 10 and 20 and is
        // read, still 0, by case 28, and result stays null in cases 7 and 14, so those cases
        // return null when their lookup fails.
        int label = labelId;
        int index = 0;
        ArrayList list = null;
        String articleUrl = null;
        Object result = null;
        Object receiver = target;
        switch (label) {
            case 0:
                {
                    SbActivity activity = (SbActivity) receiver;
                    int marker = SbActivity.CLASS_MARKER;
                    // Clears the copilot container only if the layout has it, but closes the
                    // copilot manager either way; this case returns null rather than Unit.
                    ViewGroup group = (ViewGroup) activity.findViewById(com.betano.sportsbook.R.id.betCopilotContainer);
                    if (group != null) {
                        group.removeAllViews();
                    }
                    activity.betCopilotManager.close();
                    return null;
                }
            case 1:
                {
                    // Forwards the adapter's currently selected filter to the combo listener, and
                    // does nothing when no listener is set.
                    LiveEventAdapter adapter = ((LiveEventAdapter.FilterHeaderViewHolder) receiver).adapter;
                    MatchComboListener listener = adapter.matchComboListener;
                    if (listener != null) {
                        listener.onFilterSelected(adapter.selectedFilter);
                    }
                    return null;
                }
            case 2:
                {
                    BetslipPlaceResponseDto dto = (BetslipPlaceResponseDto) receiver;
                    BetslipFabUiModel.SimpleCollapsedBetslipUiModel defaultFabModel = CollapsedBetslipViewModel.DEFAULT_FAB_MODEL;
                    // Wraps the placed-bet response in an effect that navigates to the receipt.
                    return new BetslipEffect.NavigateToReceipt(dto);
                }
            case 3:
                {
                    ArrayList groups = (ArrayList) receiver;
                    // The receiver must be an ArrayList of groups; it is passed unchanged into the
                    // dialog navigation action.
                    return new BetslipAction.NavigateToSuperkombiGroupSelectionDialog(groups);
                }
            case 4:
                ((BettingBookCodeBottomSheet) receiver).getViewModel()
                        .sendEvent(new BookCodeEvent.LoadConfirmed(true));
                return Unit.INSTANCE;
            case 5:
                {
                    TeamDetailedInfoFragment fragment = (TeamDetailedInfoFragment) receiver;
                    // Builds a roster adapter over a TeamRoster made with 0, passing an r1 made
                    // from the fragment and 29 as its second argument.
                    TeamRoster roster = new TeamRoster(0);
                    r1 clickAction = new r1(fragment, 29);
                    return new RosterAdapter(roster, clickAction);
                }
            case 6:
                {
                    ForYouFavoriteLeaguesUseCase useCase = (ForYouFavoriteLeaguesUseCase) receiver;
                    // Writes the current selected leagues to the favorites repository, first
                    // running the value through CollectionsKt.E0, with null as the first argument.
                    useCase.favoritesRepository.update(null, CollectionsKt.E0((Iterable) useCase.selectedLeagues.getValue()));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Reads the Special navigation action stored under SPECIALS_ACTION; both
                    // missing arguments and a missing entry give null.
                    Bundle arguments = ((SpecialFragment) receiver).getArguments();
                    NavigationAction.Special parcelable;
                    if (arguments != null) {
                        parcelable = (NavigationAction.Special) arguments.getParcelable("SPECIALS_ACTION");
                    } else {
                        parcelable = null;
                    }
                    return parcelable != null ? parcelable : result;
                }
            case 8:
                ((UpcomingFragment) receiver).getViewModel().upcomingState.loader.pendingJob = null;
                return Unit.INSTANCE;
            case 9:
                ((ResultCallbackTask) receiver).run();
                return Unit.INSTANCE;
            case 10:
                {
                    BaseLiveEventViewHolder adapter = ((LiveOverviewFragmentRefactoring) receiver).adapter;
                    // Linear search for the first pinned header whose text equals "Favorites
                    // Leagues" exactly; it returns that item's position in the differ's list, or
                    // -1 when the adapter is null or no item matches. For example, items [event,
                    // pinned "Favorites Leagues", event] give 1.
                    int position = -1;
                    if (adapter != null) {
                        List<LiveListItem> items = adapter.listDiffer.items;
                        for (; index < items.size(); index++) {
                            LiveListItem item = items.get(index);
                            if (item instanceof PinnedEventHeaderItem && "Favorites Leagues"
                                    .equals(((PinnedEventHeaderItem) item).headerText)) {
                                position = index;
                                break;
                            }
                        }
                    }
                    return position;
                }
            case 11:
                {
                    // The receiver must be the RebetClicked subtype, because any other BetsAction
                    // throws ClassCastException here; its bet becomes an OpenRebet effect.
                    BetUiModel betUiModel = ((BetsAction.RebetClicked) (BetsAction) receiver).betUiModel;
                    return new MyBetsSideEffect.OpenRebet(betUiModel);
                }
            case 12:
                {
                    // Looks up the credit cashout article URL; with no cashout config the
                    // OpenArticle effect is still returned, carrying a null URL.
                    CreditCashoutConfigurationDto creditCashoutConfig = ((BetsViewModelV2) receiver).configHelper.getConfig()
                            .getCreditCashoutConfig();
                    if (creditCashoutConfig != null) {
                        articleUrl = creditCashoutConfig.getArticleUrl();
                        result = articleUrl;
                    }
                    return new MyBetsSideEffect.OpenArticle(articleUrl);
                }
            case 13:
                {
                    // The receiver must be the Details subtype; its two strings are copied in the
                    // same order into the one-click deposit Details.
                    GooglePayDepositAction.Details details = (GooglePayDepositAction.Details) (GooglePayDepositAction) receiver;
                    String first = details.first;
                    String second = details.second;
                    return new OneClickDepositAction.Details(first, second);
                }
            case 14:
                {
                    FragmentActivity activity = ((PreEventFragment) receiver).getActivity();
                    // Returns an unbuilt AlertDialog.Builder themed with MyAlertDialogStyle, or
                    // null when the fragment has no activity.
                    return activity != null
                            ? new AlertDialog.Builder(activity,
                            com.betano.sportsbook.R.style.MyAlertDialogStyle) : result;
                }
            case 15:
                ((SnackbarData) receiver).dismiss();
                return Unit.INSTANCE;
            case 16:
                {
                    FieldMenuListener listener = (FieldMenuListener) receiver;
                    // Notifies the listener with a null item, and skips the call if the receiver
                    // is null.
                    if (listener != null) {
                        listener.onItemSelected(null);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                // Looks up the title TextView inside the header's item view; findViewById returns
                // null if the id is not present.
                return (TextView) ((EventHeaderViewHolder) receiver).itemView
                        .findViewById(com.betano.sportsbook.R.id.tv_title);
            case 18:
                return (ImageView) ((View) receiver).findViewById(com.betano.sportsbook.R.id.iv_stream_icon);
            case 19:
                return BaseChatModule.a((BaseChatModule) receiver);
            case 20:
                {
                    // Collects the descriptor of each type-parameter serializer into a list sized
                    // to the array and passes it to v1.b; if there is no generated serializer, or
                    // it returns a null array, v1.b receives null.
                    GeneratedSerializer serializer = ((PluginGeneratedSerialDescriptor) receiver).generatedSerializer;
                    if (serializer != null) {
                        KSerializer[] serializers = serializer.typeParametersSerializers();
                        if (serializers != null) {
                            int length = serializers.length;
                            list = new ArrayList<>(length);
                            result = list;
                            int count = serializers.length;
                            for (; index < count; index++) {
                                list.add(serializers[index].getDescriptor());
                            }
                        }
                    }
                    return v1.b(list);
                }
            case 21:
                // Resolves the generic loyalty error string through the view model's resource
                // provider.
                return ((LoyaltyViewModel) receiver).resourceProvider.getString(com.betano.sportsbook.R.string.loyalty_generic_error);
            case 22:
                ((MasterCommonViewModel) receiver).onEvent(MasterEvent.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                // Returns the ScrollState's current scroll value, boxed.
                return ((ScrollState) receiver).getValue();
            case 24:
                return ((PagerState) receiver).r();
            case 25:
                ((NotificationCenterHostFragment) receiver).getViewModel().onEvent(HostEffect.Close.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                return ((LazyGridState) receiver).h_3.a();
            case 27:
                ((CasinoStakeOfferViewModel) receiver).onEvent(CasinoAction.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                {
                    PlaybackState2 playbackState = ((StreamPlayerViewModel.UiState) ((StreamPlayerViewModel) receiver).uiState
                            .getValue()).playbackState;
                    // Because index is still 0 here, the fallback comparison is false, so the
                    // result is false for Loading or Stopped and true for any other playback
                    // state.
                    return !(playbackState instanceof PlaybackState2.Loading)
                            && !(playbackState instanceof PlaybackState2.Stopped) ? true : index != 0;
                }
            default:
                // Every label not handled above, including negative values and values above 28,
                // treats the target as a Timer2 and returns its time.
                return ((Timer2) receiver).getTime();
        }
    }

    /**
     * General constructor that pairs any target with any label; nothing checks that the two match
     * until invoke casts the target.
     */
    public SbActivityActionDispatcher(Object target, int labelId) {
        this.labelId = labelId;
        this.target = target;
    }
}
