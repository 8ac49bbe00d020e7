package renbeTo.presentation.components;

import androidx.compose.foundation.z1;

import kotlin.jvm.functions.Function0;

/**
 * Returns the current scroll value, boxed as Float for id 0 and as Integer for any other id, so
 * callers must expect the type that matches their id.
 */
public final class ScrollValueProvider implements Function0 {
    public final int switchId;
    public final z1 scrollState;

    public ScrollValueProvider(int i, z1 scrollState) {
        switchId = i;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (switchId != 0) {
            return Integer.valueOf(scrollState.a.v());
        }
        return Float.valueOf(scrollState.a.v());
    }
}
