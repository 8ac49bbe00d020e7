/*
 * Shows one vertical spotlight card for the game at the given index, inside a restart group keyed
 * to this function. It first merges per-parameter change flags with the caller's flags and skips
 * the body when none of them require a run. Otherwise it remembers an effect block built from the
 * debug flag, the games and state holders for the index and the focus callback, and passes that
 * block with the seat count and the game count to e0.f. If no game exists at the index, it closes
 * the group early and registers p4 as the restart action. Otherwise it remembers a click lambda
 * and renders ClickableCard with a composable content lambda, registering RestartGroupLambda with
 * the same arguments.
 */
@file:JvmName("SpotlightDynamicVerticalCardKt")

package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.material3.p4
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.selrinix.casino.betanojackpots.presentation.composables.lobby.RestartGroupLambda
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposerCalls

fun SpotlightDynamicVerticalCard(
    spotlightCard: SpotlightCard,
    index: Int,
    onFocusedIndexChange: Function1<*, *>,
    onGameClick: Function3<*, *, *, *>,
    onDisplayMoreInfo: Function3<*, *, *, *>,
    modifier: Modifier?,
    isDebugPanelEnabled: Boolean,
    composer: Composer?,
    changed: Int
) {
    // Each parameter sets one of two flag bits, the higher one when it differs from the last
    // composition: for example spotlightCard adds 4 when changed and 2 when not, and index adds 32
    // when changed and 16 when not.
    val composer1 = composer!!.startRestartGroup(-821511204)
    // Change flags of the parameters, merged with the caller's flags
    val dirty = changed or (if (composer1.changed(spotlightCard)) 4 else 2) or (if (composer1.changed(index)) 32 else 16) or
        (if (composer1.changedInstance(onFocusedIndexChange)) 256 else 128) or (if (composer1.changedInstance(onGameClick)) 2048 else 1024) or
        (if (composer1.changedInstance(onDisplayMoreInfo)) 16384 else 8192) or (if (composer1.changed(modifier)) 131072 else 65536)
    val dirty1 = (if (composer1.changed(isDebugPanelEnabled)) 1048576 else 524288) or dirty
    // Masking with 0x92493 keeps bit 0 and the "unchanged" bit of every parameter. If all seven
    // report unchanged, the result is 2+16+128+1024+8192+65536+524288 = 599186, so the first
    // argument is false and the body may be skipped.
    if (composer1.shouldExecute((0x92493 and dirty1) != 599186, dirty1 and 1)) {
        val games = spotlightCard.games
        val currentIndex = ComposerCalls.rememberUpdatedState(index, composer1)
        val currentOnFocusedIndexChange = ComposerCalls.rememberUpdatedState(onFocusedIndexChange, composer1)
        sourceInformationMarkerStart(composer1, 801737152, "")
        // Masking with 0x380000 keeps bits 19 to 21, so the first test is true when
        // isDebugPanelEnabled set its changed bit 1048576. The block is also rebuilt when the
        // games list or either state holder changes.
        val invalidEffect = ((0x380000 and dirty1) == 1048576) or composer1.changed(games) or
            composer1.changed(currentIndex) or composer1.changed(currentOnFocusedIndexChange)
        var effect = composer1.rememberedValue()
        val empty = Composer.Empty
        if (invalidEffect || effect === empty) {
            effect = `SpotlightDynamicVerticalCardKt$SpotlightDynamicVerticalCard$1$1`(
                isDebugPanelEnabled,
                games,
                currentIndex,
                currentOnFocusedIndexChange,
                null
            )
            composer1.updateRememberedValue(effect)
        }
        sourceInformationMarkerEnd(composer1)
        androidx.compose.runtime.e0.f(
            spotlightCard.totalSeats,
            games.size,
            isDebugPanelEnabled,
            effect as Function2<*, *, *>,
            composer1
        )
        // An index outside the games list yields null. In that case no click lambda or card is
        // produced and the group is closed right here instead of at the end.
        val game = games.getOrNull(index)
        if (game == null) {
            val scope = composer1.endRestartGroup()
            if (scope != null) {
                scope.d = p4(
                    spotlightCard,
                    index,
                    onFocusedIndexChange,
                    onGameClick,
                    onDisplayMoreInfo,
                    modifier,
                    isDebugPanelEnabled,
                    changed
                )
                return
            }
            return
        }
        sourceInformationMarkerStart(composer1, 801751879, "")
        // The click lambda is rebuilt when onGameClick (bit 2048 under mask 0x1c00), the game, or
        // index (bit 32 under mask 0x70) has changed.
        val invalidClick = ((dirty1 and 0x1c00) == 2048) or composer1.changed(game) or ((dirty1 and 0x70) == 32)
        var onClick = composer1.rememberedValue()
        if (invalidClick || onClick === empty) {
            onClick = SpotlightGameClick(onGameClick, game, index)
            composer1.updateRememberedValue(onClick)
        }
        sourceInformationMarkerEnd(composer1)
        // The first argument moves the modifier's flag bits down: a changed modifier sets bit 17,
        // and shifting right by 15 and masking with 0xe turns that into 4. ORing with 0x180 then
        // gives 388.
        SpotlightClickableCard.ClickableCard(
            ((dirty1 shr 15) and 0xe) or 0x180,
            composer1,
            composableLambda(composer1, -1628542046, true, SpotlightVerticalCardContent(index, spotlightCard, game, games, onGameClick, onDisplayMoreInfo)),
            modifier,
            onClick as Function0<*>
        )
    } else {
        composer1.skipToGroupEnd()
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        // The original changed value, not the merged flags, is stored so that a restart re-invokes
        // this function with the caller's own flags.
        scope.d = RestartGroupLambda(
            spotlightCard,
            index,
            onFocusedIndexChange,
            onGameClick,
            onDisplayMoreInfo,
            modifier,
            isDebugPanelEnabled,
            changed
        )
    }
}
