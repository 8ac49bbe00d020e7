package social.ui.components.pinned;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import gr.valdelor.sportsbook.viewholders.hottab.HotTabLazyProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Composition local of pinned items, whose default comes from the given factory.
 */
public final class PinnedStates {

    @NotNull
    public static final StaticProvidableCompositionLocal pinnedItems = new StaticProvidableCompositionLocal<>(new HotTabLazyProvider(8));
}
