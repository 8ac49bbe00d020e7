/*
 * Derives the tag and subtitle shown on a casino game tile from the game's tag data, live state,
 * category type and prices. getGameTag maps a tag type to a drawable and otherwise returns no tag.
 * getGameLabel picks one subtitle by priority: for live games the minimum bet, then blank or
 * provider name; for other games category-specific RTP, then jackpot, then provider name.
 */
package casino.helpers

import android.content.Context
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.model.enums.GameTagType
import com.selrinix.ui.image.ImageSource
import com.selrinix.utils.primitives.hasText
import com.selrinix.utils.primitives.isBlankOrEmpty
import renlaFen.presentation.fragment.SheetConfig
import common.helpers.CurrencyFormatter

internal object GameLabelFactory {

    fun getGameTag(game: CasinoGameViewModel): TagState {
        // The double negation cancels out, so this returns no tag when the text is blank or empty,
        // or when the type is UNDEFINED.
        if ( !game.tag.text.isBlankOrEmpty().not() || game.tag.type == GameTagType.UNDEFINED) {
            return TagState.NoneTag
        }

        val text = game.tag.text
        val resId = when(game.tag.type) {
            GameTagType.EXCLUSIVE -> R.drawable.ic_game_tag_exclusive
            GameTagType.NEW -> R.drawable.ic_game_tag_new
            GameTagType.BONUS_BUY -> R.drawable.ic_game_tag_bonus_buy
            GameTagType.UNDEFINED -> return TagState.TextOnlyTag(text)
        }

        return TagState.TextAndImageTag(text, resId)
    }

    fun getGameLabel(context: Context, game: CasinoGameViewModel, type: CasinoCategoryType?): SubtitleModel {

        // Live games return early, so the category type never affects their subtitle. For example,
        // a minimum bet of 0.5 shows the formatted 0.5, and a minimum bet of 0 with roulette data
        // shows an empty subtitle.
        if(game.isLive()) {
            // Live games have special value displays
            val label = if(game.isLive() && game.getMinBet() > 0.0) {
                CurrencyFormatter.formatNumber(game.getMinBet(), true)
            } else {
                ""
            }

            if(label.hasText()) {
                return SubtitleModel(label)
            }

            return if (game.hasLiveRouletteData()) {
                // Roulette live: hide subtitle
                SubtitleModel("")
            } else {
                // Other live games without minimum bet: show provider
                SubtitleModel(game.gameProvider.name)
            }
        }

        // Branch order sets priority: TWO_X_TWO hides the label even for jackpot games. A
        // HOT_GAMES or COLD_GAMES game with RTP 0 falls through to the jackpot or provider case.
        return when {
            // 2×2 -> no label
            type == CasinoCategoryType.TWO_X_TWO -> SubtitleModel("")

            // Hot/Cold -> RTP label if the game has RTP data
            (type == CasinoCategoryType.HOT_GAMES || type == CasinoCategoryType.COLD_GAMES) && game.getRtp() > 0.0 -> {
                val rtp = game.getRtp()

                val icon = if(type == CasinoCategoryType.HOT_GAMES)
                    R.drawable.ic_rtp_hot
                else
                    R.drawable.ic_rtp_cold

                val rtpValue = context.getString(
                    R.string.casino___rtp_value,
                    CurrencyFormatter.formatDecimalDefaults(rtp, false))

                SubtitleModel(rtpValue, ImageSource.Drawable(icon))
            }
            else -> {
                // Jackpots -> jackpot amount (or jackpot label on the provider jackpots category)
                val isProviderJackpot = type == CasinoCategoryType.PROVIDER_JACKPOTS
                // A price counts only if it is positive and SheetConfig.isNearZero does not report
                // it.
                val hasJackpotPrice = game.getJackpotPrice() > 0.0 && !SheetConfig.isNearZero(game.getJackpotPrice())
                if(hasJackpotPrice || isProviderJackpot) {
                    // In PROVIDER_JACKPOTS a real price still wins over the generic jackpot label,
                    // which appears only when no price counts.
                    val amount = when {
                        hasJackpotPrice -> CurrencyFormatter.formatNumber(game.getJackpotPrice(), true)
                        else -> context.getString(R.string.casino_provider_jackpots___jackpot_label)
                    }
                    SubtitleModel(amount, ImageSource.Drawable(R.drawable.ic_jackpot_label))
                } else {
                    // Default -> provider
                    SubtitleModel(game.gameProvider.name)
                }
            }
        }
    }
}
