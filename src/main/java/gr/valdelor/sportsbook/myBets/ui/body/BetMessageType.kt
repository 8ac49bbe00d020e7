/*
 * Pairs each bet message kind with theme attribute ids for background, icon tint and text.
 */
package gr.valdelor.sportsbook.myBets.ui.body

import com.betano.sportsbook.R

internal enum class BetMessageType(val backgroundColor: Int, val iconTint: Int, val textColor: Int) {
        WARNING(R.attr.bgAmberPale, R.attr.fgAmberEmphasis, R.attr.textAmber),
        INFO(R.attr.bgSkyPale, R.attr.fgSkyEmphasis, R.attr.textSky),
}
