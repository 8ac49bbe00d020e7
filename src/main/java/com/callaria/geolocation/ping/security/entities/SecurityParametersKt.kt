/*
 * Reports true if the token or key is empty or the time to live is zero; a negative time to live
 * is not flagged.
 */
@file:JvmName("SecurityParametersKt")

package com.callaria.geolocation.ping.security.entities

public fun SecurityParameters.hasMissingElement(): Boolean {
    return csrfToken.isEmpty() || csrfTimeToLiveMillis == 0L || publicKey.isEmpty()
}
