/*
 * Posts each command to the owner's main-looper Handler, so the command runs later on the main
 * thread and never inline, even when execute is called from that thread.
 */
package androidx.work.impl.utils.taskexecutor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final MainLooperTaskExecutor owner;

    public MainThreadExecutor(MainLooperTaskExecutor mainLooperTaskExecutor) {
        this.owner = mainLooperTaskExecutor;
    }

    @Override
    public final void execute(@NonNull Runnable command) {
        this.owner.mainHandler.post(command);
    }
}
