/*
 * Adapts a one-argument callback into a no-argument Function0: invoke sends the value selected by
 * kind to the callback and returns Unit. Kind 0 sends the card screen's ShowRarityModalEvent, and
 * the other kinds send events, actions, a FollowerTabItem or a boxed Boolean used by other
 * screens. Kinds 2 and 12 pass true and kinds 9 and 11 pass false. The raw Function1 callback
 * leaves matching the kind to the expected value type to the code that constructs the invoker.
 */
package renlaFen.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.followers.presentation.models.FollowerTabItem;

public final class SecondaryActionInvoker implements Function0 {
    /**
     * Fixed at construction, so one invoker always dispatches the same value.
     */
    public final int kind;
    public final Function1 callback;

    public SecondaryActionInvoker(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 14 have explicit cases; any other value, including a negative one, reaches
        // the default branch.
        switch (kind) {
            case 0:
                callback.invoke(CardEvent.ShowRarityModalEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(com.selrinix.casino.gameplay.presentation.uimodels.GamePlayUiEvent.CancelBonusClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Autoboxed to Boolean.TRUE; the same value is passed for kind 12.
                callback.invoke(true);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfEvent.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(com.selrinix.updatemanager.views.UpdateManagerAction.OpenUnknownSources.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(common.services.responsible_gaming.risk_level.ui.RiskLevelEvent.ErrorToastDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(elreLio.presentation.viewmodel.RewardsAction.OnExpandClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Passes an enum constant rather than an event object, so this callback receives a
                // tab selection.
                callback.invoke(FollowerTabItem.FOLLOWINGS);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(social.accountSettings.presentation.SettingsIntent.OnCloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(false);
                return Unit.INSTANCE;
            case 10:
                callback.invoke(social.profileSettings.presentation.actions.editAvatar.AvatarEditEvent.OnHideAvatarModal.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                callback.invoke(false);
                return Unit.INSTANCE;
            case 12:
                callback.invoke(true);
                return Unit.INSTANCE;
            case 13:
                callback.invoke(tournaments.casino.presentation.screens.details.TournamentDetailsEvent.Close.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                callback.invoke(tournaments.sportsbook.presentation.screens.details.DetailsAction.OnPrizesClick.INSTANCE);
                return Unit.INSTANCE;
            // Every unmatched kind dispatches OnLoginClick, so an unexpected kind still produces a
            // call instead of an error.
            default:
                callback.invoke(cyroVan.available.ui.AvailableCyroVanAction.OnLoginClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
