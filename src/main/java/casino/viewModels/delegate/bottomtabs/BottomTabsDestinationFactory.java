/*
 * Zero-argument function that wraps the stored id in a new object chosen by mode. Mode 0 yields an
 * open-destination casino action, and any other mode yields a two-factor value-changed event.
 */
package casino.viewModels.delegate.bottomtabs;

import casino.viewModels.CasinoAction;

import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent;

import kotlin.jvm.functions.Function0;

public final class BottomTabsDestinationFactory implements Function0 {
    public final int mode;
    public final String id;

    public BottomTabsDestinationFactory(String id, int mode) {
        this.mode = mode;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return new CasinoAction.OpenDestination(id);
            default:
                return new TwoFactorAuthEvent.ValueChanged(id);
        }
    }
}
