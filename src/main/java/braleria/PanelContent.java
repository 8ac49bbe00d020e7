/*
 * Restart lambda for MessageActions. It keeps one call's modifier, message, selection, size,
 * header slot, item list, three callbacks and two display flags, and invoke re-issues that call
 * with the composer it receives. With twelve parameters, the call carries two flag words, and both
 * are captured here.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.model.Message2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
    public final Modifier modifier;
    public final Message2 match;
    public final boolean selected;
    public final int width;
    public final int height;
    public final Function2 header;
    public final List items;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final boolean showBadge;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultsFlags;

    public PanelContent(
            Modifier modifier,
            Message2 match,
            boolean selected,
            int width,
            int height,
            Function2 header,
            List items,
            Function0 onClick,
            Function0 onLongClick,
            Function0 onDismiss,
            boolean showBadge,
            boolean enabled,
            int changedFlags,
            int defaultsFlags
    ) {
        this.modifier = modifier;
        this.match = match;
        this.selected = selected;
        this.width = width;
        this.height = height;
        this.header = header;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 of the first word forces the restarted call to run, and updateChangedFlags
        // rewrites the per-parameter bits.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second word is normalised the same way but gets no force bit. Twelve parameters at
        // three bits each (36 bits) do not fit in one int, which is why there is a second word.
        int defaults = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultsFlags);
        MessageActions2.MessageActions(modifier, match, selected, width, height, header, items, onClick, onLongClick, onDismiss, showBadge, enabled, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
