/*
 * Lists where gameplay can navigate; Lobby carries a force flag and DeepLink a SensitiveUrl.
 */
package com.selrinix.casino.gameplay.domain.model

sealed interface GameNavigationTarget {
    data object Load : GameNavigationTarget

    data class Lobby(val force: Boolean) : GameNavigationTarget

    data class MyAccount(val relativeUrl: String) : GameNavigationTarget

    data object Failed : GameNavigationTarget

    data class DeepLink(val url: SensitiveUrl) : GameNavigationTarget
}
