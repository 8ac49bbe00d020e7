/*
 * Forwards each theme listener event (show, hide, dismiss and reset) directly to the method of the
 * same name on the casino activity. The activity is stored together with a provider fragment and a
 * tab, and all three are fixed at construction.
 */
package casino.activities;

import casino.fragments.CasinoProviderFragment;
import casino.models.CasinoTab;

public final class ThemeCallbacks implements common.themeKds.ThemeKdsListener {
    public final CasinoActivity activity;
    public final CasinoProviderFragment fragment;
    public final CasinoTab tab;

    public ThemeCallbacks(CasinoActivity casinoActivity, CasinoProviderFragment casinoProviderFragment, CasinoTab casinoTab) {
        this.activity = casinoActivity;
        this.fragment = casinoProviderFragment;
        this.tab = casinoTab;
    }

    /**
     * Events reach the activity in the order the theme listener fires them. This class adds no
     * filtering or state of its own.
     */
    @Override // common.themeKds.ThemeKdsListener
    public final void onShow() {
        this.activity.onShow();
    }

    @Override // common.themeKds.ThemeKdsListener
    public final void onHide() {
        this.activity.onHide();
    }

    @Override // common.themeKds.ThemeKdsListener
    public final void onDismiss() {
        this.activity.onDismiss();
    }

    @Override // common.themeKds.ThemeKdsListener
    public final void onReset() {
        this.activity.onReset();
    }
}
