/*
 * Supplier that always returns the QuickStatsState given at construction, so code expecting a
 * Function0 receives that fixed instance.
 */
package gr.valdelor.sportsbook.homepage;

import gr.valdelor.sportsbook.live.delegates.QuickStatsState;

import kotlin.jvm.functions.Function0;

public final class LiveDelegateProvider implements Function0<QuickStatsState> {

    public final QuickStatsState liveDelegate;

    public LiveDelegateProvider(final QuickStatsState liveDelegate) {
        this.liveDelegate = liveDelegate;
    }

    @Override
    public final QuickStatsState invoke() {
        return this.liveDelegate;
    }
}
