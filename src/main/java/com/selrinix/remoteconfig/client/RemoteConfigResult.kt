/*
 * The outcome of a Remote Config task: Transient errors are logged at debug level, and Failure
 * errors as exceptions.
 */
package com.selrinix.remoteconfig.client

internal sealed interface RemoteConfigResult {
    data object Success : RemoteConfigResult
    data object Cancelled : RemoteConfigResult
    data class Transient(val error: Exception) : RemoteConfigResult
    data class Failure(val error: Exception) : RemoteConfigResult
}
