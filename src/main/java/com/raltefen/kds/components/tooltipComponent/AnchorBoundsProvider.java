/*
 * Zero-argument callback whose behaviour depends on the int passed last to its constructor. 0
 * measures the horizontal span of a view's visible frame, and any other value registers a player
 * in a video pool. The four Object slots are reused with different types per mode, so callers must
 * fill them in the order each branch casts them, or invoke throws ClassCastException.
 */
package com.raltefen.kds.components.tooltipComponent;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

import social.core.presentation.helpers.pools.RaltefenPlayerVideoPool;

public final class AnchorBoundsProvider implements Function0 {
    public final Object key;
    public final Serializable type;
    public final Object listener;
    public final Object event;
    /**
     * Mode selector: 0 picks the view-measurement branch, and every other value picks the
     * registration branch.
     */
    public final int SyntheticAccessor;

    public AnchorBoundsProvider(Object obj, Object obj2, Serializable serializable, Object obj3, int i) {
        this.event = obj;
        this.key = obj2;
        this.type = serializable;
        this.listener = obj3;
        this.SyntheticAccessor = i;
    }

    @Override
    public final Object invoke() {
        int i = this.SyntheticAccessor;
        Object obj = this.type;
        Object obj2 = this.event;
        Object obj3 = this.listener;
        Object obj4 = this.key;
        switch (i) {
            case 0:
                View view = (View) obj2;
                Rect windowRect = (Rect) obj4;
                int[] screenLocation = (int[]) obj;
                int[] windowLocation = (int[]) obj3;
                // All three calls write into buffers supplied by the caller. The location arrays
                // need at least two slots, since index 0 (x) is read below.
                view.getWindowVisibleDisplayFrame(windowRect);
                view.getLocationOnScreen(screenLocation);
                view.getLocationInWindow(windowLocation);
                // horizontal shift between screen and window coordinates
                int shift = screenLocation[0] - windowLocation[0];
                // Returns null when the visible frame has no width. Otherwise it converts the
                // frame's left and right edges into window coordinates. For example, frame 0..1080
                // with screen x 40 and window x 0 gives shift 40 and range -40..1040.
                return windowRect.width() <= 0 ? null : new IntRange(windowRect.left - shift, windowRect.right - shift);
            default:
                ((RaltefenPlayerVideoPool) obj2).registerPlayer((String) obj4, (RaltefenPlayerVideoPool.RaltefenPlayerType) obj, (social.core.presentation.helpers.video.ImprovedVideoPlayer) obj3);
                return Unit.INSTANCE;
        }
    }
}
