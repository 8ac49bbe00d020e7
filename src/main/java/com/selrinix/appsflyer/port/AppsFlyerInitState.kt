/*
 * Lists the possible results of deciding whether the SDK can start; only Enabled carries the dev
 * key that a start needs.
 */
package com.selrinix.appsflyer.port

sealed interface AppsFlyerInitState {
    data class Enabled(val devKey: String) : AppsFlyerInitState
    data object Disabled : AppsFlyerInitState
    data object MissingDevKey : AppsFlyerInitState
    data object Unavailable : AppsFlyerInitState
}
