/*
 * Zero-argument callback whose behaviour is picked by kind, with target, state and extra holding
 * differently typed objects for each kind. Kind 0 ends a drag: it clears the dragging flag, then
 * passes the progress position and false to the callbacks. Any other kind wraps the Message2 from
 * triple.d() in a braleria8.c, hands it to onAction and records an OpenReportMessageClick event.
 */
package social.ui.components.common.video;

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType;

import app.compose.holders.AnalyticsTracker;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaybackClickAction implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final Object target;
    public final Object state;
    public final Object extra;

    public PlaybackClickAction(int kind, Object target, Object state, Object extra, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
        this.target = target;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function1 onDraggingChanged = (Function1) this.target;
                MutableState isDragging = (MutableState) this.state;
                MutableFloatState progress = (MutableFloatState) this.extra;
                Boolean notDragging = Boolean.FALSE;
                // The flag is cleared before either callback runs, so both see the drag as ended.
                isDragging.setValue(notDragging);
                // The cast truncates toward zero, so a progress reading of 12.9 becomes 12 before
                // it reaches onAction.
                Long position = (long) progress.d();
                this.onAction.invoke(position);
                onDraggingChanged.invoke(notDragging);
                return Unit.INSTANCE;
            }
            default: {
                Triple triple = (Triple) this.target;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.state;
                ag.obraria.virtualstadium.datasdk.model.Message2 message =
                        (ag.obraria.virtualstadium.datasdk.model.Message2) this.extra;
                braleria8.c reportAction = new braleria8.c((ag.obraria.virtualstadium.datasdk.model.Message2) triple.d());
                this.onAction.invoke(reportAction);
                // The event uses message.a from extra, not the message taken from the triple.
                analyticsTracker.trackMessage(AnalyticEventType.OpenReportMessageClick, message.a);
                return Unit.INSTANCE;
            }
        }
    }
}
