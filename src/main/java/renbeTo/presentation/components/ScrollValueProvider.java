/*
 * Reads a ScrollState's current position each time it is invoked. Id 0 returns the position boxed
 * as a Float, and any other id returns it as an Integer.
 */
package renbeTo.presentation.components;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollValueProvider implements Function0 {
    public final int switchId;
    public final ScrollState scrollState;

    public ScrollValueProvider(int i, ScrollState scrollState) {
        switchId = i;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (switchId != 0) {
            return Integer.valueOf(scrollState.getValue());
        }
        // Id 0 widens the int, so position 120 comes back as 120.0f.
        return Float.valueOf(scrollState.getValue());
    }
}
