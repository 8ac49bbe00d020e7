/*
 * A Function0 selected by id. Id 0 reports whether casino games should open inside the app. Any
 * other id dismisses the player-area-change view model. SbActivityAction passes id 1 as a
 * callback.
 */
package gr.valdelor.sportsbook.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SbActivityCallback implements Function0 {
    public final int id;
    public final SbActivity activity;

    public SbActivityCallback(SbActivity sbActivity, int i) {
        this.id = i;
        this.activity = sbActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        SbActivity sbActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SbActivity.REQUEST_CODE;
                // Negated, so true means the current configuration does not send the casino to a
                // browser.
                return Boolean.valueOf(!sbActivity.appConfigHelper.getCurrentConfiguration().isCasinoInBrowser());
            default:
                // Returns Unit, whereas case 0 returns a Boolean, so callers must know which id
                // they built.
                sbActivity.playerAreaChangeViewModel.dismiss();
                return Unit.INSTANCE;
        }
    }
}
