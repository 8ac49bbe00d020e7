/*
 * Merges an incoming betslip into the current one, unless a bonus is active. With a bonus on the
 * view model, it ends the betslip operation and reports false to canShowPrice without sending any
 * request. Otherwise it builds place options from the incoming betslipDto and its tab id, and more
 * from the current tab count and view model. It sends both as one merge request. The reply
 * callbacks carry the origin, betslip, DTO, locPinnacle and both function callbacks.
 */
package gr.valdelor.sportsbook.helpers;

import androidx.compose.foundation.text.selection.c0;

import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin;

import gr.valdelor.sportsbook.betslip.helper.BetSlipPlaceOptionsHelper;
import gr.valdelor.sportsbook.betslip.model.BetslipMergeBetslipRequestDto;
import gr.valdelor.sportsbook.models.betslip.BetslipDto;
import gr.valdelor.sportsbook.models.options.BetSlipPlaceOptions;
import gr.valdelor.sportsbook.viewModels.BetslipViewModel;

import kotlin.jvm.functions.Function1;

public final class BetslipPlaceRunnable implements Runnable {
    public final BetSlip betSlip;
    public final Function1 canShowPrice;
    public final BetslipDto betslipDto;
    public final Function1 immediatePlace;
    public final AddToBetslipTriggerOrigin addToBetslipSource;
    public final String locPinnacle;

    public BetslipPlaceRunnable(AddToBetslipTriggerOrigin addToBetslipSource, BetSlip betSlip, BetslipDto betslipDto, String str, Function1 canShowPrice, Function1 immediatePlace) {
        this.betSlip = betSlip;
        this.canShowPrice = canShowPrice;
        this.betslipDto = betslipDto;
        this.immediatePlace = immediatePlace;
        this.addToBetslipSource = addToBetslipSource;
        this.locPinnacle = str;
    }

    @Override
    public final void run() {
        BetSlip betSlip = this.betSlip;
        BetslipViewModel betslipViewModel = betSlip.betslipViewModel;
        Function1 canShowPrice = this.canShowPrice;
        // A null view model counts as no bonus and falls through to the merge request, where
        // buildPlaceOptions then receives null.
        if (betslipViewModel != null && betslipViewModel.hasBonus) {
            // The operation is closed before canShowPrice runs, so the callback sees the betslip
            // after finishBetslipOperation.
            betSlip.finishBetslipOperation();
            canShowPrice.invoke(Boolean.FALSE);
            return;
        }
        BetSlipPlaceOptions options2 = BetSlipPlaceOptionsHelper.buildPlaceOptions(betSlip.getBetslipTabState().getCurrentTabCount(), betslipViewModel);
        BetslipDto betslipDto = this.betslipDto;
        // options1 describes the incoming betslip and options2 the current one; the merge request
        // takes them in that order.
        BetSlipPlaceOptions options1 = BetSlipPlaceOptionsHelper.createPlaceOptionsFromBetslip(betslipDto, betslipDto.getBetslipTabId());
        Function1 immediatePlace = this.immediatePlace;
        betSlip.betslipNetworkController.bindBetslipSelection(new BetslipMergeBetslipRequestDto(options1, options2), (Function1) new PreEventToggleTab(this.addToBetslipSource, betSlip, betslipDto, this.locPinnacle, canShowPrice, immediatePlace), (Function1) new c0(betSlip, 6, canShowPrice, immediatePlace));
    }
}
