package com.selrinix.network.di;

import com.google.common.collect.ImmutableSet;
import com.selrinix.android_utils.chronos.TimeRemaining;
import com.selrinix.network.base.response.interceptors.servererror.MainThreadPoster;
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorDispatcher;
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorHandler;
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorRule;
import com.selrinix.network.base.response.interceptors.servererror.SystemElapsedTimeProvider;

public final class NetworkModule {
    /**
     * The server-error handler: the bound rules, tried by priority and handled on the main thread,
     * with recovery windows timed on the elapsed-realtime clock.
     */
    public static ServerErrorHandler provideServerErrorHandler(ImmutableSet<ServerErrorRule> rules, TimeRemaining timeWrapper) {
        return new ServerErrorDispatcher(rules, new MainThreadPoster(), new SystemElapsedTimeProvider(timeWrapper));
    }
}
