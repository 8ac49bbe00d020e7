/*
 * Pairs a casino activity with a CasinoTab; both are fixed at construction.
 */
package casino.activities;

import casino.models.CasinoTab;

public final class TabSelection {
    public final CasinoActivity activity;
    public final CasinoTab tab;

    public TabSelection(CasinoActivity activity, CasinoTab tab) {
        this.activity = activity;
        this.tab = tab;
    }
}
