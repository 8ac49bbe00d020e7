/*
 * Describes a feature-flag client that can start up, report readiness, take user data, observe
 * config and shut down.
 */
package com.selrinix.featureflags.client

import kotlinx.coroutines.flow.StateFlow

interface FeatureFlagClient {
    val readyState: StateFlow<Boolean>

    fun initialize()

    fun isReady(): Boolean

    suspend fun setUserData(value: String?)

    suspend fun clearUserData()

    fun observeConfig()

    fun shutdown()
}
