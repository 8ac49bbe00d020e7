/*
 * Wraps a Runnable as a no-argument function. Each call passes the Runnable to
 * PushNotificationManager's static runIfPresent and then returns Unit.
 */
package gr.valdelor.sportsbook.helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableInvoker implements Function0<Unit> {
    public final Runnable action;

    public RunnableInvoker(PushNotificationManager manager, Runnable action) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        PushNotificationManager.runIfPresent(action);
        return Unit.INSTANCE;
    }
}
