/*
 * Reports whether an SDK call succeeded or failed; the cause of a Failure is nullable.
 */
package com.selrinix.appsflyer.port

sealed interface AppsFlyerResult {
    data object Success : AppsFlyerResult
    data class Failure(val cause: Throwable?) : AppsFlyerResult
}
