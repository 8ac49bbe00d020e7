/*
 * Restarts RtpComposables.RtpListSection when Compose recomposes it, using the arguments that were
 * captured when the object was built. invoke only casts the composer and forwards the stored
 * fields.
 */
package common.composables.gamertp;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RtpListSectionContent implements Function2 {
    public final String title;
    public final List items;
    public final ScrollState style;
    /**
     * The long passed as RtpListSection's fourth argument; RtpLazyItemContent supplies a card
     * color in this position.
     */
    public final long durationMs;
    public final float spacing;
    public final Modifier modifier;
    public final List footers;

    /**
     * The changed argument is accepted but not stored, so it has no effect on recomposition.
     */
    public RtpListSectionContent(String title, List items, ScrollState style, long durationMs, float spacing, Modifier modifier, List footers, int changed) {
        float defaultSpacing = RtpSpacing.spacing;
        this.title = title;
        this.items = items;
        this.style = style;
        this.durationMs = durationMs;
        this.spacing = spacing;
        this.modifier = modifier;
        this.footers = footers;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        float defaultSpacing = RtpSpacing.spacing;
        // Uses a fixed forced mask through updateChangedFlags, ignoring both the changed argument and the
        // constructor's changed value.
        RtpComposables.RtpListSection(this.title, this.items, this.style, this.durationMs, this.spacing, this.modifier, this.footers, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(12585985));
        return Unit.INSTANCE;
    }
}
