/*
 * Builds one value from a stored string each time it is invoked, chosen by kind: a KeyUpdate, a
 * NavigateToUrlIntent, or for any other kind the string followed by "#" and a random UUID.
 */
package common.realitycheck;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import notificationCenter.navigation.host.HostIntent;

public final class RealityCheckIdFactory implements Function0 {
    public final int kind;
    public final String value;

    public RealityCheckIdFactory(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String value = this.value;
        switch (this.kind) {
            case 0:
                SelectPostViewModel selectPostViewModel = AppGlobals.selectPostViewModel;
                return new SelectedIndexUpdater.KeyUpdate(value);
            case 1:
                return new HostIntent.NavigateToUrlIntent(value);
            default:
                // A fresh UUID is drawn on every call, so two invocations on the same value give
                // two different strings. For example, "abc" becomes "abc#" plus a new UUID each
                // time.
                return value + "#" + UUID.randomUUID();
        }
    }
}
