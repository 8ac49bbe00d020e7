/*
 * Closed set of deep-link outcomes: any Resolved implementation, an Unknown carrying its URL, or
 * None.
 */
package com.selrinix.scripting.deeplink.port

sealed interface DeepLinkTarget {
    interface Resolved : DeepLinkTarget

    data class Unknown(val url: String) : DeepLinkTarget
    data object None : DeepLinkTarget {
        override fun toString(): String = "None"
    }
}
