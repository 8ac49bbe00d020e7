/*
 * Restart lambda that repeats a PreEventBackToTopOverlay call with the list state, palette,
 * modifier, top padding and defaults mask it captured. The call always passes
 * updateChangedFlags(1) rather than any flags from its caller, so bit 1 is set and the re-run is
 * forced.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreEventBackToTopOverlayWrapper implements Function2 {
    public final LazyListState listState;
    public final ColorPalette colorPalette;
    public final Modifier modifier;
    public final float topPadding;
    /**
     * Bitmask of overlay parameters left at their defaults in the first call; it is forwarded
     * unchanged.
     */
    public final int defaultsMask;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        PreEventBackToTopOverlayKt.PreEventBackToTopOverlay(this.listState, this.colorPalette, this.modifier, this.topPadding, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultsMask);
        return Unit.INSTANCE;
    }

    public PreEventBackToTopOverlayWrapper(LazyListState lazyListState, ColorPalette colorPalette, Modifier modifier, float f, int changed, int defaultsMask) {
        this.listState = lazyListState;
        this.colorPalette = colorPalette;
        this.modifier = modifier;
        this.topPadding = f;
        this.defaultsMask = defaultsMask;
    }
}
