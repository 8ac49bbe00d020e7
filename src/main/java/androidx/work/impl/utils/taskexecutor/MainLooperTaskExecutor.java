/*
 * Gathers the executors that the TaskExecutor contract asks for, each built once in the
 * constructor. A serial executor wraps the given ExecutorService, a coroutine dispatcher wraps
 * that same serial executor, and a main-thread executor posts to a main-looper Handler.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public final class MainLooperTaskExecutor implements TaskExecutor {
    public final ExecutorCoroutineDispatcherImpl coroutineDispatcher;
    public final MainThreadExecutor mainExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SerialExecutorImpl serialExecutor;

    public MainLooperTaskExecutor(@NonNull ExecutorService executorService) {
        SerialExecutorImpl serial = new SerialExecutorImpl(executorService);
        this.serialExecutor = serial;
        // Wrapping serial rather than executorService sends coroutine work through the same serial
        // executor that executeInBackground uses.
        this.coroutineDispatcher = new ExecutorCoroutineDispatcherImpl(serial);
        this.mainExecutor = new MainThreadExecutor(this);
    }


    /**
     * Overrides the default, which would wrap a new dispatcher on each call, so callers always get
     * the one instance.
     */
    @NonNull
    @Override
    public final ExecutorCoroutineDispatcherImpl getCoroutineDispatcher() {
        return this.coroutineDispatcher;
    }


    @NonNull
    @Override
    public final MainThreadExecutor getMainThreadExecutor() {
        return this.mainExecutor;
    }


    @NonNull
    @Override
    public final SerialExecutorImpl getSerialExecutor() {
        return this.serialExecutor;
    }
}
