/*
 * Runs the leading startup phase synchronously on the calling thread and rethrows anything it
 * throws.
 */
package com.selrinix.startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class LeadingPhaseAction implements Function0 {
    public final ApplicationInitializerImpl initializer;

    public LeadingPhaseAction(ApplicationInitializerImpl initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        try {
            // Blocks until the leading startup phase has completed.
            BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ApplicationInitializerImpl$runLeadingPhase$1$1(initializer, null));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Generic erasure makes the cast a no-op, so the original throwable escapes unwrapped, whether
     * checked or not. The declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
