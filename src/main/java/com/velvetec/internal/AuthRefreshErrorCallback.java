/*
 * Reports a failed token refresh for a config request: it logs the error code through the
 * builder's logger reached via the parent listener, then calls onFailure on the waiting
 * AuthTokenManager callback.
 */
package com.velvetec.internal;

import com.velvetec.interfaces.ILogger;

final class AuthRefreshErrorCallback implements TokenRefresher.ErrorCallback {
    private AuthRefreshListener parent;

    private AuthTokenManager.Callback callback;

    public AuthRefreshErrorCallback(AuthRefreshListener parent, AuthTokenManager.Callback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorCode errorCode) {
        parent.builder.priority.log(ILogger.Level.ERROR, false, "Token refresh failed for config request: " + errorCode);
        callback.onFailure();
    }
}
