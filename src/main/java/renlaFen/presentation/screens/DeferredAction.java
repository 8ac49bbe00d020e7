/*
 * Runs one of eight actions when invoked, chosen by kind, with first, second and third
 * reinterpreted for each case. Each case casts the stored objects to the types it needs and either
 * calls a captured callback, dispatches an action or event object, or navigates. Kinds 0–6 have
 * their own cases and any other value falls into the share-link case. Every case returns Unit
 * except kind 4, which returns the result of the chat client call.
 */
package renlaFen.presentation.screens;

import renlaFen.domain.models.AiCardImage;
import renlaFen.presentation.RenlaFenState;

import androidx.compose.foundation.pager.PagerState;
import androidx.navigation.NavHostController;

import casino.viewModels.missions.details.MissionDetailsAction;
import casino.viewModels.missions.details.OfferParticipatingEvent;

import com.selrinix.sportsbook.preevent.presentation.model.PreEventUiModel;

import gr.valdelor.sportsbook.betslip.model.SuperkombiModel;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies;
import gr.valdelor.sportsbook.preeventpage.MarketUiModel;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.api.models.QueryChannelRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.common.navigation.destinations.DetailsScreen;

import social.profile.presentation.ProfileAction;
import social.profile.presentation.models.ProfileHeaderItem;

import prireNia.ui.UnifiedOfferPageFragment;
import prireNia.ui.viewmodel.UiEvent;

// Shared callback class; kind selects which captured action runs.
public final class DeferredAction implements Function0 {
    /**
     * Values 0–6 select their own cases; any other int, negative ones included, runs the default
     * case.
     */
    public final int kind;

    /**
     * The types of first, second and third are checked only inside invoke, so a mismatch with kind
     * shows up as a ClassCastException at call time, not at construction.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The argument order differs from the field order: first comes before kind.
     */
    public DeferredAction(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 onImageSelected = (Function1) this.first;
                RenlaFenState renlaFenState = (RenlaFenState) this.second;
                PagerState pagerState = (androidx.compose.foundation.pager.c) this.third;
                // The pager's k() result indexes the state's card list at call time, so the
                // current page is read when invoked; an index outside the list throws.
                onImageSelected.invoke(((AiCardImage) renlaFenState.getCards().get(pagerState.k())).imageId);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onAction = (Function1) this.first;
                OfferParticipatingEvent event = (OfferParticipatingEvent) this.second;
                String value = (String) this.third;
                // The event's navigation URL is paired with the third value in a mission selection
                // action.
                onAction.invoke(new MissionDetailsAction.MissionSelection(event.getNavigationUrl(), value));
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 onLegClick = (Function2) this.first;
                SuperkombiModel.SuperkombiItem item = (SuperkombiModel.SuperkombiItem) this.second;
                SuperkombiModel.BetslipLeg leg = (SuperkombiModel.BetslipLeg) this.third;
                // The callback receives the item's group name together with the chosen leg.
                onLegClick.invoke(item.groupName, leg);
                return Unit.INSTANCE;
            }
            case 3: {
                PreEventListDependencies dependencies = (PreEventListDependencies) this.first;
                MarketUiModel market = (MarketUiModel) this.second;
                PreEventUiModel.MarketCard card = (PreEventUiModel.MarketCard) this.third;
                dependencies.onTutorialClick.invoke(market.tutorial, card.title);
                return Unit.INSTANCE;
            }
            case 4:
                // The only case that hands back a value other than Unit.
                return ChatClient.j((String) this.first, (String) this.second, (QueryChannelRequest) this.third);
            case 5: {
                Function0 onDetailsBack = (Function0) this.second;
                androidx.navigation.NavController navController = (NavHostController) this.third;
                // A null first value is not a DetailsScreen, so it takes the navController branch.
                if (this.first instanceof DetailsScreen) {
                    onDetailsBack.invoke();
                } else {
                    navController.i();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 onAction = (Function1) this.first;
                List firstFilters = (List) this.second;
                List secondFilters = (List) this.third;
                // Both filter lists are wrapped into one header item carried by the dismiss
                // action.
                onAction.invoke(new ProfileAction.OnBottomSheetDismiss(new ProfileHeaderItem.ActivityFilters(firstFilters, secondFilters)));
                return Unit.INSTANCE;
            }
            default: {
                UnifiedOfferPageFragment fragment = (UnifiedOfferPageFragment) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                // The two strings are forwarded in this order to the fragment's view model as a
                // share URL click event.
                fragment.getViewModel().onEvent(new UiEvent.OnShareUrlClick(firstText, secondText));
                return Unit.INSTANCE;
            }
        }
    }
}
