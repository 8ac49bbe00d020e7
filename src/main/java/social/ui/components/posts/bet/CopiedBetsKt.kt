/*
 * Provides a composition-local set of copied-bet keys, and isBetCopied checks whether a bet's key,
 * built as betId and betslipId joined by a pipe, is in that set.
 */
@file:JvmName("CopiedBetsKt")

package social.ui.components.posts.bet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

import gr.valdelor.sportsbook.myBets.models.BetUiModel

/**
 * With no provider above it, the default is an empty set, so every bet reads as not copied.
 */
val CopiedBetsLocal = staticCompositionLocalOf<Set<String>> {
    emptySet()
}

@Composable
fun isBetCopied(bet: BetUiModel) : Boolean{
    val copiedBets = CopiedBetsLocal.current
    val betKey = "${bet.betId}|${bet.betslipId}"
    return copiedBets.contains(betKey)
}
