/*
 * Adapts a one-argument callback into a no-argument function. When invoked, it sends a fixed value
 * chosen by caseIndex and returns Unit.INSTANCE. The values are Boolean constants, the HOME team
 * type, or singleton intent, event and action objects. Both fields are set once in the
 * constructor, so every call of one instance sends the same value.
 */
package arena.presentation.screens.battle;

import gr.valdelor.sportsbook.models.field.TeamType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedSelectCallback implements Function0 {
    /**
     * Values 0 to 12 have their own case. 13 and every other value, negative ones included, send
     * DepositClicked.
     */
    public final int caseIndex;
    /**
     * Called once per invoke(). A null callback only fails when invoke() runs, with a
     * NullPointerException.
     */
    public final Function1 callback;

    public SwitchedSelectCallback(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    // Cases 0 and 1 are the only Boolean cases, sending TRUE and FALSE
                    // respectively.
                    callback.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    callback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    callback.invoke(com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent.TransactionsClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    callback.invoke(com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfEvent.LoadMoreRequested.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    callback.invoke(gr.valdelor.sportsbook.myBets.viewmodel.BetsAction.FullHistoryClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    callback.invoke(gr.valdelor.sportsbook.splash.presentation.SplashIntent.EnableLocationClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Sends the enum constant TeamType.HOME; no case here sends any other team
                    // type.
                    callback.invoke(TeamType.HOME);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    callback.invoke(notificationCenter.features.notificationsList.presentation.NotificationFeedEvent.OnPillButtonClick.instance);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    callback.invoke(social.profileSettings.presentation.actions.editAvatar.AvatarEditEvent.OnOpenGallery.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    callback.invoke(social.singlePost.presentation.SinglePostEvent.OnNavigateBack.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    callback.invoke(tournaments.casino.presentation.screens.home.HomeAction.Close.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    callback.invoke(tournaments.sportsbook.presentation.screens.details.DetailsAction.DismissNotOptedRedirectionPopup.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Dismiss and the default DepositClicked both come from
                    // AvailableCyroVanAction, so one callback can receive either.
                    callback.invoke(cyroVan.available.ui.AvailableCyroVanAction.Dismiss.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.invoke(cyroVan.available.ui.AvailableCyroVanAction.DepositClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
