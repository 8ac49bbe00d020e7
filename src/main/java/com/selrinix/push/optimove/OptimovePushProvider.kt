/*
 * Implements PushManager on top of the Optimove SDK. initialize() builds and applies the SDK
 * configuration. setListener() hands over each new non-blank credential pair once. setToken()
 * requests a device token and forwards a given one. register() clears user state and unregisters
 * push, and getConfig() reports registration data. Most SDK calls run inside runCatching and send
 * failures to the PushErrorListener instead of throwing.
 */
package com.selrinix.push.optimove

import android.app.Application
import android.content.Context
import com.betano.sportsbook.R
import com.selrinix.push.api.PushCredentials
import com.selrinix.push.api.PushErrorListener
import com.selrinix.push.api.PushManager
import com.selrinix.push.api.PushRegistrationData
import com.optimove.android.Optimove
import com.optimove.android.OptimoveConfig
import com.optimove.android.optimobile.Optimobile

class OptimovePushProvider(
    private val context: Context,
    private val errorReporter: PushErrorListener,
) : PushManager {
    /**
     * Last pair the SDK accepted; it is set only after Optimove.f returns, so a failed pair is
     * tried again on the next call.
     */
    private var credentials: PushCredentials? = null

    override fun getConfig(): PushRegistrationData {
            val registered = runCatching {
                val e = Optimove.b().d.e
                !e.isNullOrEmpty() && Optimove.l.b() && Optimove.l.a()
            }.getOrDefault(false)
            // Returns EMPTY when the combined check is false or throws, so unregistered state
            // yields no partial data.
            if (!registered) return PushRegistrationData.EMPTY

            val playerId = Optimove.b().d.e ?: ""
            return PushRegistrationData(
                deviceToken = Optimove.l.d ?: "",
                deviceId = playerId,
                userId = playerId,
            )
        }

    override fun setListener(credentials: PushCredentials) {
        // Locking on this stops two concurrent calls from both passing the comparison and sending
        // the same pair twice.
        synchronized(this) {
            if (credentials.optimove.isNotBlank() && credentials.optimobile.isNotBlank()
                && credentials != this.credentials
            ) {
                runCatching {
                    Optimove.f(credentials.optimove, credentials.optimobile)
                    this.credentials = credentials
                }.onFailure { throwable ->
                    errorReporter.onError(throwable)
                }
            }
        }
    }

    override fun setToken(token: String?) {
        runCatching {
            // The token request runs even for a null or blank token; only a non-blank token is
            // passed on.
            Optimobile.pushRequestDeviceToken(Optimove.b().a)
            if (!token.isNullOrBlank()) Optimove.b().g(token)
        }.onFailure { throwable ->
            errorReporter.onError(throwable)
        }
    }

    override fun register() {
        runCatching {
            val optimove = Optimove.b()
            val userState = optimove.d
            optimove.a.apply {
                if (Optimove.l.a()) Optimobile.clearUserAssociation(this)
                if (Optimove.l.b()) {
                    userState.b(null)
                    userState.c(userState.e)
                }
                Optimobile.pushUnregister(this)
            }
        }.onFailure { throwable ->
            errorReporter.onError(throwable)
        }
    }

    override fun initialize() {
        runCatching {
            val featureSet = OptimoveConfig.FeatureSet()
            featureSet.a = HashSet()
            featureSet.a()
            featureSet.b()

            // A context that is not an Application throws here, and runCatching reports it before
            // any config is applied.
            val application = context as Application

            // An empty set after the two calls above skips SDK setup and reaches the error
            // listener.
            if (featureSet.a.isEmpty()) {
                throw IllegalArgumentException("Feature set cannot be empty")
            }

            val config = OptimoveConfig()
            config.i = featureSet
            config.j = true

            config.a = null
            config.h = null
            config.f = R.drawable.optimobile_ic_stat_notifications
            config.g = 23

            Optimove.c(application, config)
        }.onFailure { throwable ->
            errorReporter.onError(throwable)
        }
    }
}
