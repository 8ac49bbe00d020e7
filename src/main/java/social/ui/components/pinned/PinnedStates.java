package social.ui.components.pinned;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

/**
 * Composition local of pinned items; its default is false.
 */
public final class PinnedStates {

    @NotNull
    public static final StaticProvidableCompositionLocal pinnedItems = new StaticProvidableCompositionLocal<>(() -> Boolean.FALSE);
}
