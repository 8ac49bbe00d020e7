/*
 * Maps each match outcome to a theme attribute, which the current theme resolves.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import com.betano.sportsbook.R

enum class ResultColor(val value: Int) {
    WIN(R.attr.bgLimeStrong),
    DRAW(R.attr.bgGrayEmphasisActive),
    LOSS(R.attr.bgRedStrong)
}
