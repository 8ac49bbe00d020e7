/*
 * Deferred fragment update whose kind picks the target. Kind 0 restyles the sports fragment's tab
 * layout for a league theme; any other kind shows the bet slip's error dialog with the payload
 * text and hides its progress. The fragment and payload are cast to the types each kind expects,
 * so a mismatched pair fails with a class cast exception when run.
 */
package gr.valdelor.sportsbook.fragments;

import com.betano.sportsbook.R;

import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData;
import com.selrinix.ui.utils.UiText;

import common.enums.ThemeUtilsKt;

import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel;

import renlaFen.presentation.fragment.SheetConfig;

public final class DelayedFragmentUpdate implements Runnable {
    public final int kind;
    public final BaseFragment fragment;
    public final Object payload;

    public DelayedFragmentUpdate(BaseFragment owner, Object update, int _kind) {
        this.kind = _kind;
        this.fragment = owner;
        this.payload = update;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SportsFragment f = (SportsFragment) this.fragment;
                LeagueThemingUiModel t = (LeagueThemingUiModel) this.payload;
                // Nothing is done once the fragment has no context.
                if (f.getContext() != null) {
                    // With a theme, its background gradient is applied and the tabs use the
                    // borderless picker background; without one, the gradient is cleared and the
                    // bordered picker background is used.
                    if (t != null) {
                        SheetConfig.applyGradientBackground(t.backgroundTheming, f.tabLayout, null, 6);
                        f.tabLayout.setSelectedTabIndicatorColor(ThemeUtilsKt.getColorFromView(R.attr.bgTransparentNoneActive, f.tabLayout));
                        f.refreshTabs();
                        f.tabLayout.setBackgroundOfTab(R.drawable.bg_sports_picker_no_border);
                    } else {
                        if (f.getContext() != null) {
                            SheetConfig.applyGradientBackground(null, f.tabLayout, null, 6);
                            f.tabLayout.setSelectedTabIndicatorColor(ThemeUtilsKt.getColorFromView(R.attr.bgTransparentNoneActive, f.tabLayout));
                            f.refreshTabs();
                            f.tabLayout.setBackgroundOfTab(R.drawable.bg_sports_picker);
                        }
                    }
                }
                break;
            }
            default: {
                BetSlipFragment f = (BetSlipFragment) this.fragment;
                f.showDialog(new BettingDialogData(new UiText.DynamicText((String) this.payload)));
                // Progress is hidden after the dialog is shown, whatever the message.
                f.setProgressVisible(false);
                break;
            }
        }
    }
}
