/*
 * Contract for a source of a main-thread executor and a serial background executor; the defaults
 * send background runnables and coroutine work through getSerialExecutor.
 */
package androidx.work.impl.utils.taskexecutor;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.SerialExecutorImpl;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public interface TaskExecutor {
    @NonNull
    MainThreadExecutor getMainThreadExecutor();

    @NonNull
    SerialExecutorImpl getSerialExecutor();

    @NonNull
    default ExecutorCoroutineDispatcherImpl getCoroutineDispatcher() {
        // Builds a new dispatcher on every call; override this to share one instance.
        SerialExecutorImpl serialExecutor = getSerialExecutor();
        return new ExecutorCoroutineDispatcherImpl(serialExecutor);
    }

    default void executeInBackground(@NonNull Runnable command) {
        getSerialExecutor().execute(command);
    }
}
