/*
 * Wraps a loading-time report for one screen as a no-argument Kotlin function. Invoking it starts
 * a coroutine in the performance manager's scope that sends the stored timings, and returns Unit
 * at once.
 */
package common.performance;

import com.selrinix.performance.Constants;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class LoadingTimeReporter implements Function0 {
    public final PerformanceManager performanceManager;
    public final Constants.Screen screen;
    public final Map timings;

    public LoadingTimeReporter(PerformanceManager performanceManager, Constants.Screen screen, Map map) {
        this.performanceManager = performanceManager;
        this.screen = screen;
        this.timings = map;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PerformanceManager performanceManager = this.performanceManager;
        // The coroutine runs in the manager's own scope, so how long it lives depends on that
        // scope and not on this object; invoke does not wait for the send.
        BuildersKt.c(performanceManager.scope, null, null, new PerformanceManager$sendLoadingTime$1$1(performanceManager, this.screen, this.timings, null), 3);
        return Unit.INSTANCE;
    }
}
