/*
 * Runnable that performs one of two calls chosen by kind. Kind 0 passes the target to
 * AbstractScheduledService.ServiceDelegate.b, and any other kind passes it to
 * WrappingExecutorService.a.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public final class i implements Runnable {
    // Selects which wrapped call run() performs.
    public final int kind;
    /**
     * Must be a ServiceDelegate for kind 0 and a Callable otherwise.
     */
    public final Object target;

    public i(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AbstractScheduledService.ServiceDelegate.b((AbstractScheduledService.ServiceDelegate) this.target);
                return;
            default:
                WrappingExecutorService.a((Callable) this.target);
                return;
        }
    }
}
