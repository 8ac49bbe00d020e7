/*
 * Callback holding the details of one bottom nav click. When invoked with a Boolean and a Long, it
 * builds a ClickEvent from them plus the captured fields, starts the telemetry's consumer job and
 * then passes the event to the telemetry's click channel. A frame sample, if present, marks the
 * click as touch input and supplies the latency, while a missing one marks it programmatic.
 */
package common.views.bottom_nav_bar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.TimeUnit;

public final class BottomNavClickRecorder implements Function2 {
    public final BottomNavClickTelemetry telemetry;
    public final long timestamp;
    public final int tabIndex;
    public final int previousTab;
    public final int position;
    public final String label;
    public final Throwable error;
    public final BottomNavClickTelemetry.FrameSample clickSource;
    public final BottomNavClickTelemetry.ClickContext clickInfo;

    public BottomNavClickRecorder(BottomNavClickTelemetry bottomNavClickTelemetry, long j, int i, int i2, int i3, String str, Throwable th, BottomNavClickTelemetry.FrameSample frameSample, BottomNavClickTelemetry.ClickContext clickContext) {
        this.telemetry = bottomNavClickTelemetry;
        this.timestamp = j;
        this.tabIndex = i;
        this.previousTab = i2;
        this.position = i3;
        this.label = str;
        this.error = th;
        this.clickSource = frameSample;
        this.clickInfo = clickContext;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object bool, Object l) {
        // Both arguments are unboxed, so a null Boolean or Long throws NullPointerException before
        // any event is built.
        boolean z = (Boolean) bool;
        long j = (Long) l;
        BottomNavClickTelemetry.FrameSample frameSample = this.clickSource;
        BottomNavClickTelemetry.ClickSource clickSource = frameSample != null ? BottomNavClickTelemetry.ClickSource.TOUCH : BottomNavClickTelemetry.ClickSource.PROGRAMMATIC;
        long j2 = this.timestamp;
        // The latency is the timestamp minus the frame end converted to milliseconds. Example:
        // 1_500 ms − 1_000_000_000 ns (1_000 ms) = 500 ms. Without a sample it is −1.
        BottomNavClickTelemetry.ClickEvent clickEvent = new BottomNavClickTelemetry.ClickEvent(this.timestamp, this.tabIndex, this.previousTab, this.position, this.label, this.error, clickSource, this.clickSource, frameSample != null ? j2 - TimeUnit.NANOSECONDS.toMillis(frameSample.getFrameEndNs()) : -1L, this.clickInfo, z, j);
        BottomNavClickTelemetry bottomNavClickTelemetry = this.telemetry;
        // A kotlinx Job starts at most once, so calling start on every click does no harm and
        // launches the consumer, if needed, before the event is offered.
        bottomNavClickTelemetry.consumerJob.start();
        bottomNavClickTelemetry.clickChannel.e(clickEvent);
        return Unit.INSTANCE;
    }
}
