/*
 * Reacts to LiveData emissions in one of two ways, chosen by the kind fixed at construction, and
 * casts both the stored fragment and the emitted value to the types that kind expects. Kind 0
 * turns flex-bet actions into an info dialog or a bonus-token reset and ignores other action
 * types. Other kinds show the emitted text as a foreground-only toast.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.lifecycle.Observer;

import renlaFen.presentation.screens.CallbackDispatcher;

import com.betano.sportsbook.R;
import com.selrinix.mvi.CoreViewModel;
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogButtonData;
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.betslip.model.BetSlipEvent;
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetAction;

/**
 * Observes LiveData. Switch on kind to identify which concrete observer; cast
 * fragment to the corresponding type.
 * Kinds:
 * <ul>
 *   <li>0: handles a flex bet action - BetSlipFragment</li>
 *   <li>any other: shows an error message - LiveEventFragment</li>
 * </ul>
 */
public final class FragmentResultObserver implements Observer<Object> {

    public final int kind;
    public final BaseFragment fragment;

    public FragmentResultObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0: {
                BetSlipFragment f = (BetSlipFragment) fragment;
                FlexBetAction flexBetAction = (FlexBetAction) o;

                if (flexBetAction instanceof FlexBetAction.ShowInfoDialog) {
                    String termsLink = ((FlexBetAction.ShowInfoDialog) flexBetAction).getUrl();

                    // Without a terms link no dialog is shown at all.
                    if (termsLink == null) return;
                    else {
                        // The dialog offers a terms button, whose CallbackDispatcher receives the
                        // fragment and the link, and a cancel button.
                        f.showDialog(
                            new BettingDialogData(
                                new UiText.ResourceText(R.string.flex_bet___info),
                                new BettingDialogButtonData(
                                        new UiText.ResourceText(R.string.mission___terms_and_conditions),
                                        new CallbackDispatcher(
                                                f,
                                                termsLink,
                                                18
                                        )
                                ),
                                new BettingDialogButtonData(
                                        new UiText.ResourceText(R.string.generic___cancel),
                                        new ag.obraria.virtualstadium.datasdk.network.models.y(11)
                                )
                        )
                    );
                    }
                } else if (flexBetAction instanceof FlexBetAction.ResetBonusTokens) {
                    // The applied bonus token is cleared before the view model hears about the
                    // incompatibility. A null view model only skips the notification.
                    f.applyBonusToken(null);
                    final CoreViewModel fragmentViewModel = f.fragmentViewModel;
                    if (fragmentViewModel != null) {
                        fragmentViewModel.onEvent(BetSlipEvent.OnFlexBetTokenIncompatibility.INSTANCE);
                    }
                }
                break;
            }
            default: {
                LiveEventFragment f = (LiveEventFragment) fragment;
                final String holder = (String) o;
                // An empty string falls back to the generic error resource, so "" shows that text
                // while "Timeout" is shown unchanged.
                String errorMessage = (holder.isEmpty()) ? f.getString(R.string.generic___error) : holder;

                // The message is handed over on every emission; whether it appears depends on the
                // foreground check inside showIfForeground.
                f.toaster.showIfForeground(errorMessage);
                break;
            }
        }
    }
}
