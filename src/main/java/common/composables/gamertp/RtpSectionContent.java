/*
 * Restarts RtpComposables.RtpSection on recomposition, using the title, items, style, timing,
 * spacing, modifier and content slot captured when the object was built.
 */
package common.composables.gamertp;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RtpSectionContent implements Function2 {
    public final String title;
    public final List items;
    public final ScrollState style;
    public final long durationMs;
    public final float spacing;
    public final Modifier modifier;
    public final Function2 content;

    /**
     * The changed argument is not kept. The flags used later are a fixed constant.
     */
    public RtpSectionContent(String title, List items, ScrollState style, long durationMs, float spacing, Modifier modifier, Function2 content, int changed) {
        float defaultSpacing = RtpSpacing.spacing;
        this.title = title;
        this.items = items;
        this.style = style;
        this.durationMs = durationMs;
        this.spacing = spacing;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        float defaultSpacing = RtpSpacing.spacing;
        // 12585985 is the same fixed value that RtpListSectionContent passes, and it does not
        // depend on the changed argument given to invoke.
        RtpComposables.RtpSection(this.title, this.items, this.style, this.durationMs, this.spacing, this.modifier, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(12585985));
        return Unit.INSTANCE;
    }
}
