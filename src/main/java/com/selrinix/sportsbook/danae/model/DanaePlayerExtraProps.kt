/*
 * Extra player properties, such as goals, cards and substitution.
 */
package com.selrinix.sportsbook.danae.model

enum class DanaePlayerExtraProps {
    Goals, YellowCards, RedCards, OwnGoals, Substituted
}
