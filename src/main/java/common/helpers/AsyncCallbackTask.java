/*
 * Base for polling tasks that take a success and an error callback; run() passes null for both.
 */
package common.helpers;

import org.jetbrains.annotations.Nullable;

public abstract class AsyncCallbackTask<S, F> implements Runnable {
    @Override
    public final void run() {
        onComplete(null, null);
    }

    /**
     * Subclasses started through run() must accept null for either task.
     */
    public abstract void onComplete(@Nullable S successTask, @Nullable F errorTask);
}
