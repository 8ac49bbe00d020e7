/*
 * Zero-argument function whose page type selects both the fragment and the result. Case 0 shows
 * the bet slip's invalid share toast, case 1 returns the coupon action from the arguments, case 2
 * returns the league chat widget's event, and any other value shows the live event bet builder
 * booster info. Case 0 and the default return Unit, while cases 1 and 2 may return null.
 */
package gr.valdelor.sportsbook.fragments;

import android.os.Bundle;

import arch.navigation_actions.NavigationAction;

import common.views.chat.ScoreBoardViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentValueProvider implements Function0 {
    public final int pageType;
    public final BaseFragment fragment;

    public FragmentValueProvider(BaseFragment fragment, int _pageType) {
        this.pageType = _pageType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (pageType) {
            case 0: {
                BetSlipFragment f = (BetSlipFragment) this.fragment;
                // No toast is shown when the fragment has no context to load the string from.
                if (f.getContext() != null) {
                    String msg = f.getContext().getString(com.betano.sportsbook.R.string.betslip___share_invalid_bet_error_message);
                    f.toaster.showMessage(msg);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CouponFragment f = (CouponFragment) this.fragment;
                Bundle args = f.getArguments();
                // Missing arguments or a missing COUPON_ACTION entry both yield null.
                NavigationAction.Coupon coupon = (args != null) ? (NavigationAction.Coupon) args.getParcelable("COUPON_ACTION") : null;
                return coupon != null ? coupon : null;
            }
            case 2: {
                LeagueFragment f = (LeagueFragment) this.fragment;
                ScoreBoardViewData.PreEventScoreBoardViewData data = f.chatWidget;
                return data != null ? data.eventDto : null;
            }
            default: {
                LiveEventFragment f = (LiveEventFragment) this.fragment;
                f.showBetBuilderBoosterInfo();
                return Unit.INSTANCE;
            }
        }
    }
}
