/*
 * Completes a token refresh for a config request: it logs success through the builder's logger
 * reached via the parent listener, then passes the new token string to the waiting
 * AuthTokenManager callback.
 */
package com.velvetec.internal;

import com.velvetec.interfaces.ILogger;

final class AuthRefreshSuccessCallback implements TokenRefresher.SuccessCallback {
    private AuthRefreshListener parent;

    private AuthTokenManager.Callback callback;

    public AuthRefreshSuccessCallback(AuthRefreshListener parent, AuthTokenManager.Callback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String s) {
        parent.builder.priority.log(ILogger.Level.INFO, false, "Token refreshed successfully for config request");
        callback.onToken(s);
    }
}
