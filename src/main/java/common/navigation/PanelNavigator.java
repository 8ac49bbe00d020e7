/*
 * Navigation contract that adds panels, dialogs, bonus results, receipts, share-bet and web pages
 * on top of the fragment stack of FragmentNavigator2. Two static helpers fill in defaults: one
 * forwards to a CasinoNavigatorImpl with its last two arguments null, and the other opens the
 * offers panel.
 */
package common.navigation;

import android.app.ActivityOptions;

import androidx.fragment.app.FragmentManager;

import arch.navigation_actions.utils.panel.PanelData;
import arch.navigation_actions.utils.panel.PanelType;

import casino.navigation.CasinoNavigatorImpl;

import common.helpers.BetslipCallbacks;
import common.helpers.BonusResultListener;
import common.helpers.ReceiptListener;
import common.views.receipt.ReceiptViewType;

import gr.valdelor.sportsbook.fragments.ShareBetFragment;
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel;
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PanelNavigator extends FragmentNavigator2 {
    static void navigateWithDefaults(CasinoNavigatorImpl casinoNavigator, String str, String str2, String str3, String str4, Integer num) {
        // The five given values go through unchanged; only the two trailing parameters are set to
        // null.
        casinoNavigator.navigateTo(str, str2, str3, str4, num, null, null);
    }

    static void showOffersPanel(AppNavigator appNavigator) {
        // The offers panel opens with no extra payload, as the second PanelData argument is null.
        appNavigator.showPanel(new PanelData(PanelType.OFFERS, null));
    }

    void showBetSlipStatus(int i2, int i3, boolean z, boolean z4, boolean z5, @NotNull BetslipCallbacks betslipCallbacks);

    /**
     * The message, acca bonus model and booster model may be null; the list and listener must not
     * be.
     */
    void showBonusResult(@NotNull FragmentManager fragmentManager, @Nullable String str, @NotNull ArrayList arrayList, @Nullable AccaBonusResultModel accaBonusResultModel, @Nullable BetBuilderBoosterResult betBuilderBoosterResult, @NotNull BonusResultListener bonusResultListener);

    void showDialog(@NotNull FragmentManager fragmentManager, @NotNull String str, @Nullable String str2);

    void showPanel(@NotNull PanelData panelData);

    /**
     * Same as showPanel, but lets the caller pass ActivityOptions, which may be null.
     */
    void showPanelWithOptions(@NotNull PanelData panelData, @Nullable ActivityOptions activityOptions);

    void showReceipt(@NotNull String str, @NotNull ReceiptViewType receiptViewType, @NotNull ReceiptListener receiptListener);

    void showShareBet(@NotNull FragmentManager fragmentManager, @NotNull List list, @Nullable ArrayList arrayList, boolean z, @Nullable Integer num, @NotNull ShareBetFragment.ShareBetListener shareBetListener);

    void showWebPage(@NotNull String str);
}
