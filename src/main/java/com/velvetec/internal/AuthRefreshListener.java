/*
 * Answers a token refresh request from the config service by logging it and asking the builder's
 * TokenRefresher to retry, with success and error wrappers that both finish the same
 * AuthTokenManager callback.
 */
package com.velvetec.internal;

import com.velvetec.interfaces.ILogger;

final class AuthRefreshListener implements AuthTokenManager.RefreshListener {
    final LocationHistoryBuilder builder;

    public AuthRefreshListener(LocationHistoryBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onRefreshRequested(AuthTokenManager.Callback callback) {
        builder.priority.log(ILogger.Level.INFO, false, "Token refresh requested by config service");

        // Both wrappers share this listener for logging and the caller's callback, so either
        // outcome reaches it.
        builder.tokenRefresher.retryWithRefresh(
                new AuthRefreshSuccessCallback(
                        this,
                        callback
                ),
                "Config request retry after UNAUTHORIZED",
                new AuthRefreshErrorCallback(
                        this,
                        callback
                )
        );
    }
}
