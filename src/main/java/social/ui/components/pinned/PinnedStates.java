package social.ui.components.pinned;

import androidx.compose.runtime.c0;

import gr.valdelor.sportsbook.viewholders.hottab.HotTabLazyProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Composition local of pinned items, whose default comes from the given factory.
 */
public final class PinnedStates {

    @NotNull
    public static final c0 pinnedItems = new c0<>(new HotTabLazyProvider(8));
}
