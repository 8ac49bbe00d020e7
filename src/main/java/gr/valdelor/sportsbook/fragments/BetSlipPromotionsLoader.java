/*
 * Continues or aborts bet placement once a geolocation check has finished. On failure it clears
 * the placing flags on both the fragment and its BetSlip and hides the progress indicator. On
 * success it gathers the bet builder booster promotions for the current bet slip tab and starts
 * placing the bet at the stored index. The result of the placement is passed back to the
 * fragment's handlePlacementResult.
 */
package gr.valdelor.sportsbook.fragments;

import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.models.betslip.PromotionDetailsOptions;

import java.util.List;
import java.util.Map;

public final class BetSlipPromotionsLoader implements common.geo.GeolocationCallback {
   public final gr.valdelor.sportsbook.fragments.BetSlipFragment fragment;

   /**
    * Passed unchanged to BetSlip.startPlaceBet as its first argument.
    */
   public final int index;

   public BetSlipPromotionsLoader(gr.valdelor.sportsbook.fragments.BetSlipFragment fragment, int index) {
      this.fragment = fragment;
      this.index = index;
   }

   @Override // common.geo.GeolocationCallback
   public final void onFailure() {
      gr.valdelor.sportsbook.fragments.BetSlipFragment betSlipFragment = this.fragment;
      betSlipFragment.isPlacingBet = false;
      gr.valdelor.sportsbook.helpers.BetSlip betSlip = betSlipFragment.betSlip;
      betSlip.placementInProgress = false;
      // The BetSlip's own fragment reference may be null; in that case only the two flags are
      // reset.
      gr.valdelor.sportsbook.fragments.BetSlipFragment slipFragment = betSlip.fragment;
      if (slipFragment != null) {
         slipFragment.setProgressVisible(false);
      }

   }

   @Override // common.geo.GeolocationCallback
   public final void onSuccess() {
      gr.valdelor.sportsbook.fragments.BetSlipFragment betSlipFragment = this.fragment;
      gr.valdelor.sportsbook.helpers.BetSlip betSlip = betSlipFragment.betSlip;
      Map<String, List<PromotionDetailsOptions>> promotions = betSlipFragment.betBuilderBoosterState.getPromotions(betSlip.getBetslipTabState().getCurrentTabCount());
      common.helpers.ResultCallbackTask resultCallback = new common.helpers.ResultCallbackTask<Object>() {
         @Override
         public final void onResult(Object result) {
            BetSlipPromotionsLoader.this.fragment.handlePlacementResult(result);
         }
      };
      // The tab count is read a second time here, after it was already used to pick the promotions
      // above.
      int selectedTab = betSlip.getBetslipTabState().getCurrentTabCount();
      betSlip.startPlaceBet(this.index, promotions, resultCallback, selectedTab);
   }
}
