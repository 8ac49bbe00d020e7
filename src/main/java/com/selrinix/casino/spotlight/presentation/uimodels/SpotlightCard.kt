/*
 * Models the spotlight card variants as a sealed hierarchy that shares title, subtitle,
 * call-to-action text and an ml type, and each variant exposes its games and its own hasGames
 * rule. Hot and top-wins cards also carry labels through LabelsHolder. Manual cards add a
 * background image and pass an empty ml type. The toString overrides print short type names
 * instead of the full data-class names.
 */
package com.selrinix.casino.spotlight.presentation.uimodels

import com.selrinix.casino.model.TopWin
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.ui.utils.UiText
import kotlin.random.Random

sealed class SpotlightCard(open val title: String,
                           open val subTitle: String,
                           open val ctaText: String,
                           open val mlType: String){
    /**
     * Drawn once per instance, from 0 up to but not including Int.MAX_VALUE. It lives in the
     * sealed base body, not in a constructor, so data-class equals, hashCode and copy ignore it,
     * and each copy draws a fresh value.
     */
    val randomKey: Int = Random.nextInt(0, Int.MAX_VALUE)

    abstract val games: List<CasinoPixelPlusGameUiModel>

    data class SpotlightLabel(val text: UiText.ResourceText, val resId: Int?) {
        override fun toString(): String {
            return "Label(text=$text, resId=$resId)"
        }
    }

    abstract fun hasGames(): Boolean

    /**
     * Implemented by HotCard and TopWinsCard, so callers can read labels without matching on the
     * variant.
     */
    interface LabelsHolder {
        val labels: List<SpotlightLabel>
    }

    data class HotCard(override val title: String,
                       override val subTitle: String,
                       override val ctaText: String,
                       override val mlType: String,
                       override val games: List<CasinoPixelPlusGameUiModel>,
                       override val labels: List<SpotlightLabel>
    ): SpotlightCard(title, subTitle, ctaText, mlType), LabelsHolder{
        override fun hasGames() = games.isNotEmpty()

        override fun toString(): String {
            return "Hot(title=$title, subTitle=$subTitle, ctaText=$ctaText, mlType=$mlType, games=$games, labels=$labels)"
        }
    }

    data class TopWinsCard(override val title: String,
                           override val subTitle: String,
                           override val ctaText: String,
                           override val mlType: String,
                           val topWins: List<TopWin>,
                           override val labels: List<SpotlightLabel>,
                           override val games: List<CasinoPixelPlusGameUiModel>
    ): SpotlightCard(title, subTitle, ctaText, mlType), LabelsHolder{
        /**
         * Needs both lists to be non-empty: a card with top wins but no games, or games but no top
         * wins, reports false.
         */
        override fun hasGames() = topWins.isNotEmpty() && games.isNotEmpty()

        override fun toString(): String {
            return "TopWins(title=$title, subTitle=$subTitle, ctaText=$ctaText, mlType=$mlType, topWins=$topWins, labels=$labels, games=$games)"
        }
    }

    data class DefaultCard(override val title: String,
                           override val subTitle: String,
                           override val ctaText: String,
                           override val mlType: String,
                           override val games: List<CasinoPixelPlusGameUiModel>): SpotlightCard(title, subTitle, ctaText, mlType){
        override fun hasGames() = games.isNotEmpty()

        override fun toString(): String {
            return "Default(title=$title, subTitle=$subTitle, ctaText=$ctaText, mlType=$mlType, games=$games)"
        }
    }

    /**
     * Passes an empty string to the base as mlType and declares no mlType of its own, so its
     * mlType is always empty.
     */
    data class ManualCard(override val title: String,
                          override val subTitle: String,
                          override val ctaText: String,
                          val backgroundImageUrl: String,
                          override val games: List<CasinoPixelPlusGameUiModel>
    ): SpotlightCard(title, subTitle, ctaText, ""){

        override fun hasGames() = games.isNotEmpty()

        override fun toString(): String {
            return "Manual(title=$title, subTitle=$subTitle, ctaText=$ctaText, games=$games, backgroundImageUrl=$backgroundImageUrl)"
        }
    }

}
