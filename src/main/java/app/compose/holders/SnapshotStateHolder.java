/*
 * Declares a static composition local whose default factory is defaultTracker, which builds a new
 * AnalyticsTracker when called.
 */
package app.compose.holders;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class SnapshotStateHolder {
    public static final StaticProvidableCompositionLocal<?> snapshotState;

    static {
        snapshotState = new StaticProvidableCompositionLocal<>(SnapshotStateHolder::defaultTracker);
    }

    static AnalyticsTracker defaultTracker() {
        return new AnalyticsTracker();
    }
}
