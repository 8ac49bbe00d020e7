/*
 * Maps spotlight click origins and card types to the fixed labels sent with analytics events. Both
 * whens are used as values, so they must cover every case, and a new origin or card type fails to
 * compile until it gets a label.
 */
package common.helpers.analytics.spotlight

import com.selrinix.casino.model.enums.SpotlightGameClickOrigin
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard

fun SpotlightGameClickOrigin.clickOriginLabel(): String =
    when (this) {
        SpotlightGameClickOrigin.GAME_TILE -> "Thumb Click"
        SpotlightGameClickOrigin.CTA_BUTTON -> "CTA Click"
        SpotlightGameClickOrigin.BANNER -> "Banner Click"
    }

fun SpotlightCard.uiModelLabel(): String = when (this) {
    is SpotlightCard.HotCard -> "Hot"
    is SpotlightCard.TopWinsCard -> "TopWins"
    is SpotlightCard.DefaultCard -> "Default"
    is SpotlightCard.ManualCard -> "Manual"
}
