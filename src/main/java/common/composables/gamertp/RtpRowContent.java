/*
 * Restarts RtpComposables.RtpRow on recomposition, using argument values that were captured when
 * the object was built. The captured changed bits and default flags are forwarded with that call.
 */
package common.composables.gamertp;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RtpRowContent implements Function2 {
    public final String title;
    public final List items;
    public final ScrollState style;
    public final float elevation;
    public final boolean enabled;
    public final long color;
    public final float width;
    public final Function2 content;
    public final List labels;
    /**
     * OR-ed with 1 before updateChangedFlags, so the restarted call is forced. For example, 6
     * becomes 7 before it is passed on.
     */
    public final int changedBits;
    /**
     * Passed to RtpRow unchanged as its last int, separate from the changed bits.
     */
    public final int flags;

    public RtpRowContent(String title, List items, ScrollState style, float elevation, boolean enabled, long color, float width, Function2 content, List labels, int changedBits, int flags) {
        this.title = title;
        this.items = items;
        this.style = style;
        this.elevation = elevation;
        this.enabled = enabled;
        this.color = color;
        this.width = width;
        this.content = content;
        this.labels = labels;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The content slot and labels come from this object's fields, not from anything passed to
        // invoke.
        RtpComposables.RtpRow(this.title, this.items, this.style, this.elevation, this.enabled, this.color, this.width, this.content, this.labels, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
        return Unit.INSTANCE;
    }
}
