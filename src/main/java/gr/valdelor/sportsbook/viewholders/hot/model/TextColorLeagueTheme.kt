/*
 * Maps light and dark league themes to a text colour theme attribute, the same one for both.
 */
package gr.valdelor.sportsbook.viewholders.hot.model

import com.betano.sportsbook.R

enum class TextColorLeagueTheme(val textColor : Int) {
    LIGHT(textColor = R.attr.textGrayEmphasis),
    DARK(textColor = R.attr.textGrayEmphasis)
}
