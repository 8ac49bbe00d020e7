/*
 * Models a casino game card as a sealed set of variants. Each variant carries the same identity
 * and display fields and draws itself through a composable RenderCard. Nested sealed types
 * describe the card's image sets and its badges. Each badge pairs a UiText value with an
 * ImageSource, which is either a fixed drawable or one built by createImageRequest.
 */
package com.selrinix.casino.ui.uimodels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.selrinix.casino.model.GameAssets
import com.selrinix.casino.model.GameProvider
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.createImageRequest
import com.selrinix.ui.utils.UiText

/**
 * Because the interface is sealed, a when over it (as in mergeLiveFeed) can be exhaustive without
 * an else branch.
 */
sealed interface GameCardModel {

    /**
     * Kept as a String, but mergeLiveFeed parses it as an Int to find live feed entries, so
     * live-updatable cards need numeric ids.
     */
    val id: String
    val title: String
    val category: String
    val subtitle: String
    val assets: GameAssets
    val isLive: Boolean
    val slug: String
    val provider: GameProvider

    /**
     * Each variant draws itself; onToggle is passed a visibility flag and onClick takes no
     * arguments.
     */
    @Composable
    fun RenderCard(
        modifier: Modifier,
        onClick: () -> Unit,
        onToggle: (visible: Boolean) -> Unit,
    )

    sealed interface GameImages {
        val mainImage: ImageSource
        val fallbackImage: ImageSource

        data class Plain(override val mainImage: ImageSource.Url, override val fallbackImage: ImageSource.Url) : GameImages
        // Adds a dealer image on top of the main and fallback URLs that Plain also has.
        data class LiveDealer(
            override val mainImage: ImageSource.Url,
            override val fallbackImage: ImageSource.Url,
            val dealerImage: ImageSource.Url,
        ) : GameImages
    }

    sealed interface GameBadge {
        val value: UiText
        val mainImage: ImageSource

        data class Hot(override val value: UiText) : GameBadge {
            override val mainImage: ImageSource = ImageSource.Drawable(R.drawable.ic_rtp_hot)
        }

        data class Cold(override val value: UiText) : GameBadge {
            override val mainImage: ImageSource = ImageSource.Drawable(R.drawable.ic_rtp_cold)
        }

        /**
         * MinBet and Provider accept only DynamicText, while Hot, Cold and JackPot accept any
         * UiText.
         */
        data class MinBet(override val value: UiText.DynamicText) : GameBadge {
            override val mainImage: ImageSource = "".createImageRequest()
        }

        data class Provider(override val value: UiText.DynamicText) : GameBadge {
            override val mainImage: ImageSource = "".createImageRequest()
        }

        /**
         * The drawable defaults to the live-dealer icon. It is private and exposed only as
         * mainImage, and the country flag is kept apart as a URL.
         */
        data class Dealer(
            override val value: UiText.DynamicText,
            val flag: ImageSource.Url,
            private val imageResIdIn: ImageSource.Drawable = ImageSource.Drawable(R.drawable.ic_live_dealer),
        ) : GameBadge {
            override val mainImage: ImageSource = imageResIdIn
        }

        /**
         * A singleton that stands for no badge, with UiText.EMPTY as its value.
         */
        data object None : GameBadge {
            override val value: UiText = UiText.EMPTY
            override val mainImage: ImageSource = "".createImageRequest()
        }

        data class JackPot(override val value: UiText) : GameBadge {
            override val mainImage: ImageSource = ImageSource.Drawable(R.drawable.ic_jackpot_label)
        }

    }
}
