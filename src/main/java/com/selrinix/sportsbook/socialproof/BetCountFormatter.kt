package com.selrinix.sportsbook.socialproof

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

/**
 * Formats bet counts into rounded display texts.
 *
 * Rules:
 * - 1-99: Shows the exact count
 * - 100-999: Rounds down to hundreds with the hundreds template
 * - 1000-9999: Count in thousands (count / 1000) with the thousands template
 * - 10000-999999: Rounds down to tens of thousands, expressed in thousands, with the thousands template
 * - 1000000+: Count in millions with the millions template
 */
object BetCountFormatter {
    @JvmField
    val betCountTemplate = BetCountTemplate(
        R.string.popular_accas_rounded_bet_count,
        R.string.popular_accas_rounded_bet_count_kilo,
        R.string.popular_accas_rounded_bet_count_mega
    )

    @JvmField
    val oneToHundredRange = 1 until 100
    @JvmField
    val hundredToThousandRange = 100 until 1000
    @JvmField
    val thousandToMillionRange = 1000 until 1000000

    @JvmField
    val millionPlusRange = 1000000..Int.MAX_VALUE

    /**
     * Formats a bet count into a rounded text.
     *
     * @param count The exact bet count
     * @param template The string resources used for the rounded counts
     * @return The formatted text, or null for counts below 1
     */
    @JvmStatic
    fun formatBetCount(count: Int, template: BetCountTemplate): UiText? {
        val roundedCount = when (count) {
            in oneToHundredRange -> count
            in hundredToThousandRange -> (count / 100) * 100
            in 1000..10000 -> (count / 1000)
            in 10000 until 1000000 -> (count / 10000) * 10
            in millionPlusRange -> (count / 1000000)
            else -> null
        }

        if (roundedCount != null) {
            return when (count) {
                in oneToHundredRange -> UiText.DynamicText("$count")
                in hundredToThousandRange -> UiText.ResourceText(template.hundreds, roundedCount)
                in thousandToMillionRange -> UiText.ResourceText(template.thousands, roundedCount)
                in millionPlusRange -> UiText.ResourceText(template.millions, roundedCount)
                else -> null
            }
        }
        return null
    }
}
