/*
 * Runs when startup reaches the interactive point. It logs how long the process and the startup
 * sequence have taken, then launches the deferred phase as a coroutine in the initializer's scope.
 * The coroutine receives the start mark and the delay this action was built with.
 */
package com.selrinix.startup;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.BuildersKt;

import com.selrinix.startup.logging.AppInitializerLog;

public final class DeferredPhaseAction implements Function0 {
    public final ApplicationInitializerImpl initializer;
    public final long startMark;
    public final long deferMillis;

    public DeferredPhaseAction(ApplicationInitializerImpl initializer, long startMark, long deferMillis) {
        this.initializer = initializer;
        this.startMark = startMark;
        this.deferMillis = deferMillis;
    }

    @Override
    public final Object invoke() {
        ApplicationInitializerImpl initializer = this.initializer;
        long startMark = this.startMark;
        long sinceStartup = initializer.elapsedSince(startMark);
        kotlin.time.Duration.Companion durationCompanion = kotlin.time.Duration.Companion;
        // Process age is SystemClock.elapsedRealtime minus Process.getStartElapsedRealtime, both
        // in milliseconds on the same boot clock. sinceStartup comes from the initializer's own
        // start mark.
        AppInitializerLog.log("first activity resumed - the app is interactive, "
                + kotlin.time.a_2.n(kotlin.time.c.f(SystemClock.elapsedRealtime()
                - android.os.Process.getStartElapsedRealtime(), DurationUnit.MILLISECONDS)) + " since process start, "
                + kotlin.time.a_2.n(sinceStartup) + " after startup started. Deferred phase triggered");
        // launch returns at once, so invoke does not wait for the deferred work. Failures in that
        // work surface through the coroutine scope, not here.
        BuildersKt.launch(initializer.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplicationInitializerImpl$armDeferredPhase$1$1(initializer, startMark, deferMillis, null));
        return Unit.INSTANCE;
    }
}
