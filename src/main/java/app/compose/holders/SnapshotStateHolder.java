package app.compose.holders;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class SnapshotStateHolder {
    public static final StaticProvidableCompositionLocal<?> snapshotState;

    static {
        // The state's default value comes from selector 0 of ValueFactory; changing the selector
        // changes every reader's default.
        ValueFactory factory = new ValueFactory(0);
        snapshotState = new StaticProvidableCompositionLocal<>(factory);
    }
}
