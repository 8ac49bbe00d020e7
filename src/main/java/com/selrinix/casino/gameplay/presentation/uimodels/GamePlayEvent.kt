/*
 * Lists the user actions reported during game play, either as singleton objects or as classes that
 * carry a URL.
 */
package com.selrinix.casino.gameplay.presentation.uimodels

import com.selrinix.casino.gameplay.domain.model.SensitiveUrl

sealed interface GamePlayEvent {

    data object MyAccountClicked : GamePlayEvent

    data object CancelBonusClicked : GamePlayEvent

    data object BackToLobbyClicked : GamePlayEvent

    /**
     * toString routes the URL through SensitiveUrl instead of printing it directly, while equality
     * still compares the raw url.
     */
    data class HyperlinkClicked(val url: String) : GamePlayEvent {
        override fun toString(): String {
            val safeUrl = SensitiveUrl(url)
            return "HyperlinkClicked(url=$safeUrl)"
        }
    }

    data class DeepLinkClicked(val url: String) : GamePlayEvent {
        override fun toString(): String {
            val safeUrl = SensitiveUrl(url)
            return "DeepLinkClicked(url=$safeUrl)"
        }
    }

}
