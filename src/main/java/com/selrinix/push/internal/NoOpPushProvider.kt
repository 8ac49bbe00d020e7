package com.selrinix.push.internal

import com.selrinix.push.api.PushCredentials
import com.selrinix.push.api.PushManager
import com.selrinix.push.api.PushRegistrationData

/**
 * Fallback used when no push provider is available for the requested type;
 * every call is a no-op.
 */
class NoOpPushProvider : PushManager {
    /**
     * Always reports the empty sentinel, so callers see "not registered".
     */
    override fun getConfig(): PushRegistrationData = PushRegistrationData.EMPTY
    /**
     * Credentials, tokens and registration calls are accepted and ignored.
     */
    override fun setListener(credentials: PushCredentials) = Unit
    override fun setToken(token: String?) = Unit
    override fun register() = Unit
    override fun initialize() = Unit
}
